// Stand-in for the Bukkit API: a player, also their own inventory.
package org.bukkit.entity;

import java.util.Arrays;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    final ItemStack[] inventory = new ItemStack[36];

    public Player(String name) { super(name); }

    public Player getInventory() { return this; }

    public int firstEmpty() { return Arrays.asList(inventory).indexOf(null); }

    public void setItem(int slot, ItemStack item) { sendMessage("slot " + slot + ": " + (inventory[slot] = item)); }
}
