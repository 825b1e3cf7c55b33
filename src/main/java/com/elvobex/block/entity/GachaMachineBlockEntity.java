package com.elvobex.block.entity;

import com.elvobex.Tier;
import com.elvobex.registry.ModBlockEntities;
import com.elvobex.registry.ModItems;
import com.elvobex.util.GachaEffects;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/** Holds the rolled tier while the machine works. */
public class GachaMachineBlockEntity extends class_2586 {
    /** How long the machine works before it drops the ball: 2 seconds. */
    private static final int WORK_TICKS = 40;

    private Tier tier;
    private int ticksLeft;

    public GachaMachineBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.GACHA_MACHINE.get(), pos, state);
    }

    public boolean isWorking() {
        return ticksLeft > 0;
    }

    public void start(Tier tier) {
        this.tier = tier;
        this.ticksLeft = WORK_TICKS;
    }

    /** Working particles each tick, then the ball drops on top of the machine with the drop effects. */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, GachaMachineBlockEntity machine) {
        if (machine.ticksLeft <= 0 || !(world instanceof class_3218 level)) return;
        class_243 center = class_243.method_24953(pos);
        if (--machine.ticksLeft > 0) {
            GachaEffects.machineWorking(level, center);
            return;
        }
        class_2248.method_9577(world, pos.method_10084(), new class_1799(ModItems.GACHA_BALLS.get(machine.tier).get()));
        GachaEffects.machineDrop(level, center, machine.tier);
    }
}
