/*
 * Unlike Bukkit's event, this stub cannot be cancelled and has no setMessage.
 */
package org.bukkit.event.player;
// Stand-in for the Bukkit API.

public class PlayerCommandPreprocessEvent extends org.bukkit.event.Event {
    public PlayerCommandPreprocessEvent(org.bukkit.entity.Player p, String message) { super(p, message); }
    public String getMessage() { return (String) about[1]; }
}
