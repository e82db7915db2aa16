package org.bukkit;
// Stand-in for the Bukkit API: the server; main is the start.

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.boss.BossBar;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final Map<UUID, Player> players = new HashMap<>();
    public final Map<String, Command> commands = new HashMap<>();
    public final List<BossBar> bars = new ArrayList<>();
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Runnable> tasks = new ArrayList<>();
    private long ticks;
    public final JavaPlugin plugin;

    public Server(File folder) throws Exception {
        Bukkit.server = this;
        Map<String, Object> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, c) -> commands.put(name, new Command(c.get("usage"))));
        plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        plugin.server = this;
        plugin.dataFolder = new File(folder, (String) yml.get("name"));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }
    /**
     * The plugin argument is ignored, and handlers run in registration order; Bukkit orders them
     * by priority.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Bukkit's callEvent returns nothing; this one reports whether a handler cancelled the event.
     */
    public boolean callEvent(Event e) throws Exception {
        for (Listener l : listeners)
            for (Method m : l.getClass().getMethods())
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) m.invoke(l, e);
        return e.isCancelled();
    }

    /**
     * Returns no task, unlike Bukkit's scheduler; delay and period count calls to tick.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        long start = ticks + delay;
        tasks.add(() -> { if (ticks >= start && (ticks - start) % period == 0) task.run(); });
    }

    public void tick() {
        tasks.forEach(Runnable::run);
        ticks++;
    }

    public Player join() {
        Player p = new Player();
        players.put(p.getUniqueId(), p);
        return p;
    }

    public void dispatch(CommandSender sender, String line) {
        String[] words = line.split(" ");
        Command c = commands.get(words[0]);
        if (c != null && !c.executor.onCommand(sender, c, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(c.usage);
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        // One thread, as the plugin's maps are not thread-safe.
        for (String line = ""; !line.equals("stop"); server.tick(), Thread.sleep(50))
            server.dispatch(System.out::println, line = console.ready() ? console.readLine() : "");
        server.plugin.onDisable();
    }
}
