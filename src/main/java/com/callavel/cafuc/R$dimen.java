package com.callavel.cafuc;

/**
 * Dimension IDs use type byte 0x07. The 16 entries span 0x00 to 0x0f, but the list is not in ID
 * order: chapter_item_title_dp has the last index, 0x0f.
 */
public final class R$dimen {
    /**
     * 左右边距
     */
    public static final int activity_horizontal_margin = 0x7f070000;
    /**
     * 上下边距
     */
    public static final int activity_vertical_margin = 0x7f070001;
    public static final int chapter_item_title_dp = 0x7f07000f;
    public static final int index_gallery_height = 0x7f07000c;
    public static final int large_text_size = 0x7f070006;
    public static final int medium_text_size = 0x7f070005;
    public static final int micro_text_size = 0x7f070002;
    public static final int small_middle_text_size = 0x7f070004;
    public static final int small_text_size = 0x7f070003;
    public static final int pie_chart_text1_size = 0x7f07000d;
    public static final int pie_chart_text2_size = 0x7f07000e;
    public static final int row_height = 0x7f07000b;
    public static final int title_button_height = 0x7f070008;
    /**
     * Title部分的高度.
     * 
     */
    public static final int title_height = 0x7f070007;
    public static final int title_rightButton_padding = 0x7f070009;
    /**
     * Title部分的字体大小.
     * 
     */
    public static final int title_text_size = 0x7f07000a;
}
