/*
 * Cancels every teleport of a player in combat, whatever its cause, and tells them why.
 */
package de.evbevo.combatlogout;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerTeleportEvent;

public class TeleportListener implements Listener {

    private final CombatManager manager;

    public TeleportListener(CombatManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onTeleport(PlayerTeleportEvent e) {
        // isInCombat also drops an expired tag here, so the first teleport after the deadline goes
        // through.
        if (!manager.isInCombat(e.getPlayer().getUniqueId())) {
            return;
        }

        e.setCancelled(true);
        e.getPlayer().sendMessage("§cDu kannst dich während eines Kampfes nicht teleportieren.");
    }
}
