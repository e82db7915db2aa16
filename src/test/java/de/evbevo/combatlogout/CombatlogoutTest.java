/*
 * Runs the plugin end to end against the Server class in org.bukkit, which loads plugin.yml,
 * builds the plugin and fires events by reflection. Each test starts a fresh server, joins three
 * players and lets the first hit the second. Tests then fire events or dispatch command lines and
 * check whether events ended cancelled, what messages players got, their health and the boss bars.
 */
package de.evbevo.combatlogout;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.nio.file.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

// a has hit b; c never fought.
public class CombatlogoutTest {

    private Server server;
    private Player a, b, c;

    @Before
    public void start() throws Exception {
        // A new temp folder per test means no config.yml carries over from an earlier test.
        server = new Server(Files.createTempDirectory(Path.of("target"), "plugins").toFile());
        a = server.join();
        b = server.join();
        c = server.join();
        hit(a, b);
    }

    private void hit(Entity damager, Entity entity) throws Exception {
        server.callEvent(new EntityDamageByEntityEvent(damager, entity));
    }

    /**
     * Returns whether the interact event ended cancelled, which is how the blocking checks are
     * read.
     */
    private boolean use(Player p, Material type, Enchantment... enchantments) throws Exception {
        return server.callEvent(new PlayerInteractEvent(p, new ItemStack(type, enchantments)));
    }

    @Test
    public void hitTagsBothAndBarCountsDown() throws Exception {
        // Mob hits in either direction must not tag c, so c must get no bar.
        hit(new Entity(), c);
        hit(c, new Entity());
        server.tick();
        // The assertion expects exactly two bars, the second shown only to b with the full 15
        // seconds in red, solid style.
        var bar = server.bars.get(1);
        assertEquals(List.of(2, Set.of(b), "§cIn Combat §7| §f15s", "RED", "SOLID"), List.of(server.bars.size(), bar.players, bar.title, bar.color.name(), bar.style.name()));
        ((Combatlogout) server.plugin).getCombatManager().setCombatTime(1);
        hit(a, b);
        Thread.sleep(1100);
        for (int i = 0; i < 20; i++) server.tick();
        assertTrue(bar.players.isEmpty());
    }

    @Test
    public void quitInCombatKills() throws Exception {
        server.callEvent(new PlayerQuitEvent(a));
        server.callEvent(new PlayerQuitEvent(c));
        // a was tagged and drops to 0; c never fought and keeps the starting 20.
        assertEquals(List.of(0.0, 20.0), List.of(a.health, c.health));
    }

    @Test
    public void pearlBlocked() throws Exception {
        // a is tagged, so the pearl is cancelled and the message arrives with & already turned
        // into §.
        assertTrue(use(a, ENDER_PEARL));
        assertEquals(List.of("§cYou cannot use ender pearls while in combat."), a.messages);
        // Both calls must return false; with || the second runs only when the first is false,
        // which the assertion needs anyway.
        assertFalse(use(a, TRIDENT) || use(c, ENDER_PEARL));
    }

    @Test
    public void riptideBlocked() throws Exception {
        assertTrue(use(a, TRIDENT, Enchantment.RIPTIDE));
        assertEquals(List.of("§cYou cannot use Riptide while in combat."), a.messages);
        // A null item, as with an empty hand, must pass with no error and no cancel.
        assertFalse(server.callEvent(new PlayerInteractEvent(a, null)));
    }

    @Test
    public void reloadSetsCombatTime() throws Exception {
        // The file holds only combat-time, so every other key falls back to its default.
        Files.writeString(server.plugin.dataFolder.toPath().resolve("config.yml"), "combat-time: 1");
        // The lines cover reload, no argument and a wrong argument; the last two return false, so
        // the usage text from plugin.yml is sent twice.
        for (String line : List.of("combatlog reload", "combatlog", "combatlog foo")) server.dispatch(a, line);
        assertEquals(List.of("§aConfig neu geladen. Kampfzeit: 1s", "/combatlog reload", "/combatlog reload"), a.messages);
    }

    @Test
    public void commandsBlockedButMessaging() throws Exception {
        // Messaging commands stay open to tagged a, matched regardless of case as /MSG shows.
        for (String line : List.of("/msg b", "/r", "/reply", "/MSG b"))
            assertFalse(server.callEvent(new PlayerCommandPreprocessEvent(a, line)));
        assertTrue(server.callEvent(new PlayerCommandPreprocessEvent(a, "/rtp")));
        assertFalse(server.callEvent(new PlayerCommandPreprocessEvent(c, "/spawn")));
        // The blocked /rtp is the only one that sends a message.
        assertEquals(1, a.messages.size());
    }

    @Test
    public void teleportBlocked() throws Exception {
        // Teleporting is cancelled only for tagged a, with exactly one message.
        assertTrue(server.callEvent(new PlayerTeleportEvent(a)));
        assertFalse(server.callEvent(new PlayerTeleportEvent(c)));
        assertEquals(1, a.messages.size());
    }
}
