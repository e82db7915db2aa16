/*
 * Tracks which players are in combat by storing a deadline in epoch milliseconds for each player
 * UUID, and shows each tagged online player a boss bar that counts down. tag sets or restarts the
 * deadline and creates the bar the first time it is needed. A repeating task updates bar progress
 * and title once a second and clears expired tags. isInCombat also clears an expired tag when it
 * is queried, so a stale entry is dropped by whichever of the two sees it first.
 */
package de.evbevo.combatlogout;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.boss.BarColor;
import org.bukkit.boss.BarStyle;
import org.bukkit.boss.BossBar;
import org.bukkit.entity.Player;

public class CombatManager {

    private final Combatlogout plugin;
    /**
     * An entry only means a tag was set; it may already be past its deadline until the timer task
     * or isInCombat removes it.
     */
    private final Map<UUID, Long> combatPlayers = new HashMap<>();
    private final Map<UUID, BossBar> bossBars = new HashMap<>();
    /**
     * Combat length in seconds, read from the config key combat-time (default 15); used both for
     * new deadlines and as the divisor of bar progress.
     */
    private int combatTime;

    public CombatManager(Combatlogout plugin) {
        this.plugin = plugin;
        this.combatTime = plugin.getConfig().getInt("combat-time", 15);

        // Task for updating bossbars every second
        Bukkit.getScheduler().runTaskTimer(plugin, () -> {
            for (Player p : Bukkit.getOnlinePlayers()) {
                UUID uuid = p.getUniqueId();
                if (!combatPlayers.containsKey(uuid))
                    continue;

                long endTime = combatPlayers.get(uuid);
                long remainingMillis = endTime - System.currentTimeMillis();

                if (remainingMillis <= 0) {
                    combatPlayers.remove(uuid);
                    BossBar bar = bossBars.remove(uuid);
                    if (bar != null)
                        bar.removePlayer(p);
                } else {
                    double remainingSeconds = remainingMillis / 1000.0;
                    BossBar bar = bossBars.get(uuid);
                    if (bar != null) {
                        // Example: with combatTime 15 and 7.5 s left, progress is 0.5; the clamp
                        // keeps it between 0 and 1, e.g. after setCombatTime lowers the time below
                        // what is left.
                        double progress = remainingSeconds / combatTime;
                        bar.setProgress(Math.max(0.0, Math.min(1.0, progress)));

                        // Update Title
                        String title = plugin.getConfig().getString("bossbar.title", "&cIn Combat &7| &f%time%s");
                        // Rounding up turns 7.5 s into 8 and keeps the title from showing 0 while
                        // time remains, since this branch needs more than 0 ms left.
                        title = title.replace("%time%", String.valueOf((int) Math.ceil(remainingSeconds)));
                        // Turns & colour codes into the § form the client renders.
                        bar.setTitle(title.replace("&", "§"));
                    }
                }
            }
        }, 0L, 20L);
    }

    public void tag(UUID uuid) {
        // Tagging again overwrites the deadline, so each hit restarts the full period, e.g. 15 s
        // gives now + 15000 ms.
        combatPlayers.put(uuid, System.currentTimeMillis() + (combatTime * 1000L));

        Player p = Bukkit.getPlayer(uuid);
        // An offline player still gets a deadline but no bar.
        if (p == null)
            return;

        BossBar bar = bossBars.get(uuid);
        if (bar == null) {
            BarColor color;
            try {
                // An unknown name makes valueOf throw, and a null config value throws on
                // toUpperCase; either way the catch falls back to the default.
                color = BarColor.valueOf(plugin.getConfig().getString("bossbar.color", "RED").toUpperCase());
            } catch (Exception e) {
                color = BarColor.RED;
            }

            BarStyle style;
            try {
                style = BarStyle.valueOf(plugin.getConfig().getString("bossbar.style", "SOLID").toUpperCase());
            } catch (Exception e) {
                style = BarStyle.SOLID;
            }

            // The title stays empty until the next timer run fills it in.
            bar = Bukkit.createBossBar("", color, style);
            bossBars.put(uuid, bar);
        }

        // A rejoin is a new session.
        bar.addPlayer(p);
        bar.setVisible(true);
    }

    public boolean isInCombat(UUID uuid) {
        if (!combatPlayers.containsKey(uuid))
            return false;

        // Uses a strict check, so a player is still in combat at the exact deadline, while the
        // timer task's <= check removes them at that moment.
        if (System.currentTimeMillis() > combatPlayers.get(uuid)) {
            combatPlayers.remove(uuid);
            BossBar bar = bossBars.remove(uuid);
            if (bar != null) {
                Player p = Bukkit.getPlayer(uuid);
                if (p != null)
                    bar.removePlayer(p);
            }
            return false;
        }

        return true;
    }

    public Combatlogout getPlugin() {
        return plugin;
    }

    public int getCombatTime() {
        return combatTime;
    }

    /**
     * Changes only later tags and the progress divisor; deadlines already set stay as they are.
     */
    public void setCombatTime(int combatTime) {
        this.combatTime = combatTime;
    }
}
