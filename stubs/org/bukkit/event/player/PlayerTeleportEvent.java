package org.bukkit.event.player;
// Stand-in for the Bukkit API.

public class PlayerTeleportEvent extends org.bukkit.event.Event {
    public PlayerTeleportEvent(org.bukkit.entity.Player p) { super(p); }
}
