/*
 * Gives fixed int values to a list of names, from the numbered a01 to a37 entries through
 * category, tab, toolbar and top-bar entries, for lookup by field name, with no methods or mutable
 * state.
 */
package com.aldenor.pandaapp;

/**
 * Values here rise by exactly one per declaration, from a01 at 0x7f020000 to
 * notification_template_icon_bg at 0x7f0200a6, 167 fields; for example a37 is 0x7f020000 + 36 =
 * 0x7f020024, and cate1, the 116th field, is 0x7f020073. Names are sorted character by character
 * except that last field, which still takes the number after topbar_bg at 0x7f0200a5.
 * ColorResources also has a topbar_bg, holding 0x7f0a0045, so static-importing both classes makes
 * that simple name ambiguous. As constant variables, these values are copied into referencing
 * classes at compile time.
 */
public final class DrawableResources {
    
	/** a01 */
	public static final int a01 = 0x7f020000;
    
	/** a02 */
	public static final int a02 = 0x7f020001;
    
	/** a03 */
	public static final int a03 = 0x7f020002;
    
	/** a04 */
	public static final int a04 = 0x7f020003;
    
	/** a05 */
	public static final int a05 = 0x7f020004;
    
	/** a06 */
	public static final int a06 = 0x7f020005;
    
	/** a07 */
	public static final int a07 = 0x7f020006;
    
	/** a08 */
	public static final int a08 = 0x7f020007;
    
	/** a09 */
	public static final int a09 = 0x7f020008;
    
	/** a10 */
	public static final int a10 = 0x7f020009;
    
	/** a11 */
	public static final int a11 = 0x7f02000a;
    
	/** a12 */
	public static final int a12 = 0x7f02000b;
    
	/** a13 */
	public static final int a13 = 0x7f02000c;
    
	/** a14 */
	public static final int a14 = 0x7f02000d;
    
	/** a15 */
	public static final int a15 = 0x7f02000e;
    
	/** a16 */
	public static final int a16 = 0x7f02000f;
    
	/** a17 */
	public static final int a17 = 0x7f020010;
    
	/** a18 */
	public static final int a18 = 0x7f020011;
    
	/** a19 */
	public static final int a19 = 0x7f020012;
    
	/** a20 */
	public static final int a20 = 0x7f020013;
    
	/** a21 */
	public static final int a21 = 0x7f020014;
    
	/** a22 */
	public static final int a22 = 0x7f020015;
    
	/** a23 */
	public static final int a23 = 0x7f020016;
    
	/** a24 */
	public static final int a24 = 0x7f020017;
    
	/** a25 */
	public static final int a25 = 0x7f020018;
    
	/** a26 */
	public static final int a26 = 0x7f020019;
    
	/** a27 */
	public static final int a27 = 0x7f02001a;
    
	/** a28 */
	public static final int a28 = 0x7f02001b;
    
	/** a29 */
	public static final int a29 = 0x7f02001c;
    
	/** a30 */
	public static final int a30 = 0x7f02001d;
    
	/** a31 */
	public static final int a31 = 0x7f02001e;
    
	/** a32 */
	public static final int a32 = 0x7f02001f;
    
	/** a33 */
	public static final int a33 = 0x7f020020;
    
	/** a34 */
	public static final int a34 = 0x7f020021;
    
	/** a35 */
	public static final int a35 = 0x7f020022;
    
	/** a36 */
	public static final int a36 = 0x7f020023;
    
	/** a37 */
	public static final int a37 = 0x7f020024;
    
	/** abc_ab_share_pack_mtrl_alpha */
	public static final int abc_ab_share_pack_mtrl_alpha = 0x7f020025;
    
	/** abc_action_bar_item_background_material */
	public static final int abc_action_bar_item_background_material = 0x7f020026;
    
	/** abc_btn_borderless_material */
	public static final int abc_btn_borderless_material = 0x7f020027;
    
	/** abc_btn_check_material */
	public static final int abc_btn_check_material = 0x7f020028;
    
	/** abc_btn_check_to_on_mtrl_000 */
	public static final int abc_btn_check_to_on_mtrl_000 = 0x7f020029;
    
	/** abc_btn_check_to_on_mtrl_015 */
	public static final int abc_btn_check_to_on_mtrl_015 = 0x7f02002a;
    
