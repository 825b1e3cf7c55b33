/*
 * Defines the per-tier gacha ball item, which is also the block item for that tier's ball block.
 * When a server player uses it in the air, or on a block without sneaking, it opens the ball
 * through RewardManager just above the player. Outside creative mode this uses up one ball, and in
 * every case it puts the item on a short cooldown. Sneaking on a block places the block instead.
 */
package com.elvobex.item;

import com.elvobex.Tier;
import com.elvobex.reward.RewardManager;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_5251;

/**
 * A holdable gacha ball. Using it opens the ball; sneaking while using it on a block places the
 * ball's block form instead.
 */
public class GachaBallItem extends class_1747 {
    /**
     * Passed to RewardManager on every opening, and used for the tooltip's tier name and colour.
     */
    private final Tier tier;

    public GachaBallItem(Tier tier, class_2248 block, class_1792.class_1793 properties) {
        super(block, properties);
        this.tier = tier;
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1657 player = context.method_8036();
        // Only a sneaking player reaches block placement; a null player falls through to the
        // opening branch, which then does nothing.
        if (player != null && player.method_21823()) {
            return super.method_7884(context); // sneak: allow placing the gacha ball block
        }
        if (player instanceof class_3222 serverPlayer) {
            openBall(serverPlayer, context.method_8041());
        }
        // method_29236 is given the client flag, so each side returns the result that matches its
        // own role in the interaction.
        return class_1269.method_29236(context.method_8045().field_9236);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (player instanceof class_3222 serverPlayer) {
            openBall(serverPlayer, stack);
        }
        return class_1271.method_29237(stack, level.method_8608());
    }

    private void openBall(class_3222 player, class_1799 stack) {
        // The position handed to RewardManager is the player's position raised by 1.0 on y; for
        // example, feet at y=64 give y=65.
        class_243 pos = player.method_19538().method_1031(0.0, 1.0, 0.0);
        RewardManager.openBall(player, tier, pos);
        // Creative players keep the stack; everyone else loses one ball per opening.
        if (!player.method_31549().field_7477) {
            stack.method_7934(1);
        }
        // The 10-tick cooldown is set on the item itself, so every stack of this tier's ball waits
        // half a second before it can open again.
        player.method_7357().method_7906(this, 10);
    }

    /**
     * Second line uses key "elvobex.tier." + translationSuffix(), coloured with tier.color().
     */
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 flag) {
        // The first tooltip line is a fixed translated description with preset formatting.
        tooltip.add(class_2561.method_43471("elvobex.tooltip.ball").method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("elvobex.tier." + tier.translationSuffix())
                .method_27694(style -> style.method_27703(class_5251.method_27717(tier.color()))));
    }
}
