// Stand-in for Minecraft's ServerPlayerEntity: chat prints as [chat] lines; the permission level is its op level.
package net.minecraft;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private final int permissionLevel;

    public class_3222(class_3218 world, GameProfile profile, int permissionLevel) {
        super(world, profile);
        this.permissionLevel = permissionLevel;
    }

    public class_3218 method_51469() { return (class_3218) world; }

    @Override
    public boolean method_5687(int level) { return permissionLevel >= level; }

    public void method_43496(class_2561 message) { System.out.println("[chat] " + message.getString()); }

    public class_2168 method_5671() {
        return new class_2168(method_5682(), this, permissionLevel, false, method_19538(), method_51469());
    }
}
