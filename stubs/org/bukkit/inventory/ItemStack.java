package org.bukkit.inventory;
// Stand-in for the Bukkit API.

import java.util.List;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

/**
 * Has no amount, and enchantments carry no levels.
 */
public record ItemStack(Material type, Enchantment... enchantments) {
    public Material getType() { return type; }
    public boolean containsEnchantment(Enchantment e) { return List.of(enchantments).contains(e); }
}
