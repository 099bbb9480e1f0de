/*
 * Gives fixed int values to size-, padding-, margin-, text-size- and alpha-related names for
 * lookup by field name, with no methods or mutable state.
 */
package com.aldenor.pandaapp;

/**
 * The 86 literals fill 0x7f070000 through 0x7f070055 exactly once each, yet they appear in no
 * numeric order: activity_vertical_margin comes first with 0x7f070044, activity_horizontal_margin
 * right after it has 0x7f070011, and abc_alert_dialog_button_bar_height holds the lowest value,
 * 0x7f070000, so a clash with a new value shows only by checking the whole list, whose highest
 * entry is topbar_text_size at 0x7f070055. Each field is a constant variable, so javac copies its
 * value into referencing classes, which keep the old number until recompiled. All values are
 * positive Java ints, being below 0x80000000.
 */
public final class DimenResources {
    
	/** activity_vertical_margin */
	public static final int activity_vertical_margin = 0x7f070044;
    
	/** activity_horizontal_margin */
	public static final int activity_horizontal_margin = 0x7f070011;
    
	/** tab_text_size */
	public static final int tab_text_size = 0x7f070051;
    
	/** topbar_button_width */
	public static final int topbar_button_width = 0x7f070054;
    
	/** topbar_text_size */
	public static final int topbar_text_size = 0x7f070055;
    
	/** search_text_padding_h */
	public static final int search_text_padding_h = 0x7f07004e;
    
	/** search_text_padding_v */
	public static final int search_text_padding_v = 0x7f07004f;
    
	/** search_text_size */
	public static final int search_text_size = 0x7f070050;
    
	/** navigation_drawer_width */
	public static final int navigation_drawer_width = 0x7f07004a;
    
	/** toolbar_height */
	public static final int toolbar_height = 0x7f070052;
    
	/** toolbar_v_padding */
	public static final int toolbar_v_padding = 0x7f070053;
    
	/** notification_large_icon_height */
	public static final int notification_large_icon_height = 0x7f07004b;
    
	/** notification_large_icon_width */
	public static final int notification_large_icon_width = 0x7f07004c;
    
	/** notification_subtext_size */
	public static final int notification_subtext_size = 0x7f07004d;
    
	/** abc_action_bar_default_height_material */
	public static final int abc_action_bar_default_height_material = 0x7f070001;
    
	/** abc_action_bar_progress_bar_size */
	public static final int abc_action_bar_progress_bar_size = 0x7f070002;
    
	/** abc_alert_dialog_button_bar_height */
	public static final int abc_alert_dialog_button_bar_height = 0x7f070000;
    
	/** abc_button_inset_horizontal_material */
	public static final int abc_button_inset_horizontal_material = 0x7f07001c;
    
	/** abc_button_inset_vertical_material */
	public static final int abc_button_inset_vertical_material = 0x7f07001d;
    
	/** abc_button_padding_horizontal_material */
	public static final int abc_button_padding_horizontal_material = 0x7f07001e;
    
	/** abc_button_padding_vertical_material */
	public static final int abc_button_padding_vertical_material = 0x7f07001f;
    
	/** abc_config_prefDialogWidth */
	public static final int abc_config_prefDialogWidth = 0x7f070005;
    
	/** abc_control_corner_material */
	public static final int abc_control_corner_material = 0x7f070020;
    
	/** abc_control_inset_material */
	public static final int abc_control_inset_material = 0x7f070021;
    
	/** abc_control_padding_material */
	public static final int abc_control_padding_material = 0x7f070022;
    
	/** abc_dialog_fixed_height_major */
	public static final int abc_dialog_fixed_height_major = 0x7f070006;
    
	/** abc_dialog_fixed_height_minor */
	public static final int abc_dialog_fixed_height_minor = 0x7f070007;
    
	/** abc_dialog_fixed_width_major */
	public static final int abc_dialog_fixed_width_major = 0x7f070008;
    
	/** abc_dialog_fixed_width_minor */
	public static final int abc_dialog_fixed_width_minor = 0x7f070009;
    
	/** abc_dialog_list_padding_vertical_material */
	public static final int abc_dialog_list_padding_vertical_material = 0x7f070023;
    
	/** abc_dialog_min_width_major */
	public static final int abc_dialog_min_width_major = 0x7f07000a;
    
	/** abc_dialog_min_width_minor */
	public static final int abc_dialog_min_width_minor = 0x7f07000b;
    
	/** abc_dialog_padding_material */
	public static final int abc_dialog_padding_material = 0x7f070024;
    
	/** abc_dialog_padding_top_material */
	public static final int abc_dialog_padding_top_material = 0x7f070025;
    
	/** abc_disabled_alpha_material_dark */
	public static final int abc_disabled_alpha_material_dark = 0x7f070026;
    
	/** abc_disabled_alpha_material_light */
	public static final int abc_disabled_alpha_material_light = 0x7f070027;
    
	/** abc_dropdownitem_icon_width */
	public static final int abc_dropdownitem_icon_width = 0x7f070028;
    
	/** abc_dropdownitem_text_padding_left */
	public static final int abc_dropdownitem_text_padding_left = 0x7f070029;
    
	/** abc_dropdownitem_text_padding_right */
	public static final int abc_dropdownitem_text_padding_right = 0x7f07002a;
    
	/** abc_edit_text_inset_bottom_material */
	public static final int abc_edit_text_inset_bottom_material = 0x7f07002b;
    
