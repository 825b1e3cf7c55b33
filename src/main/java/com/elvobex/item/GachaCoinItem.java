/*
 * Defines the gacha coin item, which adds nothing to a plain item except one translated tooltip
 * line, "elvobex.tooltip.coin", with fixed formatting; its stack size is set where ModItems
 * registers it.
 */
package com.elvobex.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class GachaCoinItem extends class_1792 {
    public GachaCoinItem(class_1792.class_1793 properties) {
        super(properties);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        tooltip.add(class_2561.method_43471("elvobex.tooltip.coin").method_27692(class_124.field_1080));
    }
}
