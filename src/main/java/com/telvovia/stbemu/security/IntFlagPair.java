package com.telvovia.stbemu.security;

/**
 * Immutable pair of an int value and a boolean flag, both fixed in the constructor.
 */
public final class IntFlagPair {

    public final int value;
    public final boolean flag;

    public IntFlagPair(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
