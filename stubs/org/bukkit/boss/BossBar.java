package org.bukkit.boss;
// Stand-in for the Bukkit API: nothing is drawn.

import java.util.*;
import org.bukkit.entity.Player;

public class BossBar {
    public final Set<Player> players = new HashSet<>();
    public final BarColor color;
    public final BarStyle style;
    public String title;

    public BossBar(String title, BarColor color, BarStyle style) {
        this.title = title;
        this.color = color;
        this.style = style;
    }

    public void addPlayer(Player p) { players.add(p); }
    public void removePlayer(Player p) { players.remove(p); }
    public void setTitle(String title) { this.title = title; }
    /**
     * Progress and visibility are dropped here; Bukkit stores and shows them.
     */
    public void setProgress(double progress) {}
    public void setVisible(boolean visible) {}
}
