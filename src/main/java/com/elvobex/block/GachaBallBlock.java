package com.elvobex.block;

import com.elvobex.Tier;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** A gacha ball placed as a block (sneak-use of the ball item). */
public class GachaBallBlock extends class_2248 {
    private final Tier tier;

    public GachaBallBlock(Tier tier, class_4970.class_2251 settings) {
        super(settings);
        this.tier = tier;
    }
}