	/** abc_btn_colored_material */
	public static final int abc_btn_colored_material = 0x7f02002b;
    
	/** abc_btn_default_mtrl_shape */
	public static final int abc_btn_default_mtrl_shape = 0x7f02002c;
    
	/** abc_btn_radio_material */
	public static final int abc_btn_radio_material = 0x7f02002d;
    
	/** abc_btn_radio_to_on_mtrl_000 */
	public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f02002e;
    
	/** abc_btn_radio_to_on_mtrl_015 */
	public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f02002f;
    
	/** abc_btn_rating_star_off_mtrl_alpha */
	public static final int abc_btn_rating_star_off_mtrl_alpha = 0x7f020030;
    
	/** abc_btn_rating_star_on_mtrl_alpha */
	public static final int abc_btn_rating_star_on_mtrl_alpha = 0x7f020031;
    
	/** abc_btn_switch_to_on_mtrl_00001 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f020032;
    
	/** abc_btn_switch_to_on_mtrl_00012 */
	public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f020033;
    
	/** abc_cab_background_internal_bg */
	public static final int abc_cab_background_internal_bg = 0x7f020034;
    
	/** abc_cab_background_top_material */
	public static final int abc_cab_background_top_material = 0x7f020035;
    
	/** abc_cab_background_top_mtrl_alpha */
	public static final int abc_cab_background_top_mtrl_alpha = 0x7f020036;
    
	/** abc_control_background_material */
	public static final int abc_control_background_material = 0x7f020037;
    
	/** abc_dialog_material_background_dark */
	public static final int abc_dialog_material_background_dark = 0x7f020038;
    
	/** abc_dialog_material_background_light */
	public static final int abc_dialog_material_background_light = 0x7f020039;
    
	/** abc_edit_text_material */
	public static final int abc_edit_text_material = 0x7f02003a;
    
	/** abc_ic_ab_back_mtrl_am_alpha */
	public static final int abc_ic_ab_back_mtrl_am_alpha = 0x7f02003b;
    
	/** abc_ic_clear_mtrl_alpha */
	public static final int abc_ic_clear_mtrl_alpha = 0x7f02003c;
    
	/** abc_ic_commit_search_api_mtrl_alpha */
	public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f02003d;
    
	/** abc_ic_go_search_api_mtrl_alpha */
	public static final int abc_ic_go_search_api_mtrl_alpha = 0x7f02003e;
    
	/** abc_ic_menu_copy_mtrl_am_alpha */
	public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f02003f;
    
	/** abc_ic_menu_cut_mtrl_alpha */
	public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f020040;
    
	/** abc_ic_menu_moreoverflow_mtrl_alpha */
	public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 0x7f020041;
    
	/** abc_ic_menu_paste_mtrl_am_alpha */
	public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f020042;
    
	/** abc_ic_menu_selectall_mtrl_alpha */
	public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f020043;
    
	/** abc_ic_menu_share_mtrl_alpha */
	public static final int abc_ic_menu_share_mtrl_alpha = 0x7f020044;
    
	/** abc_ic_search_api_mtrl_alpha */
	public static final int abc_ic_search_api_mtrl_alpha = 0x7f020045;
    
	/** abc_ic_star_black_16dp */
	public static final int abc_ic_star_black_16dp = 0x7f020046;
    
	/** abc_ic_star_black_36dp */
	public static final int abc_ic_star_black_36dp = 0x7f020047;
    
	/** abc_ic_star_half_black_16dp */
	public static final int abc_ic_star_half_black_16dp = 0x7f020048;
    
	/** abc_ic_star_half_black_36dp */
	public static final int abc_ic_star_half_black_36dp = 0x7f020049;
    
	/** abc_ic_voice_search_api_mtrl_alpha */
	public static final int abc_ic_voice_search_api_mtrl_alpha = 0x7f02004a;
    
	/** abc_item_background_holo_dark */
	public static final int abc_item_background_holo_dark = 0x7f02004b;
    
	/** abc_item_background_holo_light */
	public static final int abc_item_background_holo_light = 0x7f02004c;
    
	/** abc_list_divider_mtrl_alpha */
	public static final int abc_list_divider_mtrl_alpha = 0x7f02004d;
    
	/** abc_list_focused_holo */
	public static final int abc_list_focused_holo = 0x7f02004e;
    
