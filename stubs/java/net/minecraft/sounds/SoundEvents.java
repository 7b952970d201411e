// Stand-in for Minecraft's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent ROOTED_DIRT_PLACE = create("block.rooted_dirt.place");
    public static final SoundEvent ITEM_PICKUP = create("entity.item.pickup");
    public static final SoundEvent FOX_BITE = create("entity.fox.bite");
    public static final SoundEvent GENERIC_HURT = create("entity.generic.hurt");

    private static SoundEvent create(String id) { return SoundEvent.createVariableRangeEvent(ResourceLocation.withDefaultNamespace(id)); }
}
