// Stand-in for DataFixerUpper's DynamicOps: a marker for the format a codec writes (NBT here).
package com.mojang.serialization;

public interface DynamicOps<T> {
}
