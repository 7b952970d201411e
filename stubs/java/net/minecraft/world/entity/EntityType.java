// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = Builder.of(Player::new, MobCategory.MISC).sized(0.6F, 1.8F).build(null);
    public static final EntityType<ItemEntity> ITEM = Builder.<ItemEntity>of(null, MobCategory.MISC).sized(0.25F, 0.25F).build(null);
    private final EntityFactory<T> factory;
    private EntityDimensions dimensions;

    private EntityType(EntityFactory<T> factory) { this.factory = factory; }

    public T create(Level level, EntitySpawnReason reason) { return this.factory.create(this, level); }

    public EntityDimensions getDimensions() { return this.dimensions; }

    public static class Builder<T extends Entity> {
        private final EntityType<T> type;

        private Builder(EntityType<T> type) { this.type = type; }

        /**
         * Ignores the category; Minecraft stores it on the type.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(new EntityType<>(factory)); }

        public Builder<T> sized(float width, float height) { this.type.dimensions = new EntityDimensions(width, height); return this; }

        /**
         * Ignores the key, which Minecraft uses to name the type.
         */
        public EntityType<T> build(ResourceKey<EntityType<?>> key) { return this.type; }
    }

    public interface EntityFactory<T extends Entity> { T create(EntityType<T> type, Level level); }
}
