// Stand-in for Minecraft's PersistentStateManager: each state is kept as SNBT text in <dir>/<id>.snbt.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Path dir;
    private final class_7225.class_7874 lookup;
    private final Map<String, class_18> states = new HashMap<>();

    public class_26(Path dir, class_7225.class_7874 lookup) {
        this.dir = dir;
        this.lookup = lookup;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, key -> read(type, key));
    }

    private <T extends class_18> T read(class_18.class_8645<T> type, String id) {
        Path file = dir.resolve(id + ".snbt");
        if (Files.exists(file)) {
            try {
                // Reads the data compound as stored, whereas Minecraft first runs data fixers on
                // it.
                return type.deserializer().apply(class_2522.method_10718(Files.readString(file)).method_10562("data"), lookup);
            } catch (Exception e) {
                System.err.println("Could not read " + file + ": " + e);
            }
        }
        return type.constructor().get();
    }

    /** save: writes the states marked dirty. */
    public void method_125() {
        states.forEach((id, state) -> {
            if (!state.method_79()) return;
            class_2487 tag = new class_2487();
            // No DataVersion is written beside data, unlike Minecraft's saved files.
            tag.method_10566("data", state.method_75(new class_2487(), lookup));
            try {
                Files.createDirectories(dir);
                Files.writeString(dir.resolve(id + ".snbt"), tag.toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            state.method_78(false);
        });
    }
}
