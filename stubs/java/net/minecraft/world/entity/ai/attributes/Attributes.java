// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = create("max_health");
    public static final Holder<Attribute> MOVEMENT_SPEED = create("movement_speed");
    public static final Holder<Attribute> ARMOR = create("armor");
    public static final Holder<Attribute> ARMOR_TOUGHNESS = create("armor_toughness");
    public static final Holder<Attribute> FOLLOW_RANGE = create("follow_range");
    public static final Holder<Attribute> TEMPT_RANGE = create("tempt_range");
    public static final Holder<Attribute> ATTACK_DAMAGE = create("attack_damage");

    private static Holder<Attribute> create(String name) { return new Holder<>(null, new Attribute(name)); }
}
