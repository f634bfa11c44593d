// Stand-in for the Bukkit API: the console, and the base of Player.
package org.bukkit.command;

import java.util.HashSet;

public class CommandSender {
    public final HashSet<String> permissions = new HashSet<>();
    final String name;

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name; }

    public boolean hasPermission(String node) { return permissions.contains(node); }

    public void sendMessage(String message) { System.out.println(name == null ? message : "[" + name + "] " + message); }
}
