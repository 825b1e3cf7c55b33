package com.elvobex.block;

import com.elvobex.Tier;
import com.elvobex.block.entity.GachaMachineBlockEntity;
import com.elvobex.registry.ModBlockEntities;
import com.elvobex.registry.ModItems;
import com.elvobex.reward.RewardManager;
import com.elvobex.util.GachaEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_9062;

/** The gacha machine: a coin used on it rolls a tier and starts it; it drops that tier's ball when done. */
public class GachaMachineBlock extends class_2248 implements class_2343 {

    public GachaMachineBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new GachaMachineBlockEntity(pos, state);
    }

    /** Only the server ticks the machine. */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        return world.field_9236 || type != ModBlockEntities.GACHA_MACHINE.get() ? null
                : (class_5558<T>) (class_5558<GachaMachineBlockEntity>) GachaMachineBlockEntity::tick;
    }

    /**
     * A coin starts an idle machine: one coin is taken (not in creative) and the tier is rolled with pity. A coin
     * while the machine works is refused and kept; other items pass to the default interaction.
     */
    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        if (!stack.method_31574(ModItems.GACHA_COIN.get())) return class_9062.field_47731;
        if (world.method_8321(pos) instanceof GachaMachineBlockEntity machine && !machine.isWorking()
                && player instanceof class_3222 serverPlayer) {
            Tier tier = RewardManager.rollTier(serverPlayer);
            if (!player.method_31549().field_7477) stack.method_7934(1);
            machine.start(tier);
            GachaEffects.machineInsert(serverPlayer.method_51469(), class_243.method_24953(pos));
        }
        return class_9062.method_55644(world.field_9236);
    }
}
