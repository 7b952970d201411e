// Stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }

    public abstract boolean isFood(ItemStack stack);

    // The stand-in level has no blocks or light, so nothing here refuses a spawn.

    public static boolean checkAnimalSpawnRules(EntityType<? extends Animal> type, Level level, EntitySpawnReason reason, BlockPos pos, RandomSource random) { return true; }
}
