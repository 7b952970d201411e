/*
 * Static shortcuts that forward a mob's requests to its level, plus a food check by item tag.
 */
package renmevia.libs.helper;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

public class MobFunctions {
    public static void broadcastEntityEvent(Mob mob, byte id) {
        mob.level().broadcastEntityEvent(mob, id);
    }

    public static boolean isFood(ItemStack stack, Mob mob) {
        // The tag comes from RegisterFunctions.bind with the mob type's registry namespace and the
        // name food, so mobs in one namespace share a food tag.
        return stack.is(RegisterFunctions.bind(BuiltInRegistries.ENTITY_TYPE.getKey(mob.getType()).getNamespace(), "food"));
    }

    public static <T extends Entity> List<T> getEntitiesOfClass(Mob mob, Class<T> type, AABB box) {
        return mob.level().getEntitiesOfClass(type, box);
    }

    public static void spawnSprintParticle(Mob mob) {
        mob.level().addParticle(ParticleTypes.POOF, mob.getX(), mob.getY(), mob.getZ(), 0D, 0.1D, 0D);
    }

    public static Player getNearestPlayer(Mob mob, double distance) {
        // Returns null when no player is within distance.
        return mob.level().getNearestPlayer(mob, distance);
    }
}
