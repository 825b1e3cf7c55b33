/*
 * Top-level reward editor: parses the JSON config once, shows one button per tier except RAINBOW
 * with that tier's weight and item count, and opens TierItemsScreen for the chosen tier. Child
 * screens edit this same RewardConfig object in place through config(), so Save serializes
 * everything changed in them and sends it with ModNetworking.sendSave, while Cancel only closes
 * the screen.
 */
package com.elvobex.client.screen;

import com.elvobex.Tier;
import com.elvobex.config.RewardConfig;
import com.elvobex.network.ModNetworking;
import com.google.gson.Gson;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class GachaEditorScreen extends class_437 {

    static final Gson GSON = new Gson();
    private final RewardConfig config;

    public GachaEditorScreen(String json) {
        super(class_2561.method_43471("elvobex.editor.title"));
        RewardConfig parsed = GSON.fromJson(json, RewardConfig.class);
        // A null parse result is replaced by a fresh RewardConfig, so config is never null.
        this.config = parsed != null ? parsed : new RewardConfig();
    }

    RewardConfig config() { return config; }

    @Override
    protected void method_25426() {
        int btnW = 220;
        int x = this.field_22789 / 2 - btnW / 2;
        int y = 40;

        for (Tier tier : Tier.values()) {
            if (tier == Tier.RAINBOW) continue; // no editor button for this tier
            // Tiers absent from config.tiers show weight 0 and 0 items; TierItemsScreen adds the
            // missing entry when it is opened.
            RewardConfig.TierConfig tc = config.tiers.get(tier.key());
            int weight = tc != null ? tc.weight : 0;
            int items = tc != null && tc.items != null ? tc.items.size() : 0;
            class_2561 label = class_2561.method_43470(capitalize(tier.key())
                    + "  §7[peso " + weight + ", " + items + " objetos]");
            // Returning from a child screen reruns this init, so the labels are rebuilt from the
            // edited config.
            this.method_37063(class_4185.method_46430(label,
                    b -> field_22787.method_1507(new TierItemsScreen(this, tier)))
                    .method_46434(x, y, btnW, 20).method_46431());
            y += 24;
        }

        y += 8;
        this.method_37063(class_4185.method_46430(class_2561.method_43471("elvobex.editor.save"),
                b -> saveAndClose())
                .method_46434(this.field_22789 / 2 - 110, y, 105, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("elvobex.editor.cancel"),
                b -> this.method_25419())
                .method_46434(this.field_22789 / 2 + 5, y, 105, 20).method_46431());
    }

    private void saveAndClose() {
        // Serializes the whole shared config, including tiers that TierItemsScreen created just by
        // being opened.
        ModNetworking.sendSave(GSON.toJson(config));
        this.method_25419();
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partial) {
        super.method_25394(g, mouseX, mouseY, partial);
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 16, 0xFFFFFF);
        g.method_27534(this.field_22793,
                class_2561.method_43471("elvobex.editor.subtitle"), this.field_22789 / 2, 28, 0xAAAAAA);
    }

    /**
     * Uppercases only the first character, so "abc" becomes "Abc", and an empty string is returned
     * unchanged.
     */
    static String capitalize(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }
}
