package org.bukkit.configuration.file;
// Stand-in for the Bukkit API.

import java.util.*;

public record FileConfiguration(Object root) {
    /**
     * Has no defaults layer, so a missing path always yields def.
     */
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public int getInt(String path, int def) { return get(path) instanceof Number n ? n.intValue() : def; }
    public String getString(String path, String def) { return Objects.toString(get(path), def); }
}
