/*
 * Edits one tier's settings: its weight, a pokemonChance fraction and a paged list of reward
 * entries, seven per page, with edit, delete and add actions. It works on the TierConfig held
 * inside the parent's shared RewardConfig, so changes apply in place and are only sent when the
 * parent saves. applyTierFields copies the text boxes into that config before every action that
 * rebuilds the widgets or leaves the screen, since init refills the boxes from the config.
 */
package com.elvobex.client.screen;

import com.elvobex.Tier;
import com.elvobex.config.RewardConfig;

import java.util.ArrayList;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class TierItemsScreen extends class_437 {

    private static final int PER_PAGE = 7;
    private static final int ROW_H = 22;

    private final GachaEditorScreen parent;
    private final Tier tier;
    private final RewardConfig.TierConfig tc;

    private class_342 weightBox;
    private class_342 chanceBox;
    /**
     * Not reset by init, so the page survives returning from ItemEditScreen and rebuilds after
     * deletes.
     */
    private int page = 0;

    public TierItemsScreen(GachaEditorScreen parent, Tier tier) {
        super(class_2561.method_43470(GachaEditorScreen.capitalize(tier.key()) + " — Objetos"));
        this.parent = parent;
        this.tier = tier;
        // A missing tier config is created and stored in the parent's config right away, so merely
        // opening a tier adds it to what Save sends; a null item list is replaced too.
        RewardConfig.TierConfig existing = parent.config().tiers.get(tier.key());
        if (existing == null) {
            existing = new RewardConfig.TierConfig();
            parent.config().tiers.put(tier.key(), existing);
        }
        if (existing.items == null) existing.items = new ArrayList<>();
        this.tc = existing;
    }

    RewardConfig.TierConfig tierConfig() { return tc; }

    @Override
    protected void method_25426() {
        int left = this.field_22789 / 2 - 170;

        // Tier weight
        weightBox = new class_342(this.field_22793, left + 70, 40, 50, 18, class_2561.method_43470("peso"));
        weightBox.method_1852(String.valueOf(tc.weight));
        weightBox.method_1880(6);
        this.method_37063(weightBox);

        // % Pokémon — fracción 0..1
        chanceBox = new class_342(this.field_22793, left + 250, 40, 50, 18, class_2561.method_43470("pokemonChance"));
        chanceBox.method_1852(String.valueOf(tc.pokemonChance));
        chanceBox.method_1880(6);
        this.method_37063(chanceBox);

        // Item rows
        int totalPages = Math.max(1, (tc.items.size() + PER_PAGE - 1) / PER_PAGE);
        // Clamps after deletions: with 8 items on page 1, deleting the eighth leaves 7 items and
        // one page, so page drops to 0.
        if (page >= totalPages) page = totalPages - 1;
        int start = page * PER_PAGE;
        int y = 72;
        for (int i = start; i < Math.min(start + PER_PAGE, tc.items.size()); i++) {
            // Each row captures its own entry, so its buttons act on that object rather than on a
            // position that may shift.
            RewardConfig.ItemEntry entry = tc.items.get(i);
            this.method_37063(class_4185.method_46430(class_2561.method_43470("Editar"),
                    b -> editItem(entry))
                    .method_46434(left + 250, y, 55, 20).method_46431());
            // Fields are applied before removal because method_41843 rebuilds the widgets and
            // would otherwise reset the typed weight and chance.
            this.method_37063(class_4185.method_46430(class_2561.method_43470("§cX"),
                    b -> { applyTierFields(); tc.items.remove(entry); method_41843(); })
                    .method_46434(left + 308, y, 22, 20).method_46431());
            y += ROW_H;
        }

        // Navigation + add + back
        int navY = 230;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), b -> {
            if (page > 0) { applyTierFields(); page--; method_41843(); }
        }).method_46434(left, navY, 22, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43470(">"), b -> {
            if ((page + 1) * PER_PAGE < tc.items.size()) { applyTierFields(); page++; method_41843(); }
        }).method_46434(left + 26, navY, 22, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("§a+ Añadir objeto"), b -> addItem())
                .method_46434(left + 120, navY, 120, 20).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("< Volver"), b -> {
            applyTierFields();
            field_22787.method_1507(parent);
        }).method_46434(left + 250, navY, 80, 20).method_46431());
    }

    private void editItem(RewardConfig.ItemEntry entry) {
        applyTierFields();
        field_22787.method_1507(new ItemEditScreen(this, entry, false));
    }

    private void addItem() {
        applyTierFields();
        RewardConfig.ItemEntry entry = new RewardConfig.ItemEntry();
        entry.id = "minecraft:stone";
        entry.count = 1;
        entry.weight = 1;
        // Defaults are appended before the editor opens; ItemEditScreen removes the entry again if
        // the user cancels.
        tc.items.add(entry);
        field_22787.method_1507(new ItemEditScreen(this, entry, true));
    }

    private void applyTierFields() {
        // Weight is taken as typed, without clamping; unparsable text keeps the old value.
        try { tc.weight = Integer.parseInt(weightBox.method_1882().trim()); } catch (NumberFormatException ignored) {}
        try {
            double c = Double.parseDouble(chanceBox.method_1882().trim());
            // Chance is clamped to 0..1, so 1.5 becomes 1.0 and -0.2 becomes 0.0.
            tc.pokemonChance = Math.max(0.0, Math.min(1.0, c));
        } catch (NumberFormatException ignored) {}
    }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partial) {
        super.method_25394(g, mouseX, mouseY, partial);
        int left = this.field_22789 / 2 - 170;
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 14, 0xFFFFFF);
        g.method_25303(this.field_22793, "Peso tier:", left, 45, 0xCCCCCC);
        g.method_25303(this.field_22793, "% Pokémon (0-1):", left + 130, 45, 0xCCCCCC);
        int start = page * PER_PAGE;
        // Labels start 6 pixels below the row buttons at 72, so the text sits centred on the
        // 20-pixel buttons.
        int y = 78;
        for (int i = start; i < Math.min(start + PER_PAGE, tc.items.size()); i++) {
            RewardConfig.ItemEntry e = tc.items.get(i);
            String label = "§f" + e.id + " §7x" + e.count + " §8(peso " + e.weight + ")";
            g.method_27535(this.field_22793, class_2561.method_43470(label), left, y, 0xFFFFFF);
            y += ROW_H;
        }
        int totalPages = Math.max(1, (tc.items.size() + PER_PAGE - 1) / PER_PAGE);
        g.method_25303(this.field_22793, "Pág. " + (page + 1) + "/" + totalPages, left + 54, 236, 0xAAAAAA);
    }

    @Override
    public void method_25419() {
        // Escape saves the tier fields and goes back to the tier list rather than closing the
        // editor.
        applyTierFields();
        field_22787.method_1507(parent);
    }
}
