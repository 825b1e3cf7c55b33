// Stand-in for Minecraft's client start: loads every fabric.mod.json on the class path and calls its "main", then
// its "client" entrypoints; starts one flat world (saved under world/) with one op player, client and server in
// one process; then reads console verbs from standard input (see README).
package net.minecraft.client.main;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_9062;
import net.minecraft.server.MinecraftServer;

/**
 * Unlike the real client entry point, which parses launch options and opens a game window, this
 * one ignores its arguments and drives the game from console lines.
 */
public final class Main {
    public static MinecraftServer server;
    public static class_3222 player;

    private Main() {}

    public static void main(String[] args) throws Exception {
        loadMods();
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        do {
            line = in.readLine();
        } while (run(line == null ? "quit" : line.trim()));
    }

    public static void loadMods() throws Exception {
        class_2966.method_12851();
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(Main.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (InputStream stream = url.openStream()) {
                mods.add(JsonParser.parseString(new String(stream.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonArray entrypoints = mod.has("entrypoints") ? mod.getAsJsonObject("entrypoints").getAsJsonArray(side) : null;
                if (entrypoints == null) continue;
                for (JsonElement entrypoint : entrypoints) {
                    String[] target = entrypoint.getAsString().split("::");
                    // Only the "class::method" form works here, calling a static method that takes
                    // no arguments; a plain class name, which Fabric Loader would instantiate as
                    // an initializer, fails at target[1].
                    Class.forName(target[0]).getMethod(target[1]).invoke(null);
                }
            }
        }
    }

    /** Starts the world in ./world with the player "Player" at op level 4, in survival. */
    public static void start() {
        server = new MinecraftServer(Path.of("world"));
        player = server.method_3760().join("Player", 4);
        class_310 client = class_310.method_1551();
        client.field_1687 = server.method_30002();
        client.field_1724 = player;
        client.field_1755 = null;
    }

    /** Runs one console line; false once it was `quit`. */
    public static boolean run(String line) {
        String[] a = line.split(" +");
        class_437 screen = class_310.method_1551().field_1755;
        switch (a[0]) {
            case "" -> { }
            case "quit" -> {
                server.save();
                return false;
            }
            case "hold" -> {
                class_2960 id = class_2960.method_12829(a[1]);
                class_1792 item = id == null ? class_1802.field_8162 : class_7923.field_41178.method_10223(id);
                if (item == class_1802.field_8162) System.out.println("Unknown item " + a[1]);
                else player.method_6122(class_1268.field_5808, new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1));
            }
            case "select" -> player.method_31548().field_7545 = Integer.parseInt(a[1]);
            case "sneak" -> {
                player.method_5660(!player.method_21823());
                System.out.println("[sneak] " + (player.method_21823() ? "on" : "off"));
            }
            case "use" -> {
                if (a.length == 4) useOn(new class_2338(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3])));
                else use();
            }
            case "tick" -> {
                for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0; i--) server.tick();
            }
            case "inv" -> {
                List<class_1799> slots = player.method_31548().field_7547;
                for (int i = 0; i < slots.size(); i++) {
                    boolean selected = i == player.method_31548().field_7545;
                    if (!slots.get(i).method_7960() || selected) System.out.println("[inv] " + i + (selected ? "* " : "  ") + slots.get(i));
                }
            }
            case "screen" -> {
                if (screen == null) {
                    System.out.println("[screen] none");
                } else {
                    System.out.println("[screen] " + screen.getClass().getSimpleName() + " " + screen.field_22789 + "x" + screen.field_22790);
                    screen.method_25394(new class_332(), a.length > 2 ? Integer.parseInt(a[1]) : -1, a.length > 2 ? Integer.parseInt(a[2]) : -1, 0);
                }
            }
            case "click" -> {
                if (screen != null) screen.method_25402(Double.parseDouble(a[1]), Double.parseDouble(a[2]), 0);
            }
            case "type" -> {
                if (screen != null && screen.method_25399() instanceof class_342 box) box.method_1852(line.substring(4).trim());
                else System.out.println("No text box is focused");
            }
            case "esc" -> {
                if (screen != null) screen.method_25419();
            }
            default -> {
                if (line.startsWith("/")) server.method_3734().method_44252(player.method_5671(), line);
                else System.out.println("Unknown verb: " + a[0]);
            }
        }
        return true;
    }

    /** Right-click in the air: the held item's use, unless it is cooling down. */
    private static void use() {
        class_1799 stack = player.method_5998(class_1268.field_5808);
        if (stack.method_7960()) return;
        if (player.method_7357().method_7904(stack.method_7909())) {
            System.out.println("[use] " + class_7923.field_41178.method_10221(stack.method_7909()) + " is cooling down");
            return;
        }
        player.method_6122(class_1268.field_5808, stack.method_7909().method_7836(player.method_37908(), player, class_1268.field_5808).method_5466());
    }

    /**
     * Right-click a block: the block's item interaction first (skipped while sneaking with an item in hand), then the
     * item's use on the block, then, if that passed, its use in the air.
     */
    private static void useOn(class_2338 pos) {
        // Only the main hand is tried here; the real game moves on to the off hand when the main
        // hand's interaction does nothing.
        class_1799 stack = player.method_5998(class_1268.field_5808);
        class_3965 hit = new class_3965(pos);
        if (!(player.method_21823() && !stack.method_7960())) {
            class_9062 result = player.method_37908().method_8320(pos).method_55780(stack, player.method_37908(), player, class_1268.field_5808, hit);
            if (result != class_9062.field_47731) return;
        }
        if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return;
        class_1269 result = stack.method_7909().method_7884(new class_1838(player, class_1268.field_5808, hit));
        if (result == class_1269.field_5811) use();
    }
}
