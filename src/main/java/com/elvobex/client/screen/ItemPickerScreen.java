/*
 * Lets the user choose one item stack from a paged 9×6 grid narrowed by a lowercase substring
 * search, then hands a stack of that item with the typed count to onPick and returns to the
 * parent. Candidates come from all(), which reads the creative tab contents and caches them in the
 * static ALL, falling back to one plain stack per registered item. Each candidate carries a search
 * string made of its name, registry id and enchantment names. init sets gridLeft and gridTop,
 * which slotAt and render both use to map between pixels and indices into filtered.
 */
package com.elvobex.client.screen;

import com.elvobex.ElvoBex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6880;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9304;
import net.minecraft.class_9334;

/**
 * Full searchable item picker. The list comes from Minecraft's own
 * Creative Inventory content, falling back to the item registry.
 */
public class ItemPickerScreen extends class_437 {

    /**
     * stack is what is drawn and handed out; search is the lowercased text the filter matches
     * against.
     */
    private record Entry(class_1799 stack, String search) {}

    /**
     * Shared by all picker instances; it is only set from a non-empty creative read, so the
     * registry fallback is rebuilt on every all() call, which applyFilter makes on each search
     * change.
     */
    private static List<Entry> ALL; // cached once built from the creative tabs

    private static final int COLS = 9;
    private static final int ROWS = 6;
    private static final int PER_PAGE = COLS * ROWS;
    private static final int SLOT = 18;

    private final class_437 parent;
    private final Consumer<class_1799> onPick;
    private final int initialCount;

    private class_342 search;
    private class_342 countBox;

    private List<Entry> filtered = List.of();
    private int page = 0;
    private int gridLeft;
    private int gridTop;

    public ItemPickerScreen(class_437 parent, int initialCount, Consumer<class_1799> onPick) {
        super(class_2561.method_43471("elvobex.editor.picker_title"));
        this.parent = parent;
        this.initialCount = Math.max(1, initialCount);
        this.onPick = onPick;
    }

    private static List<Entry> all() {
        if (ALL != null) return ALL;
        // Primary: the real Creative Inventory.
        // Fallback: the global item registry, so there is always something if
        // the creative menu couldn't be built.
        List<Entry> creative = fromCreative();
        if (!creative.isEmpty()) { ALL = creative; return ALL; }
        return fromRegistry();
    }

    private static List<Entry> fromCreative() {
        List<Entry> list = new ArrayList<>();
        try {
            class_310 mc = class_310.method_1551();
            // Without a loaded world the creative contents can't be built, so the empty list sends
            // all() to the registry fallback.
            if (mc.field_1687 == null) return list;
            // Build the creative tabs for this client, then read the default tab's
            // display items.
            class_7706.method_47330(mc.field_1687.method_45162(),
                    mc.field_1724 == null || mc.field_1724.method_7338(),
                    mc.field_1687.method_30349());
            class_1761 tab = class_7706.method_47344();
            Collection<class_1799> items = tab.method_45414();
            // If the tab's first stack collection is empty, its second collection is used instead.
            if (items.isEmpty()) items = tab.method_47313();
            for (class_1799 s : items) {
                if (!s.method_7960()) list.add(new Entry(s, buildSearch(s)));
            }
        } catch (Throwable t) {
            ElvoBex.LOGGER.warn("No se pudo leer la pestaña del creativo", t);
            // Any failure discards partly read stacks, so a half-filled list is neither cached nor
            // shown.
            list.clear();
        }
        return list;
    }

    private static List<Entry> fromRegistry() {
        List<Entry> list = new ArrayList<>();
        for (class_1792 item : class_7923.field_41178) {
            // class_1802.field_8162 is skipped, matching the check in ItemEditScreen.preview.
            if (item == class_1802.field_8162) continue;
            list.add(new Entry(new class_1799(item), buildSearch(new class_1799(item))));
        }
        return list;
    }

    private static String buildSearch(class_1799 s) {
        StringBuilder sb = new StringBuilder();
        sb.append(s.method_7964().getString()).append(' ');
        sb.append(class_7923.field_41178.method_10221(s.method_7909())).append(' ');
        class_9304 ench = s.method_57824(class_9334.field_49633);
        // Reads one enchantment component and, when it is missing or empty, the second one, so
        // either kind adds its names to the search text.
        if (ench == null || ench.method_57543()) ench = s.method_57824(class_9334.field_49643);
        if (ench != null) {
            for (class_6880<class_1887> h : ench.method_57534()) sb.append(h.comp_349().comp_2686().getString()).append(' ');
        }
        // Example: a stack shown as Diamond Sword yields "diamond sword minecraft:diamond_sword "
        // plus any enchantment names; the space-joined parts let one query span name and id.
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    @Override
    protected void method_25426() {
        // Grid starts below the title and the search row.
        gridLeft = this.field_22789 / 2 - (COLS * SLOT / 2);
        // gridLeft above centres the 162-pixel-wide grid: with a screen width of 400 it is 200 -
        // 81 = 119.
        gridTop = 50;

        search = new class_342(this.field_22793, this.field_22789 / 2 - 150, 26, 180, 18,
                class_2561.method_43471("elvobex.editor.search"));
        search.method_47404(class_2561.method_43471("elvobex.editor.search"));
        // Every text change refilters and jumps back to page 0.
        search.method_1863(this::applyFilter);
        this.method_37063(search);
        this.method_48265(search);

        // Editable count for the picked stack.
        countBox = new class_342(this.field_22793, this.field_22789 / 2 + 95, 26, 50, 18,
                class_2561.method_43471("elvobex.editor.count"));
        countBox.method_1852(String.valueOf(initialCount));
        countBox.method_1880(6);
        this.method_37063(countBox);

        // Just below the grid: 50 + 6 * 18 + 6 = 164.
        int navY = gridTop + ROWS * SLOT + 6;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("<"), b -> { if (page > 0) page--; })
                .method_46434(this.field_22789 / 2 - 100, navY, 22, 20).method_46431());
        // Advances only while the next page has entries: with 54 matches, page 0 is the last.
        this.method_37063(class_4185.method_46430(class_2561.method_43470(">"),
                b -> { if ((page + 1) * PER_PAGE < filtered.size()) page++; })
                .method_46434(this.field_22789 / 2 - 74, navY, 22, 20).method_46431());
        this.method_37063(class_4185.method_46430(class_2561.method_43471("elvobex.editor.back"),
                b -> field_22787.method_1507(parent))
                .method_46434(this.field_22789 / 2 - 45, navY + 26, 90, 20).method_46431());

