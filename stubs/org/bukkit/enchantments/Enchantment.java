package org.bukkit.enchantments;
// Stand-in for the Bukkit API.

public enum Enchantment { RIPTIDE }
