// Stand-in for Minecraft's World: a flat world (stone below y = 0, air above) with placed blocks, their block
// entities and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public final boolean field_9236;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    protected final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean client) { this.field_9236 = client; }

    public boolean method_8608() { return field_9236; }

    public abstract MinecraftServer method_8503();

    public abstract class_5455 method_30349();

    public class_7699 method_45162() { return class_7699.field_40183; }

    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, (pos.y() < 0 ? class_2246.field_10340 : class_2246.field_10124).method_9564());
    }

    /**
     * Always returns true and drops any block entity at pos even for the same block, whereas
     * Minecraft returns false when nothing changes.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.method_26204() instanceof class_2343 provider) {
            class_2586 blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) blockEntities.put(pos, blockEntity);
        }
        return true;
    }

    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }

    /**
     * Only records and prints the entity; Minecraft's spawn can fail and return false.
     */
    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        System.out.println("[entity] " + entity + " spawned");
        return true;
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
                             float volume, float pitch) {
        System.out.printf("[sound] %s (%s) at %.1f %.1f %.1f volume %.1f pitch %.1f%n", sound, category, x, y, z, volume, pitch);
    }
}
