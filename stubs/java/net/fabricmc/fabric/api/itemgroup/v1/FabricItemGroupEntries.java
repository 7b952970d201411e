// Stand-in for Fabric API's FabricItemGroupEntries.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;

import net.minecraft.world.item.Item;

public class FabricItemGroupEntries {
    public final List<Item> items = new ArrayList<>();

    public void accept(Item item) { this.items.add(item); }
}