	/** abc_list_longpressed_holo */
	public static final int abc_list_longpressed_holo = 0x7f02004f;
    
	/** abc_list_pressed_holo_dark */
	public static final int abc_list_pressed_holo_dark = 0x7f020050;
    
	/** abc_list_pressed_holo_light */
	public static final int abc_list_pressed_holo_light = 0x7f020051;
    
	/** abc_list_selector_background_transition_holo_dark */
	public static final int abc_list_selector_background_transition_holo_dark = 0x7f020052;
    
	/** abc_list_selector_background_transition_holo_light */
	public static final int abc_list_selector_background_transition_holo_light = 0x7f020053;
    
	/** abc_list_selector_disabled_holo_dark */
	public static final int abc_list_selector_disabled_holo_dark = 0x7f020054;
    
	/** abc_list_selector_disabled_holo_light */
	public static final int abc_list_selector_disabled_holo_light = 0x7f020055;
    
	/** abc_list_selector_holo_dark */
	public static final int abc_list_selector_holo_dark = 0x7f020056;
    
	/** abc_list_selector_holo_light */
	public static final int abc_list_selector_holo_light = 0x7f020057;
    
	/** abc_menu_hardkey_panel_mtrl_mult */
	public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f020058;
    
	/** abc_popup_background_mtrl_mult */
	public static final int abc_popup_background_mtrl_mult = 0x7f020059;
    
	/** abc_ratingbar_full_material */
	public static final int abc_ratingbar_full_material = 0x7f02005a;
    
	/** abc_ratingbar_indicator_material */
	public static final int abc_ratingbar_indicator_material = 0x7f02005b;
    
	/** abc_ratingbar_small_material */
	public static final int abc_ratingbar_small_material = 0x7f02005c;
    
	/** abc_scrubber_control_off_mtrl_alpha */
	public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f02005d;
    
	/** abc_scrubber_control_to_pressed_mtrl_000 */
	public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f02005e;
    
	/** abc_scrubber_control_to_pressed_mtrl_005 */
	public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f02005f;
    
	/** abc_scrubber_primary_mtrl_alpha */
	public static final int abc_scrubber_primary_mtrl_alpha = 0x7f020060;
    
	/** abc_scrubber_track_mtrl_alpha */
	public static final int abc_scrubber_track_mtrl_alpha = 0x7f020061;
    
	/** abc_seekbar_thumb_material */
	public static final int abc_seekbar_thumb_material = 0x7f020062;
    
	/** abc_seekbar_track_material */
	public static final int abc_seekbar_track_material = 0x7f020063;
    
	/** abc_spinner_mtrl_am_alpha */
	public static final int abc_spinner_mtrl_am_alpha = 0x7f020064;
    
	/** abc_spinner_textfield_background_material */
	public static final int abc_spinner_textfield_background_material = 0x7f020065;
    
	/** abc_switch_thumb_material */
	public static final int abc_switch_thumb_material = 0x7f020066;
    
	/** abc_switch_track_mtrl_alpha */
	public static final int abc_switch_track_mtrl_alpha = 0x7f020067;
    
	/** abc_tab_indicator_material */
	public static final int abc_tab_indicator_material = 0x7f020068;
    
	/** abc_tab_indicator_mtrl_alpha */
	public static final int abc_tab_indicator_mtrl_alpha = 0x7f020069;
    
	/** abc_text_cursor_material */
	public static final int abc_text_cursor_material = 0x7f02006a;
    
	/** abc_textfield_activated_mtrl_alpha */
	public static final int abc_textfield_activated_mtrl_alpha = 0x7f02006b;
    
	/** abc_textfield_default_mtrl_alpha */
	public static final int abc_textfield_default_mtrl_alpha = 0x7f02006c;
    
	/** abc_textfield_search_activated_mtrl_alpha */
	public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f02006d;
    
	/** abc_textfield_search_default_mtrl_alpha */
	public static final int abc_textfield_search_default_mtrl_alpha = 0x7f02006e;
    
	/** abc_textfield_search_material */
	public static final int abc_textfield_search_material = 0x7f02006f;
    
	/** bg_underline */
	public static final int bg_underline = 0x7f020070;
    
	/** btn_back */
	public static final int btn_back = 0x7f020071;
    
	/** btn_delete */
	public static final int btn_delete = 0x7f020072;
    
