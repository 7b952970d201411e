// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.*;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    private ItemStack mainHand = ItemStack.EMPTY;
    static { FabricDefaultAttributeRegistry.register(EntityType.PLAYER, Mob.createMobAttributes()); }

    public Player(EntityType<? extends Player> type, Level level) { super(type, level); }

    /**
     * Ignores hand; Minecraft keeps separate hands.
     */
    public ItemStack getItemInHand(InteractionHand hand) { return this.mainHand; }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { this.mainHand = stack; }

    /**
     * Only records; Minecraft shows it.
     */
    public void displayClientMessage(Component message, boolean overlay) { this.messages.add(message); }
}