	/** abc_edit_text_inset_horizontal_material */
	public static final int abc_edit_text_inset_horizontal_material = 0x7f07002c;
    
	/** abc_edit_text_inset_top_material */
	public static final int abc_edit_text_inset_top_material = 0x7f07002d;
    
	/** abc_floating_window_z */
	public static final int abc_floating_window_z = 0x7f07002e;
    
	/** abc_list_item_padding_horizontal_material */
	public static final int abc_list_item_padding_horizontal_material = 0x7f07002f;
    
	/** abc_panel_menu_list_width */
	public static final int abc_panel_menu_list_width = 0x7f070030;
    
	/** abc_search_view_preferred_width */
	public static final int abc_search_view_preferred_width = 0x7f070031;
    
	/** abc_search_view_text_min_width */
	public static final int abc_search_view_text_min_width = 0x7f07000c;
    
	/** abc_action_bar_content_inset_material */
	public static final int abc_action_bar_content_inset_material = 0x7f07000d;
    
	/** abc_action_bar_default_padding_end_material */
	public static final int abc_action_bar_default_padding_end_material = 0x7f07000e;
    
	/** abc_action_bar_default_padding_start_material */
	public static final int abc_action_bar_default_padding_start_material = 0x7f07000f;
    
	/** abc_switch_padding */
	public static final int abc_switch_padding = 0x7f070010;
    
	/** abc_text_size_body_2_material */
	public static final int abc_text_size_body_2_material = 0x7f070036;
    
	/** abc_text_size_body_1_material */
	public static final int abc_text_size_body_1_material = 0x7f070035;
    
	/** abc_text_size_display_4_material */
	public static final int abc_text_size_display_4_material = 0x7f07003c;
    
	/** abc_text_size_display_3_material */
	public static final int abc_text_size_display_3_material = 0x7f07003b;
    
	/** abc_text_size_display_2_material */
	public static final int abc_text_size_display_2_material = 0x7f07003a;
    
	/** abc_text_size_display_1_material */
	public static final int abc_text_size_display_1_material = 0x7f070039;
    
	/** abc_action_bar_icon_vertical_padding_material */
	public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070012;
    
	/** abc_action_bar_stacked_max_height */
	public static final int abc_action_bar_stacked_max_height = 0x7f070015;
    
	/** abc_action_bar_stacked_tab_max_width */
	public static final int abc_action_bar_stacked_tab_max_width = 0x7f070016;
    
	/** abc_action_bar_subtitle_top_margin_material */
	public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070018;
    
	/** abc_action_bar_subtitle_bottom_margin_material */
	public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070017;
    
	/** abc_action_button_min_height_material */
	public static final int abc_action_button_min_height_material = 0x7f070019;
    
	/** abc_action_button_min_width_material */
	public static final int abc_action_button_min_width_material = 0x7f07001a;
    
	/** abc_action_button_min_width_overflow_material */
	public static final int abc_action_button_min_width_overflow_material = 0x7f07001b;
    
	/** abc_text_size_subtitle_material_toolbar */
	public static final int abc_text_size_subtitle_material_toolbar = 0x7f070003;
    
	/** abc_action_bar_overflow_padding_start_material */
	public static final int abc_action_bar_overflow_padding_start_material = 0x7f070014;
    
	/** abc_action_bar_overflow_padding_end_material */
	public static final int abc_action_bar_overflow_padding_end_material = 0x7f070013;
    
	/** abc_text_size_title_material_toolbar */
	public static final int abc_text_size_title_material_toolbar = 0x7f070004;
    
	/** abc_seekbar_track_background_height_material */
	public static final int abc_seekbar_track_background_height_material = 0x7f070032;
    
	/** abc_seekbar_track_progress_height_material */
	public static final int abc_seekbar_track_progress_height_material = 0x7f070033;
    
	/** abc_select_dialog_padding_start_material */
	public static final int abc_select_dialog_padding_start_material = 0x7f070034;
    
	/** abc_text_size_headline_material */
	public static final int abc_text_size_headline_material = 0x7f07003d;
    
	/** abc_text_size_subhead_material */
	public static final int abc_text_size_subhead_material = 0x7f070042;
    
	/** abc_text_size_menu_material */
	public static final int abc_text_size_menu_material = 0x7f070040;
    
	/** abc_text_size_small_material */
	public static final int abc_text_size_small_material = 0x7f070041;
    
	/** abc_text_size_medium_material */
	public static final int abc_text_size_medium_material = 0x7f07003f;
    
	/** abc_text_size_large_material */
	public static final int abc_text_size_large_material = 0x7f07003e;
    
	/** abc_text_size_caption_material */
	public static final int abc_text_size_caption_material = 0x7f070038;
    
	/** abc_text_size_button_material */
	public static final int abc_text_size_button_material = 0x7f070037;
    
	/** abc_text_size_title_material */
	public static final int abc_text_size_title_material = 0x7f070043;
    
	/** disabled_alpha_material_dark */
	public static final int disabled_alpha_material_dark = 0x7f070045;
    
	/** disabled_alpha_material_light */
	public static final int disabled_alpha_material_light = 0x7f070046;
    
	/** highlight_alpha_material_colored */
	public static final int highlight_alpha_material_colored = 0x7f070047;
    
	/** highlight_alpha_material_dark */
	public static final int highlight_alpha_material_dark = 0x7f070048;
    
	/** highlight_alpha_material_light */
	public static final int highlight_alpha_material_light = 0x7f070049;
}
