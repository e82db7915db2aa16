/*
 * Checks on each quit whether CombatManager still holds the player as tagged and, if so, sets
 * their health to 0 before they leave.
 */
package de.evbevo.combatlogout;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LogoutListener implements Listener {

    private final CombatManager manager;

    public LogoutListener(CombatManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        // Logging out mid-fight costs what dying costs.
        if (manager.isInCombat(e.getPlayer().getUniqueId()))
            e.getPlayer().setHealth(0);
    }
}
