package com.callavel.cafuc;

/**
 * Animation IDs use type byte 0x04, with five entries from index 0x00 to 0x04.
 */
public final class R$anim {
    public static final int dialog_enter_anim = 0x7f040000;
    public static final int dialog_exit_anim = 0x7f040001;
    public static final int down_in = 0x7f040002;
    public static final int pic_enter_anim_alpha = 0x7f040003;
    public static final int up_out = 0x7f040004;
}
