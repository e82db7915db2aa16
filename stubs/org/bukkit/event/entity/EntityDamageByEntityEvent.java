package org.bukkit.event.entity;
// Stand-in for the Bukkit API.

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends org.bukkit.event.Event {
    /**
     * Carries no cause or damage, unlike Bukkit's event.
     */
    public EntityDamageByEntityEvent(Entity damager, Entity entity) { super(damager, entity); }
    public Entity getDamager() { return (Entity) about[0]; }
    public Entity getEntity() { return (Entity) about[1]; }
}
