/*
 * Edits one reward entry of a tier: its item, chosen in ItemPickerScreen or typed as a registry
 * id, plus its count and weight. The entry is the live object in the parent's item list, so every
 * change lands in the config directly; OK copies the text boxes into it and returns, while Cancel
 * or Escape removes the entry only if it was just added. Returning to this screen reruns init,
 * which refills the boxes from the entry, so openPicker applies pending edits first.
 */
package com.elvobex.client.screen;

import com.elvobex.config.RewardConfig;
import com.elvobex.util.ItemSerialization;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5455;
import net.minecraft.class_7923;

public class ItemEditScreen extends class_437 {

    private final TierItemsScreen parent;
    private final RewardConfig.ItemEntry entry;
    private final boolean isNew;

    private class_342 idBox;
    private class_342 countBox;
    private class_342 weightBox;

    public ItemEditScreen(TierItemsScreen parent, RewardConfig.ItemEntry entry, boolean isNew) {
        super(class_2561.method_43470(isNew ? "Nuevo objeto" : "Editar objeto"));
        this.parent = parent;
        this.entry = entry;
        this.isNew = isNew;
    }

    /** Registry access of the current client world, or null when no world is loaded. */
    private class_5455 registries() {
        return (field_22787 != null && field_22787.field_1687 != null)
                ? field_22787.field_1687.method_30349() : null;
    }

    /**
     * Prefers the stored serialized stack, which keeps components such as enchantments; decoding
     * it needs registry access, so with no world loaded, blank data or an empty decoded stack the
     * preview falls back to the bare id.
     */
    private class_1799 preview() {
        class_5455 acc = registries();
        if (entry.itemData != null && !entry.itemData.isBlank() && acc != null) {
            class_1799 s = ItemSerialization.deserialize(entry.itemData, acc);
            if (!s.method_7960()) return s;
        }
        // An unparsable id gives null, and an id resolving to class_1802.field_8162 gives the
        // empty stack, which render shows as no item.
        class_2960 id = class_2960.method_12829(entry.id);
        class_1792 item = id != null ? class_7923.field_41178.method_10223(id) : null;
        return item != null && item != class_1802.field_8162 ? new class_1799(item) : class_1799.field_8037;
    }

    @Override
    protected void method_25426() {
        int left = this.field_22789 / 2 - 110;

        // Pick the full item (incl. enchantments) from a list.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("elvobex.editor.pick_item"), b -> openPicker())
                .method_46434(left, 64, 220, 20).method_46431());

        idBox = new class_342(this.field_22793, left, 108, 220, 20, class_2561.method_43470("id"));
        idBox.method_1880(256);
        // New entries already carry an id from TierItemsScreen.addItem; the stone default only
        // covers a null id.
        idBox.method_1852(entry.id != null ? entry.id : "minecraft:stone");
        this.method_37063(idBox);

        countBox = new class_342(this.field_22793, left, 148, 100, 20, class_2561.method_43470("count"));
        countBox.method_1880(6);
        countBox.method_1852(String.valueOf(entry.count));
        this.method_37063(countBox);

        weightBox = new class_342(this.field_22793, left + 120, 148, 100, 20, class_2561.method_43470("weight"));
        weightBox.method_1880(6);
        weightBox.method_1852(String.valueOf(entry.weight));
        this.method_37063(weightBox);

        this.method_37063(class_4185.method_46430(class_2561.method_43471("elvobex.editor.ok"), b -> save())
                .method_46434(left, 184, 105, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("elvobex.editor.cancel"), b -> cancel())
                .method_46434(left + 115, 184, 105, 20).method_46431());
    }

    private void openPicker() {
        applyToEntry(); // keep whatever the user typed (rename/recount) before switching
        // The picker opens with the entry's count, raised to at least 1, and its callback writes
        // straight into the entry before the picker returns here.
        field_22787.method_1507(new ItemPickerScreen(this, Math.max(1, entry.count), stack -> {
            // preserve the exact stack, including its components
            class_5455 acc = registries();
            // Without registry access the serialized data is left as it was, while id and count
            // still update.
            if (acc != null) entry.itemData = ItemSerialization.serialize(stack, acc);
            entry.id = class_7923.field_41178.method_10221(stack.method_7909()).toString();
            entry.count = stack.method_7947();
        }));
    }

    /** Pull manual ID/count/weight edits into the entry. */
    private void applyToEntry() {
        String id = idBox.method_1882().trim();
        // A blank box or an unchanged id keeps the picked stack; only a different typed id
        // discards itemData.
        if (!id.isEmpty() && !id.equals(entry.id)) {
            entry.id = id;
            entry.itemData = null; // user typed a bare id -> a plain item, drop any picked stack
        }
        // Unparsable numbers keep the old value; parsed ones are clamped, so a count of 0 becomes
        // 1 and a weight of -5 becomes 0.
        try { entry.count = Math.max(1, Integer.parseInt(countBox.method_1882().trim())); } catch (NumberFormatException ignored) {}
        try { entry.weight = Math.max(0, Integer.parseInt(weightBox.method_1882().trim())); } catch (NumberFormatException ignored) {}
    }

    private void save() {
        applyToEntry();
        field_22787.method_1507(parent);
    }

    private void cancel() {
        // TierItemsScreen.addItem appends new entries before opening this screen, so cancelling
        // one removes it again; for an existing entry, anything the picker callback already wrote
        // stays.
        if (isNew) parent.tierConfig().items.remove(entry);
        field_22787.method_1507(parent);
    }

    @Override
    public void method_25419() { cancel(); }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partial) {
        super.method_25394(g, mouseX, mouseY, partial);
        int left = this.field_22789 / 2 - 110;
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 24, 0xFFFFFF);

        class_1799 preview = preview();
        g.method_51427(preview, left, 40);
        class_2561 name = preview.method_7960() ? class_2561.method_43470("§7(sin objeto)") : preview.method_7964();
        g.method_27535(this.field_22793, name, left + 22, 44, 0xFFFFFF);

        g.method_25303(this.field_22793, "§7ID (manual):", left, 96, 0xCCCCCC);
        g.method_25303(this.field_22793, "§7Cantidad:", left, 136, 0xCCCCCC);
        g.method_25303(this.field_22793, "§7Peso:", left + 120, 136, 0xCCCCCC);
    }
}
