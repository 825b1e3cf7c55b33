// Stand-in for Architectury's NetworkManager: client and server share one process, so a payload is encoded with its
// stream codec, decoded again and handed to the other side's receiver at once.
package dev.architectury.networking;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class NetworkManager {
    private static final Map<Side, Map<class_2960, Receiver<?>>> RECEIVERS = new EnumMap<>(Side.class);

    private NetworkManager() {}

    public enum Side { S2C, C2S }

    public interface NetworkReceiver<T> {
        void receive(T value, PacketContext context);
    }

    public interface PacketContext {
        class_1657 getPlayer();

        void queue(Runnable task);
    }

    private record Receiver<T>(class_9139<? super class_9129, T> codec, NetworkReceiver<T> receiver) {}

    public static <T extends class_8710> void registerReceiver(Side side, class_8710.class_9154<T> type,
                                                               class_9139<? super class_9129, T> codec, NetworkReceiver<T> receiver) {
        RECEIVERS.computeIfAbsent(side, s -> new HashMap<>()).put(type.comp_2242(), new Receiver<>(codec, receiver));
    }

    public static void sendToPlayer(class_3222 player, class_8710 payload) { deliver(Side.S2C, payload, player); }

    /** On the server side the sender is the client's player. */
    public static void sendToServer(class_8710 payload) { deliver(Side.C2S, payload, class_310.method_1551().field_1724); }

    @SuppressWarnings("unchecked")
    private static <T> void deliver(Side side, class_8710 payload, class_1657 player) {
        Receiver<T> r = (Receiver<T>) RECEIVERS.getOrDefault(side, Map.of()).get(payload.method_56479().comp_2242());
        if (r == null) throw new IllegalStateException("No " + side + " receiver for " + payload.method_56479().comp_2242());
        class_9129 buf = new class_9129();
        r.codec.encode(buf, (T) payload);
        T decoded = r.codec.decode(buf);
        r.receiver.receive(decoded, new PacketContext() {
            public class_1657 getPlayer() { return player; }

            // The task runs at once on the calling thread, where Architectury queues it for the
            // game's main thread.
            public void queue(Runnable task) { task.run(); }
        });
    }
}
