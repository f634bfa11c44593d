/*
 * Bukkit plugin that hands out player-head items through the head command, with every message, the
 * help lines and the head name color read from the plugin config. onEnable writes the default
 * config to disk, onCommand routes the subcommands, and setOwner builds the named head that is
 * placed in the sender's or another online player's inventory. All text passes through color,
 * which turns '&' codes into chat colors.
 */
package com.DalleTo.HeadsLite;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class HeadsLite extends JavaPlugin {
    public HeadsLite main;

    /**
     * Converts '&' color codes to chat colors, so "&aHi" becomes a green "Hi".
     */
    public String color(String c) {
        return ChatColor.translateAlternateColorCodes('&', c);
    }

    @Override
    public void onEnable() {
        // Defaults from the bundled config are merged first; saveDefaultConfig then writes
        // config.yml only when no file exists yet.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();
        getLogger().info("HeadsLite has been enabled");
    }

    @Override
    public void onDisable() {
        getLogger().info("HeadsLite has been disabled");
    }


    /**
     * Changes and returns the same stack, so the caller must pass a skull item or the SkullMeta
     * cast fails; with Name-Color "&e" and owner "Notch" the display name is a yellow "Notch".
     */
    public ItemStack setOwner(ItemStack i, String owner) {
        SkullMeta meta = (SkullMeta) i.getItemMeta();
        meta.setOwner(owner);
        meta.setDisplayName(color(this.getConfig().getString("Name-Color")) + owner);
        i.setItemMeta(meta);
        return i;
    }


    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console senders get ConsoleError and stop here, before any argument is read.
        if (!(sender instanceof Player)) {
            sender.sendMessage(color(getConfig().getString("Message.ConsoleError")));
            return true;
        }
        Player player = (Player) sender;
        if (cmd.getName().equalsIgnoreCase("head")) {
            if(args.length == 0) {
                // With no arguments each Help line is sent with %version% replaced by the plugin's
                // declared version.
                List<String> help = getConfig().getStringList("Help");
                for (String helps : help) {
                    player.sendMessage(color(helps).replaceAll("%version%", this.getDescription().getVersion()));
                }
                return true;
            }
            
            if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
                if(player.hasPermission("headslite.reload")) {
                    this.reloadConfig();
                    player.sendMessage(color(getConfig().getString("Message.ConfigReload")));
                } else {
                    player.sendMessage(color(getConfig().getString("Message.NoPermission")));
                }
                return true;
            }
            
        }
            
            // This branch is outside the head-name check, so it applies to every command this
            // plugin receives.
            if (args[0].equalsIgnoreCase("give")) {
                // Lacking headslite.yourhead denies every give form, even when the other give
                // permissions are held.
                if (player.hasPermission("headslite.yourhead")) {
                    if (args.length == 1) {
                        // skull item with durability 3 is the player head variant
                        player.getInventory().setItem(player.getInventory().firstEmpty(), setOwner(new ItemStack(Material.SKULL_ITEM, 1, (short) 3), player.getName()));
                        player.sendMessage(color(getConfig().getString("Message.YourHead")));
                        return true;
                    }
                    // A length or permission mismatch here is not answered with a message but
                    // falls through to return false.
                    if (args.length == 2 && player.hasPermission("headslite.otherhead")) {
                        player.getInventory().setItem(player.getInventory().firstEmpty(), setOwner(new ItemStack(Material.SKULL_ITEM, 1, (short) 3), args[1]));
                        player.sendMessage(color(getConfig().getString("Message.OtherHead").replace("%playerhead%", args[1])));
                        return true;
                    }
                    if (args.length == 3 && player.hasPermission("headslite.anotherplayer")) {
                        // args[1] is the head owner and args[2] the recipient, so "/head give
                        // Notch Steve" gives Steve a Notch head; getPlayer finds online players
                        // only.
                        Player target = Bukkit.getServer().getPlayer(args[2]);
                        if (target == null) {
                            player.sendMessage(color(getConfig().getString("Message.PlayerNotFound").replace("%player%", args[2])));
                        } else {
                            target.getInventory().setItem(target.getInventory().firstEmpty(), setOwner(new ItemStack(Material.SKULL_ITEM, 1, (short) 3), args[1]));
                            target.sendMessage(color(getConfig().getString("Message.HeadReceived").replace("%playerhead%", args[1])));
                            player.sendMessage(color(getConfig().getString("Message.AnotherPlayer").replace("%player%", args[2])));
                        }
                        return true;
                    }
                } else {
                    player.sendMessage(color(getConfig().getString("Message.NoPermission")));
                    return true;
                }
            }
        
        // Returning false makes Bukkit show the command's usage text.
        return false;

    }


}
