package org.bukkit.event.player;
// Stand-in for the Bukkit API.

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends org.bukkit.event.Event {
    /**
     * Carries no action or clicked block, unlike Bukkit.
     */
    public PlayerInteractEvent(Player p, ItemStack item) { super(p, item); }
    public ItemStack getItem() { return (ItemStack) about[1]; }
}
