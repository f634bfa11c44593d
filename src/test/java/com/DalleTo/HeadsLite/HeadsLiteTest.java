/*
 * Before each test, standard output is captured and a fresh stub server loads the plug-in into a
 * new temporary plugins folder, which clears players and their permissions. Each check types lines
 * such as "Steve head give", where "perm" grants a node and "console" sends without a name, then
 * compares all printed chat with the expected text.
 */
package com.DalleTo.HeadsLite;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.*;

public class HeadsLiteTest {
    Path plugins;
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void start() throws Exception {
        System.setOut(new PrintStream(out, true, UTF_8));
        Bukkit.start((plugins = Files.createTempDirectory("plugins")).toFile());
    }

    void check(String expected, String... lines) {
        // Drops whatever onEnable or an earlier check printed, so only the output of these lines
        // is compared.
        out.reset();
        for (String line : lines) Bukkit.type(line);
        // The expected text writes colour codes with & for readability, so "&aEdited" must arrive
        // as "§aEdited".
        assertEquals(expected.replace('&', '\u00a7'), out.toString(UTF_8));
    }

    @Test
    public void reloadReadsSavedConfig() throws IOException {
        check("[Steve] &cNo permission\n", "Steve head reload");
        Path config = plugins.resolve("HeadsLite/config.yml");
        // Swaps the reply text in the saved file, so seeing "Edited" shows that reload read the
        // file and not the built-in defaults.
        Files.writeString(config, Files.readString(config).replace("Reloaded", "Edited"));
        check("[Steve] &aEdited\n", "Steve perm headslite.reload", "Steve head reload");
    }

    @Test
    public void helpConsoleAndUnknownForm() {
        check("[Steve] &6HeadsLite v1.0\n[Steve] &e/head reload|give\n&cPlayers only\n[Steve] /head reload|give\n", "Steve head", "console head", "Steve head foo");
    }

    @Test
    public void giveOwnAndOtherHead() {
        check("[Steve] &cNo permission\n[Steve] slot 0: SKULL_ITEM:3 of Steve named &eSteve\n[Steve] &aYour head\n[Steve] slot 1: SKULL_ITEM:3 of Notch named &eNotch\n[Steve] &aHead of Notch\n",
                "Steve head give", "Steve perm headslite.yourhead", "Steve head give", "Steve perm headslite.otherhead", "Steve head give Notch");
    }

    @Test
    public void giveHeadToAnotherPlayer() {
        // Alex is unknown until he types a line, so the first give reports him offline; "Alex perm
        // none" only registers him.
        check("[Steve] &cAlex is offline\n[Alex] slot 0: SKULL_ITEM:3 of Notch named &eNotch\n[Alex] &aGot head of Notch\n[Steve] &aSent to Alex\n",
                "Steve perm headslite.yourhead", "Steve perm headslite.anotherplayer", "Steve head give Notch Alex", "Alex perm none", "Steve head give Notch Alex");
    }
}
