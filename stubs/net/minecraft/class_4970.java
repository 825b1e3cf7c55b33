// Stand-in for Minecraft's AbstractBlock. The settings shape mining and drawing, which the stand-in game has not.
package net.minecraft;

public abstract class class_4970 {
    protected class_4970(class_2251 settings) {}

    /** onUseWithItem */
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos,
                                      class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    public static class class_2251 {
        public static class_2251 method_9637() { return new class_2251(); }

        public class_2251 method_31710(class_3620 color) { return this; }

        public class_2251 method_9632(float strength) { return this; }

        public class_2251 method_29292() { return this; }

        public class_2251 method_9626(class_2498 sounds) { return this; }

        public class_2251 method_22488() { return this; }
    }
}
