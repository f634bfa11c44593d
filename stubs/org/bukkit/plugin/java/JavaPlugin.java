// Stand-in for the Bukkit API: a plug-in, also its own description, with its config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public Map<?, ?> description;
    public File dataFolder;
    final Config config = new Config();

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

    public Logger getLogger() { return Logger.getGlobal(); }

    public JavaPlugin getDescription() { return this; }

    public String getVersion() { return "" + description.get("version"); }

    public Config getConfig() {
        if (config.defaults == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        config.defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
        try (InputStream in = new FileInputStream(new File(dataFolder, "config.yml"))) {
            config.values = new Yaml().load(in);
        } catch (IOException e) {
            config.values = null;
        }
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        try {
            if (!file.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Object find(Object yaml, String path) {
        for (String key : path.split("\\.")) yaml = yaml instanceof Map ? ((Map<?, ?>) yaml).get(key) : null;
        return yaml;
    }

    public static class Config {
        Object values, defaults;

        public Config options() { return this; }

        /**
         * Does nothing in this stub, unlike Bukkit, which copies defaults into the config; get
         * still falls back to the defaults key by key.
         */
        public void copyDefaults(boolean copyDefaults) {}

        Object get(String path) { return Optional.ofNullable(find(values, path)).orElse(find(defaults, path)); }

        public String getString(String path) { return Objects.toString(get(path), null); }

        @SuppressWarnings("unchecked")
        public List<String> getStringList(String path) { return (List<String>) get(path); }
    }
}
