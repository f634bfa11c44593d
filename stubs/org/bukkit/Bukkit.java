// Stand-in for the Bukkit API and a server that runs the plug-in (see README).
package org.bukkit;

import java.io.File;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
    static final Map<String, Player> players = new HashMap<>();
    static JavaPlugin plugin;

    public static Bukkit getServer() { return new Bukkit(); }

    /**
     * Exact lookup among names that have ever typed a line, and none is removed, unlike a real
     * server, where only connected players are found.
     */
    public Player getPlayer(String name) { return players.get(name); }

    public static void main(String[] args) throws Exception {
        start(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) type(in.nextLine());
        plugin.onDisable();
    }

    public static void start(File plugins) throws Exception {
        players.clear();
        Map<?, ?> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName("" + yml.get("main")).getConstructor().newInstance();
        plugin.description = yml;
        plugin.dataFolder = new File(plugins, "" + yml.get("name"));
        plugin.onEnable();
    }

    public static void type(String line) {
        String[] words = line.split(" ");
        if (words.length < 2) return;
        CommandSender sender = words[0].equals("console") ? new CommandSender(null) : players.computeIfAbsent(words[0], Player::new);
        Object usage = JavaPlugin.find(plugin.description, "commands." + words[1] + ".usage");
        if (words[1].equals("perm")) sender.permissions.add(words[2]);
        else if (usage != null && !plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length)))
            sender.sendMessage(usage.toString().replace("<command>", words[1]));
    }
}
