package org.bukkit;
// Stand-in for the Bukkit API.

import java.util.*;
import org.bukkit.boss.*;
import org.bukkit.entity.Player;

public final class Bukkit {
    static Server server;

    public static Server getScheduler() { return server; }
    /**
     * Quit players are never removed, so unlike Bukkit they stay listed here.
     */
    public static Collection<Player> getOnlinePlayers() { return server.players.values(); }
    public static Player getPlayer(UUID uuid) { return server.players.get(uuid); }

    public static BossBar createBossBar(String title, BarColor color, BarStyle style) {
        BossBar bar = new BossBar(title, color, style);
        server.bars.add(bar);
        return bar;
    }
}
