package com.callavel.cafuc;

/**
 * Array IDs use type byte 0x09. jazzy_effects is the only entry, at index 0.
 */
public final class R$array {
    public static final int jazzy_effects = 0x7f090000;
}
