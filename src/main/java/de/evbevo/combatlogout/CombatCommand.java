/*
 * Rereads the config on "reload" and pushes its combat-time into the shared CombatManager, then
 * reports the time now in force back to the sender.
 */
package de.evbevo.combatlogout;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class CombatCommand implements CommandExecutor {

    private final Combatlogout plugin;
    private final CombatManager manager;

    public CombatCommand(Combatlogout plugin, CombatManager manager) {
        this.plugin = plugin;
        this.manager = manager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Returning false for any other argument count or word makes the server send the command's
        // usage text, as the test shows for no argument and for "foo".
        if (args.length != 1 || !args[0].equalsIgnoreCase("reload"))
            return false;

        // Must come before getConfig is read, or the old values would be applied again; a missing
        // or non-numeric key gives 15.
        plugin.reloadConfig();
        // CombatManager reads combat-time only once.
        manager.setCombatTime(plugin.getConfig().getInt("combat-time", 15));
        sender.sendMessage("§aConfig neu geladen. Kampfzeit: " + manager.getCombatTime() + "s");
        return true;
    }
}