	/** cate1 */
	public static final int cate1 = 0x7f020073;
    
	/** cate1a */
	public static final int cate1a = 0x7f020074;
    
	/** cate2 */
	public static final int cate2 = 0x7f020075;
    
	/** cate2a */
	public static final int cate2a = 0x7f020076;
    
	/** cate3 */
	public static final int cate3 = 0x7f020077;
    
	/** cate3a */
	public static final int cate3a = 0x7f020078;
    
	/** cate4 */
	public static final int cate4 = 0x7f020079;
    
	/** cate4a */
	public static final int cate4a = 0x7f02007a;
    
	/** cate5 */
	public static final int cate5 = 0x7f02007b;
    
	/** cate5a */
	public static final int cate5a = 0x7f02007c;
    
	/** cate6 */
	public static final int cate6 = 0x7f02007d;
    
	/** cate6a */
	public static final int cate6a = 0x7f02007e;
    
	/** cate7 */
	public static final int cate7 = 0x7f02007f;
    
	/** cate7a */
	public static final int cate7a = 0x7f020080;
    
	/** cate8 */
	public static final int cate8 = 0x7f020081;
    
	/** cate8a */
	public static final int cate8a = 0x7f020082;
    
	/** check_off */
	public static final int check_off = 0x7f020083;
    
	/** check_on */
	public static final int check_on = 0x7f020084;
    
	/** drawer_r_shadow */
	public static final int drawer_r_shadow = 0x7f020085;
    
	/** drawer_shadow */
	public static final int drawer_shadow = 0x7f020086;
    
	/** ic_drawer */
	public static final int ic_drawer = 0x7f020087;
    
	/** ic_launcher */
	public static final int ic_launcher = 0x7f020088;
    
	/** launch_logo */
	public static final int launch_logo = 0x7f020089;
    
	/** launcher_bg */
	public static final int launcher_bg = 0x7f02008a;
    
	/** launcher_logo */
	public static final int launcher_logo = 0x7f02008b;
    
	/** logo */
	public static final int logo = 0x7f02008c;
    
	/** main_logo */
	public static final int main_logo = 0x7f02008d;
    
	/** product_right */
	public static final int product_right = 0x7f02008e;
    
	/** rounded_edittext */
	public static final int rounded_edittext = 0x7f02008f;
    
	/** submain_next */
	public static final int submain_next = 0x7f020090;
    
	/** sun */
	public static final int sun = 0x7f020091;
    
	/** tab_cart_toggle */
	public static final int tab_cart_toggle = 0x7f020092;
    
	/** tab_category_toggle */
	public static final int tab_category_toggle = 0x7f020093;
    
	/** tab_home_toggle */
	public static final int tab_home_toggle = 0x7f020094;
    
	/** tab_my_toggle */
	public static final int tab_my_toggle = 0x7f020095;
    
	/** tab_text_toggle */
	public static final int tab_text_toggle = 0x7f020096;
    
	/** to_top */
	public static final int to_top = 0x7f020097;
    
	/** tool_cart */
	public static final int tool_cart = 0x7f020098;
    
	/** tool_cart_a */
	public static final int tool_cart_a = 0x7f020099;
    
	/** tool_category */
	public static final int tool_category = 0x7f02009a;
    
	/** tool_category_a */
	public static final int tool_category_a = 0x7f02009b;
    
	/** tool_home */
	public static final int tool_home = 0x7f02009c;
    
	/** tool_home_a */
	public static final int tool_home_a = 0x7f02009d;
    
	/** tool_my */
	public static final int tool_my = 0x7f02009e;
    
	/** tool_my_a */
	public static final int tool_my_a = 0x7f02009f;
    
	/** top_cate */
	public static final int top_cate = 0x7f0200a0;
    
	/** top_list */
	public static final int top_list = 0x7f0200a1;
    
	/** top_list_icon */
	public static final int top_list_icon = 0x7f0200a2;
    
	/** top_msg */
	public static final int top_msg = 0x7f0200a3;
    
	/** top_search */
	public static final int top_search = 0x7f0200a4;
    
	/** topbar_bg */
	public static final int topbar_bg = 0x7f0200a5;
    
	/** notification_template_icon_bg */
	public static final int notification_template_icon_bg = 0x7f0200a6;
}
