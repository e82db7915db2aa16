/*
 * Plugin entry point: writes the default config if missing, builds the single CombatManager, and
 * registers six listeners and the combatlog command, all sharing that manager. The manager must
 * exist before registration because every listener gets it in its constructor.
 */
package de.evbevo.combatlogout;

import org.bukkit.plugin.java.JavaPlugin;

public final class Combatlogout extends JavaPlugin {

    private CombatManager combatManager;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        // Built after saveDefaultConfig so that combat-time is read from the saved config.
        this.combatManager = new CombatManager(this);

        getServer().getPluginManager().registerEvents(new CombatListener(combatManager), this);
        getServer().getPluginManager().registerEvents(new LogoutListener(combatManager), this);
        getServer().getPluginManager().registerEvents(new CommandListener(combatManager), this);
        getServer().getPluginManager().registerEvents(new TeleportListener(combatManager), this);
        getServer().getPluginManager().registerEvents(new PearlListener(combatManager), this);
        getServer().getPluginManager().registerEvents(new TridentListener(combatManager), this);

        // getCommand returns null when the command is not declared in plugin.yml; this check
        // avoids a NullPointerException.
        if (getCommand("combatlog") != null) {
            getCommand("combatlog").setExecutor(new CombatCommand(this, combatManager));
        }

        getLogger().info("WRN BattleCore has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("WRN BattleCore has been disabled!");
    }

    public CombatManager getCombatManager() {
        return combatManager;
    }
}
