// Stand-in for Architectury's Platform: the game directory is the working directory.
package dev.architectury.platform;

import java.nio.file.Path;

public final class Platform {
    private Platform() {}

    public static Path getConfigFolder() { return Path.of("config"); }
}
