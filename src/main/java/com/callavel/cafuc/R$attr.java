package com.callavel.cafuc;

/**
 * Attribute IDs use type byte 0x01. style holds index 0 and outlineColor index 3.
 */
public final class R$attr {
    public static final int fadeEnabled = 0x7f010001;
    public static final int outlineColor = 0x7f010003;
    public static final int outlineEnabled = 0x7f010002;
    public static final int style = 0x7f010000;
}
