// Stand-in for Minecraft's ServerWorld: ticks block entities and entities, spawns particles, keeps saved data.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStates;

    public class_3218(MinecraftServer server, class_26 persistentStates) {
        super(false);
        this.server = server;
        this.persistentStates = persistentStates;
    }

    @Override
    public MinecraftServer method_8503() { return server; }

    @Override
    public class_5455 method_30349() { return server.method_30611(); }

    public class_26 method_17983() { return persistentStates; }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                  double dx, double dy, double dz, double speed) {
        System.out.printf("[particle] %s x%d at %.1f %.1f %.1f%n", particle, count, x, y, z);
        return count;
    }

    public void tick() {
        for (class_2586 blockEntity : new ArrayList<>(blockEntities.values())) tickBlockEntity(blockEntity);
        for (class_1297 entity : List.copyOf(entities)) entity.method_5773();
        entities.removeIf(class_1297::method_31481);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(T blockEntity) {
        class_2680 state = method_8320(blockEntity.method_11016());
        if (!(state.method_26204() instanceof class_2343 provider)) return;
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) blockEntity.method_11017());
        if (ticker != null) ticker.method_31703(this, blockEntity.method_11016(), state, blockEntity);
    }
}
