// Stand-in for DataFixerUpper's Codec (not served by Maven Central): the two calls ElvoBex makes.
package com.mojang.serialization;

public interface Codec<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
}