        // Fills filtered for the current search text, which is empty in a freshly created box.
        applyFilter(search.method_1882());
    }

    /** Quantity typed by the user, at least 1; 1 if it can't be parsed. */
    private int currentCount() {
        try {
            // A count of 0 or below becomes 1, and blank or non-numeric text also gives 1.
            return Math.max(1, Integer.parseInt(countBox.method_1882().trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private void applyFilter(String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        List<Entry> result = new ArrayList<>();
        for (Entry e : all()) {
            // An empty query after trimming matches every entry.
            if (!q.isEmpty() && !e.search.contains(q)) continue;
            result.add(e);
        }
        filtered = result;
        page = 0;
    }

    /** Index into the filtered list of the slot under the mouse, or -1. */
    private int slotAt(double mouseX, double mouseY) {
        int relX = (int) (mouseX - gridLeft);
        int relY = (int) (mouseY - gridTop);
        if (relX < 0 || relY < 0) return -1;
        int col = relX / SLOT;
        int row = relY / SLOT;
        if (col >= COLS || row >= ROWS) return -1;
        // Example: with gridLeft 119 and gridTop 50, mouse at (160, 90) on page 1 gives col 2, row
        // 2 and index 54 + 18 + 2 = 74; the index may exceed filtered, so callers check the size.
        return page * PER_PAGE + row * COLS + col;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Widgets get the click first, so clicking the search or count box never picks an item.
        if (super.method_25402(mouseX, mouseY, button)) return true;
        int idx = slotAt(mouseX, mouseY);
        if (idx >= 0 && idx < filtered.size()) {
            class_1799 chosen = filtered.get(idx).stack.method_46651(currentCount());
            // The callback runs before returning, so the parent's init already sees the picked
            // values.
            onPick.accept(chosen);
            this.field_22787.method_1507(parent);
            return true;
        }
        return false;
    }

    /** Escape returns to the parent like Back, so its unsaved edits stay. */
    @Override
    public void method_25419() { this.field_22787.method_1507(parent); }

    @Override
    public void method_25394(class_332 g, int mouseX, int mouseY, float partial) {
        super.method_25394(g, mouseX, mouseY, partial);
        g.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 10, 0xFFFFFF);
        g.method_27535(this.field_22793, class_2561.method_43471("elvobex.editor.count_label"),
                this.field_22789 / 2 + 56, 31, 0xCCCCCC);

        // Grid panel behind the slots.
        g.method_25294(gridLeft - 2, gridTop - 2, gridLeft + COLS * SLOT + 2, gridTop + ROWS * SLOT + 2, 0x66000000);
        int start = page * PER_PAGE;
        class_1799 hovered = null;
        for (int i = 0; i < PER_PAGE && start + i < filtered.size(); i++) {
            int col = i % COLS;
            int row = i / COLS;
            int x = gridLeft + col * SLOT;
            int y = gridTop + row * SLOT;
            // The hover test uses the same slot bounds as slotAt, so the tooltip matches the slot
            // a click would pick.
            boolean hover = mouseX >= x && mouseX < x + SLOT && mouseY >= y && mouseY < y + SLOT;
            g.method_25294(x, y, x + SLOT, y + SLOT, hover ? 0x80FFFFFF : 0x22FFFFFF);
            class_1799 s = filtered.get(start + i).stack;
            g.method_51427(s, x + 1, y + 1);
            if (hover) hovered = s;
        }

        // Ceiling division with a minimum of 1: 55 matches give 2 pages, and none give 1.
        int totalPages = Math.max(1, (filtered.size() + PER_PAGE - 1) / PER_PAGE);
        g.method_25300(this.field_22793, "Pág. " + (page + 1) + "/" + totalPages,
                this.field_22789 / 2 + 30, gridTop + ROWS * SLOT + 12, 0xAAAAAA);

        // Rendered last so it draws above the grid.
        if (hovered != null) g.method_51446(this.field_22793, hovered, mouseX, mouseY);
    }
}
