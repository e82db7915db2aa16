package org.bukkit.entity;
// Stand-in for the Bukkit API.

import java.util.*;

public class Player extends Entity implements org.bukkit.command.CommandSender {
    private final UUID uuid = UUID.randomUUID();
    public final List<String> messages = new ArrayList<>();
    public double health = 20;

    public UUID getUniqueId() { return uuid; }
    public void sendMessage(String message) { messages.add(message); }
    /**
     * Only stores the value; Bukkit range-checks it and kills at zero.
     */
    public void setHealth(double health) { this.health = health; }
}
