package org.bukkit.boss;
// Stand-in for the Bukkit API.

public enum BarColor { PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE }
