/*
 * Cancels the use of a Riptide-enchanted trident by a player in combat. The warning text comes
 * from the config.
 */
package de.evbevo.combatlogout;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class TridentListener implements Listener {

    private final CombatManager manager;

    public TridentListener(CombatManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onUse(PlayerInteractEvent e) {
        ItemStack item = e.getItem();

        // getItem is null when the hand is empty.
        if (item == null)
            return;
        if (item.getType() != Material.TRIDENT)
            return;
        if (!item.containsEnchantment(Enchantment.RIPTIDE))
            return;
        // The combat check comes last, so the cheaper item checks filter out most interact events
        // first.
        if (!manager.isInCombat(e.getPlayer().getUniqueId()))
            return;

        e.setCancelled(true);
        // Read from the config key messages.riptide-blocked; & colour codes are converted before
        // sending.
        String message = manager.getPlugin().getConfig().getString("messages.riptide-blocked", "&cYou cannot use Riptide while in combat.");
        e.getPlayer().sendMessage(message.replace("&", "§"));
    }
}
