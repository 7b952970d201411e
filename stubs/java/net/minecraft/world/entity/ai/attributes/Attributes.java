// Stand-in for Minecraft's Attributes.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> MAX_HEALTH = create();
    public static final Holder<Attribute> MOVEMENT_SPEED = create();
    public static final Holder<Attribute> ARMOR = create();
    public static final Holder<Attribute> ARMOR_TOUGHNESS = create();
    public static final Holder<Attribute> FOLLOW_RANGE = create();
    public static final Holder<Attribute> TEMPT_RANGE = create();
    public static final Holder<Attribute> ATTACK_DAMAGE = create();

    private static Holder<Attribute> create() { return new Holder<>(null, new Attribute()); }
}
