// Stand-in for Minecraft's PlayerEntity: one main hand (the selected inventory slot), abilities, cooldowns.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

public abstract class class_1657 extends class_1297 {
    private final GameProfile profile;
    private final class_1661 inventory = new class_1661();
    private final class_1656 abilities = new class_1656();
    private final class_1796 cooldowns = new class_1796();
    private boolean sneaking;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(world, 0.5, 0, 0.5);
        this.profile = profile;
    }

    @Override
    public UUID method_5667() { return profile.getId(); }

    public GameProfile method_7334() { return profile; }

    public class_2561 method_5476() { return class_2561.method_43470(profile.getName()); }

    public boolean method_21823() { return sneaking; }

    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }

    /**
     * Any hand other than the main one gives an empty stack here, and setting it is ignored,
     * whereas Minecraft keeps a real off-hand slot.
     */
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.method_7391() : class_1799.field_8037; }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) inventory.field_7547.set(inventory.field_7545, stack);
    }

    public class_1661 method_31548() { return inventory; }

    public class_1656 method_31549() { return abilities; }

    public class_1796 method_7357() { return cooldowns; }

    public boolean method_7338() { return abilities.field_7477 && method_5687(2); }

    /** dropItem: thrown from the player's position, picked up again after its delay. */
    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        class_1542 entity = new class_1542(world, x, y + 1.5, z, stack);
        world.method_8649(entity);
        return entity;
    }

    @Override
    public void method_5773() { cooldowns.method_7903(); }
}
