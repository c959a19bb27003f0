package com.callavel.cafuc;

/**
 * Drawable IDs use type byte 0x02 in the second byte. Unlike the colors, this list runs in ID
 * order, with 157 entries from 0x7f020000 to 0x7f02009c. The indices follow the alphabetical order
 * of the names. Adding or removing a drawable that sorts earlier shifts every later index. These
 * IDs therefore hold only within one build and must not be stored or sent elsewhere.
 */
public final class R$drawable {
    /**
     * As the first name alphabetically, android_home_shortcuts_item_bg takes index 0, the lowest
     * ID.
     */
    public static final int android_home_shortcuts_item_bg = 0x7f020000;
    public static final int android_home_shortcuts_item_bg_focused = 0x7f020001;
    public static final int android_layout_bg = 0x7f020002;
    public static final int answer_bg = 0x7f020003;
    public static final int answer_bg_green = 0x7f020004;
    public static final int answer_bg_red = 0x7f020005;
    public static final int app_home_shortcuts_button_selector = 0x7f020006;
    public static final int back_arrow = 0x7f020007;
    public static final int backgroud_2line = 0x7f020008;
    public static final int backgroud_left_foused = 0x7f020009;
    public static final int backgroud_right_foused = 0x7f02000a;
    public static final int backgroud_white = 0x7f02000b;
    public static final int backgroud_white_white = 0x7f02000c;
    public static final int background = 0x7f02000d;
    public static final int background_bg = 0x7f02000e;
    public static final int background_danxuan_1 = 0x7f02000f;
    public static final int background_duoxuan_1 = 0x7f020010;
    public static final int background_tab_1 = 0x7f020011;
    public static final int baoguo_icon_duigou = 0x7f020012;
    public static final int baoming_jiage = 0x7f020013;
    public static final int baoming_koubei = 0x7f020014;
    public static final int baoming_koubei_1 = 0x7f020015;
    public static final int baoming_renqi = 0x7f020016;
    public static final int baomingxuzhi = 0x7f020017;
    public static final int bottom_exam_normal = 0x7f020018;
    public static final int bottom_exam_selected = 0x7f020019;
    public static final int bottom_find_normal = 0x7f02001a;
    public static final int bottom_find_selected = 0x7f02001b;
    /**
     * bottom_item_1 to bottom_item_3 are consecutive only because no other name sorts between
     * them. A new drawable named bottom_item_1a would land in the middle.
     */
    public static final int bottom_item_1 = 0x7f02001c;
    public static final int bottom_item_2 = 0x7f02001d;
    public static final int bottom_item_3 = 0x7f02001e;
    public static final int bottom_newcar_normal = 0x7f02001f;
    public static final int bottom_newcar_selected = 0x7f020020;
    public static final int bottom_school_normal = 0x7f020021;
    public static final int bottom_school_selected = 0x7f020022;
    public static final int bottom_tool_normal = 0x7f020023;
    public static final int bottom_tool_selected = 0x7f020024;
    public static final int btn_bg = 0x7f020025;
    public static final int btn_bg_green = 0x7f020026;
    public static final int btn_queding = 0x7f020027;
    public static final int button_bg = 0x7f020028;
    public static final int button_green_bg = 0x7f020029;
    public static final int button_white_bg = 0x7f02002a;
    public static final int circle_detail_delete = 0x7f02002b;
    public static final int circle_gotop = 0x7f02002c;
    public static final int circle_group_bg = 0x7f02002d;
    public static final int circle_group_bg2 = 0x7f02002e;
    public static final int down_down = 0x7f02002f;
    public static final int exam_record_delete = 0x7f020030;
    public static final int exam_record_delete_selected = 0x7f020031;
    public static final int exam_statistic_item_go = 0x7f020032;
    public static final int filter_spider_line = 0x7f020033;
    public static final int gotop = 0x7f020034;
    public static final int home_found_redpoint = 0x7f020035;
    public static final int home_icon_jiakaofagui = 0x7f020036;
    public static final int home_icon_kaoshijiqiao = 0x7f020037;
    public static final int home_icon_wodecuoti = 0x7f020038;
    public static final int home_icon_wodeshoucang = 0x7f020039;
    public static final int home_left_cartype = 0x7f02003a;
    public static final int home_left_coach = 0x7f02003b;
    public static final int home_left_collect = 0x7f02003c;
    public static final int home_right_on = 0x7f02003d;
    public static final int homepage_p1 = 0x7f02003e;
    public static final int homepage_p4 = 0x7f02003f;
    public static final int ic_answer_currect = 0x7f020040;
    public static final int ic_answer_wrong = 0x7f020041;
    /**
     * The five kemu indicators take 0x42 to 0x46 in a row. Code that derives one from another by
     * offset breaks once the numbering passes 9, as the loading frames show.
     */
    public static final int ic_indicator_kemu1 = 0x7f020042;
    public static final int ic_indicator_kemu2 = 0x7f020043;
    public static final int ic_indicator_kemu3 = 0x7f020044;
    public static final int ic_indicator_kemu4 = 0x7f020045;
    public static final int ic_indicator_kemu5 = 0x7f020046;
    public static final int ic_launcher = 0x7f020047;
    public static final int ic_login_password_02 = 0x7f020048;
    public static final int ic_num_normal = 0x7f020049;
    public static final int ic_question_sure_normal = 0x7f02004a;
    public static final int ic_shoucang_normal = 0x7f02004b;
    public static final int icon_closed_ad = 0x7f02004c;
    public static final int icon_examin_jiaojuan = 0x7f02004d;
    public static final int icon_examin_jieshi = 0x7f02004e;
    public static final int icon_examin_jishi = 0x7f02004f;
    public static final int icon_examin_shezhi = 0x7f020050;
    public static final int icon_examin_shoucang = 0x7f020051;
    public static final int icon_examin_shoucang2 = 0x7f020052;
    public static final int imacicon_examin_jindu_black = 0x7f020053;
    public static final int lianxitongji = 0x7f020054;
    /**
     * Ordering is by string, not by number: loading_1 is 0x55, loading_10 is 0x56 and loading_2 is
     * 0x59. Adding 1 to loading_1 reaches loading_10, not loading_2, so reference each frame by
     * name.
     */
    public static final int loading_1 = 0x7f020055;
    public static final int loading_10 = 0x7f020056;
    public static final int loading_11 = 0x7f020057;
    public static final int loading_12 = 0x7f020058;
    public static final int loading_2 = 0x7f020059;
    public static final int loading_3 = 0x7f02005a;
    public static final int loading_4 = 0x7f02005b;
    public static final int loading_5 = 0x7f02005c;
    public static final int loading_6 = 0x7f02005d;
    public static final int loading_7 = 0x7f02005e;
    public static final int loading_8 = 0x7f02005f;
    public static final int loading_9 = 0x7f020060;
    /**
     * loading_animation sorts after every numbered frame, so it takes 0x61, right after loading_9
     * at 0x60.
     */
    public static final int loading_animation = 0x7f020061;
    public static final int loading_back_bg = 0x7f020062;
    public static final int login_enabled = 0x7f020063;
    public static final int login_normal = 0x7f020064;
    public static final int login_red = 0x7f020065;
    public static final int monikaoshi = 0x7f020066;
    public static final int music = 0x7f020067;
    public static final int my_personal_click_login = 0x7f020068;
    public static final int my_personal_not_login_bg = 0x7f020069;
    public static final int newcar_tijiaocg = 0x7f02006a;
    public static final int note = 0x7f02006b;
    public static final int pic_line = 0x7f02006c;
    public static final int set_about = 0x7f02006d;
    public static final int shape_gray_bg = 0x7f02006e;
    public static final int shape_green_15dp = 0x7f02006f;
    public static final int shape_green_bg = 0x7f020070;
    public static final int shape_round_graywhite = 0x7f020071;
    public static final int shape_round_green = 0x7f020072;
    public static final int shape_round_red = 0x7f020073;
    public static final int shape_white_bg = 0x7f020074;
    public static final int shunxulianxi = 0x7f020075;
    public static final int suijilianxi = 0x7f020076;
    public static final int tb_munion_icon = 0x7f020077;
    public static final int tb_munion_item_selector = 0x7f020078;
    public static final int ucenter_right = 0x7f020079;
    public static final int umeng_common_gradient_green = 0x7f02007a;
    public static final int umeng_common_gradient_orange = 0x7f02007b;
    public static final int umeng_common_gradient_red = 0x7f02007c;
    public static final int umeng_red = 0x7f02007d;
    public static final int umeng_socialize_follow_off = 0x7f02007e;
    public static final int umeng_socialize_follow_on = 0x7f02007f;
    public static final int umeng_update_btn_check_off_focused_holo_light = 0x7f020080;
    public static final int umeng_update_btn_check_off_holo_light = 0x7f020081;
    public static final int umeng_update_btn_check_off_pressed_holo_light = 0x7f020082;
    public static final int umeng_update_btn_check_on_focused_holo_light = 0x7f020083;
    public static final int umeng_update_btn_check_on_holo_light = 0x7f020084;
    public static final int umeng_update_btn_check_on_pressed_holo_light = 0x7f020085;
    public static final int umeng_update_button_cancel_bg_focused = 0x7f020086;
    public static final int umeng_update_button_cancel_bg_normal = 0x7f020087;
    public static final int umeng_update_button_cancel_bg_selector = 0x7f020088;
    public static final int umeng_update_button_cancel_bg_tap = 0x7f020089;
    public static final int umeng_update_button_check_selector = 0x7f02008a;
    public static final int umeng_update_button_close_bg_selector = 0x7f02008b;
    public static final int umeng_update_button_ok_bg_focused = 0x7f02008c;
    public static final int umeng_update_button_ok_bg_normal = 0x7f02008d;
    public static final int umeng_update_button_ok_bg_selector = 0x7f02008e;
    public static final int umeng_update_button_ok_bg_tap = 0x7f02008f;
    public static final int umeng_update_close_bg_normal = 0x7f020090;
    public static final int umeng_update_close_bg_tap = 0x7f020091;
    public static final int umeng_update_dialog_bg = 0x7f020092;
    public static final int umeng_update_title_bg = 0x7f020093;
    public static final int umeng_update_wifi_disable = 0x7f020094;
    public static final int user = 0x7f020095;
    /**
     * welcome1 to welcome4 fill 0x96 to 0x99. The same offset rule applies: a welcome10 would sort
     * between welcome1 and welcome2.
     */
    public static final int welcome1 = 0x7f020096;
    public static final int welcome2 = 0x7f020097;
    public static final int welcome3 = 0x7f020098;
    public static final int welcome4 = 0x7f020099;
    public static final int widget_dialog_button = 0x7f02009a;
    public static final int wodechengji = 0x7f02009b;
    /**
     * zhuanxianglianxi sorts last and holds the highest index, 0x9c. A new name sorting after it
     * would take 0x9d.
     */
    public static final int zhuanxianglianxi = 0x7f02009c;
}
