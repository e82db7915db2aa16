/*
 * Cancels chat commands from players in combat and warns them. Only the message and reply commands
 * are still allowed.
 */
package de.evbevo.combatlogout;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandListener implements Listener {

    private final CombatManager manager;

    public CommandListener(CombatManager manager) {
        this.manager = manager;
    }

    @EventHandler
    public void onCommand(PlayerCommandPreprocessEvent e) {
        if (!manager.isInCombat(e.getPlayer().getUniqueId())) {
            return;
        }

        // Lowercasing makes "/MSG" match the allowed labels too.
        String cmd = e.getMessage().toLowerCase();
        // Compare the command label only, so e.g. "/rtp" does not pass as "/r"
        String label = cmd.split(" ", 2)[0];
        // Example: "/msg bob hi" gives the label "/msg" and passes, while "/spawn" is cancelled.
        if (!label.equals("/msg") && !label.equals("/r") && !label.equals("/reply")) {
            e.setCancelled(true);
            e.getPlayer().sendMessage("§cDu kannst während eines Kampfes keine Befehle benutzen.");
        }
    }
}
