/*
 * Feeds CombatManager: each player-on-player damage event tags both the attacker and the victim by
 * UUID, and the pearl and quit listeners later ask isInCombat about those UUIDs.
 */
package de.evbevo.combatlogout;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class CombatListener implements Listener {

    private final CombatManager manager;

    public CombatListener(CombatManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e) {
        // Hits by or on mobs and projectiles tag nobody.
        if (e.getDamager() instanceof Player damager && e.getEntity() instanceof Player victim) {
            // The victim is tagged too, so being hit also blocks pearls and punishes logging out.
            manager.tag(damager.getUniqueId());
            manager.tag(victim.getUniqueId());
        }
    }
}
