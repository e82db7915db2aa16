package org.bukkit;
// Stand-in for the Bukkit API.

public enum Material { ENDER_PEARL, TRIDENT }
