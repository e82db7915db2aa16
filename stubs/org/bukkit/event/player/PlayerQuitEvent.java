package org.bukkit.event.player;
// Stand-in for the Bukkit API.

public class PlayerQuitEvent extends org.bukkit.event.Event {
    public PlayerQuitEvent(org.bukkit.entity.Player p) { super(p); }
}
