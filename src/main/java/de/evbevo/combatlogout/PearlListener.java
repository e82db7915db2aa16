/*
 * Cancels ender pearl use by tagged players and tells them why, taking the message from
 * messages.pearl-blocked in the config or from the built-in default.
 */
package de.evbevo.combatlogout;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PearlListener implements Listener {

    private final CombatManager manager;

    public PearlListener(CombatManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onUse(PlayerInteractEvent e) {
        // getItem is null for an empty hand, so the null check has to come before getType.
        if (e.getItem() == null || e.getItem().getType() != Material.ENDER_PEARL)
            return;
        if (!manager.isInCombat(e.getPlayer().getUniqueId()))
            return;

        e.setCancelled(true);
        String message = manager.getPlugin().getConfig().getString("messages.pearl-blocked", "&cYou cannot use ender pearls while in combat.");
        // Each & becomes the section sign so config text can carry color codes, e.g. "&cYou..."
        // turns into "§cYou...".
        e.getPlayer().sendMessage(message.replace("&", "§"));
    }
}
