// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    final String type;
    SkullMeta meta = new SkullMeta();

    /**
     * The amount argument is ignored here; only the material and damage are kept.
     */
    public ItemStack(Material material, int amount, short damage) { type = material + ":" + damage; }

    public SkullMeta getItemMeta() { return meta; }

    public void setItemMeta(SkullMeta meta) { this.meta = meta; }

    public String toString() { return type + " of " + meta.owner + " named " + meta.name; }
}
