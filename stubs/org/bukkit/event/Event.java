package org.bukkit.event;
// Stand-in for the Bukkit API.

import org.bukkit.entity.Player;

public class Event {
    protected final Object[] about;
    private boolean cancelled;

    public Event(Object... about) { this.about = about; }

    public Player getPlayer() { return (Player) about[0]; }
    public boolean isCancelled() { return cancelled; }
    /**
     * Any event can be cancelled here, unlike Bukkit.
     */
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
