package org.bukkit.command;
// Stand-in for the Bukkit API.

public class Command {
    /**
     * Sent as is; Bukkit first replaces <command> with the label.
     */
    public final String usage;
    public CommandExecutor executor;

    public Command(String usage) { this.usage = usage; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
