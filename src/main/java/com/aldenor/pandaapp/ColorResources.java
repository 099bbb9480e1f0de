/*
 * Gives fixed int values to color-related names, mostly in paired dark and light variants, for
 * lookup by field name, with no methods or mutable state.
 */
package com.aldenor.pandaapp;

/**
 * Each field is a static final int set from a literal, so javac copies its value into every class
 * that references it: a changed number here reaches such a class only once it is recompiled, and
 * any field can serve as a switch case label. The 83 values cover 0x7f0a0000 through 0x7f0a0052
 * once each, but not in declaration order: input_method_navigation_guard, declared fourth, holds
 * 0x7f0a0000, and the last two fields hold 0x7f0a0051 and 0x7f0a0052. In every dark/light pair the
 * dark value is one below the light one, as with accent_material at 0x7f0a0004 and 0x7f0a0005.
 */
public final class ColorResources {
    
	/** background_cache_hint_selector_material_dark */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0a0047;
    
	/** background_cache_hint_selector_material_light */
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0a0048;
    
	/** color_highlight_material */
	public static final int abc_color_highlight_material = 0x7f0a0049;
    
	/** input_method_navigation_guard */
	public static final int abc_input_method_navigation_guard = 0x7f0a0000;
    
	/** primary_text_disable_only_material_dark */
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0a004a;
    
	/** primary_text_disable_only_material_light */
	public static final int abc_primary_text_disable_only_material_light = 0x7f0a004b;
    
	/** primary_text_material_dark */
	public static final int abc_primary_text_material_dark = 0x7f0a004c;
    
	/** primary_text_material_light */
	public static final int abc_primary_text_material_light = 0x7f0a004d;
    
	/** search_url_text */
	public static final int abc_search_url_text = 0x7f0a004e;
    
	/** search_url_text_normal */
	public static final int abc_search_url_text_normal = 0x7f0a0001;
    
	/** search_url_text_pressed */
	public static final int abc_search_url_text_pressed = 0x7f0a0002;
    
	/** search_url_text_selected */
	public static final int abc_search_url_text_selected = 0x7f0a0003;
    
	/** secondary_text_material_dark */
	public static final int abc_secondary_text_material_dark = 0x7f0a004f;
    
	/** secondary_text_material_light */
	public static final int abc_secondary_text_material_light = 0x7f0a0050;
    
	/** accent_material_dark */
	public static final int accent_material_dark = 0x7f0a0004;
    
	/** accent_material_light */
	public static final int accent_material_light = 0x7f0a0005;
    
	/** actionbar_bg */
	public static final int actionbar_bg = 0x7f0a0006;
    
	/** actionbar_text */
	public static final int actionbar_text = 0x7f0a0007;
    
	/** background */
	public static final int background = 0x7f0a0008;
    
	/** background_floating_material_dark */
	public static final int background_floating_material_dark = 0x7f0a0009;
    
	/** background_floating_material_light */
	public static final int background_floating_material_light = 0x7f0a000a;
    
	/** background_material_dark */
	public static final int background_material_dark = 0x7f0a000b;
    
	/** background_material_light */
	public static final int background_material_light = 0x7f0a000c;
    
	/** bright_foreground_disabled_material_dark */
	public static final int bright_foreground_disabled_material_dark = 0x7f0a000d;
    
	/** bright_foreground_disabled_material_light */
	public static final int bright_foreground_disabled_material_light = 0x7f0a000e;
    
	/** bright_foreground_inverse_material_dark */
	public static final int bright_foreground_inverse_material_dark = 0x7f0a000f;
    
	/** bright_foreground_inverse_material_light */
	public static final int bright_foreground_inverse_material_light = 0x7f0a0010;
    
	/** bright_foreground_material_dark */
	public static final int bright_foreground_material_dark = 0x7f0a0011;
    
	/** bright_foreground_material_light */
	public static final int bright_foreground_material_light = 0x7f0a0012;
    
	/** button_material_dark */
	public static final int button_material_dark = 0x7f0a0013;
    
	/** button_material_light */
	public static final int button_material_light = 0x7f0a0014;
    
	/** colorAccent */
	public static final int colorAccent = 0x7f0a0015;
    
	/** colorPrimary */
	public static final int colorPrimary = 0x7f0a0016;
    
	/** colorPrimaryDark */
	public static final int colorPrimaryDark = 0x7f0a0017;
    
	/** dim_foreground_disabled_material_dark */
	public static final int dim_foreground_disabled_material_dark = 0x7f0a0018;
    
	/** dim_foreground_disabled_material_light */
	public static final int dim_foreground_disabled_material_light = 0x7f0a0019;
    
	/** dim_foreground_material_dark */
	public static final int dim_foreground_material_dark = 0x7f0a001a;
    
	/** dim_foreground_material_light */
	public static final int dim_foreground_material_light = 0x7f0a001b;
    
	/** foreground_material_dark */
	public static final int foreground_material_dark = 0x7f0a001c;
    
	/** foreground_material_light */
	public static final int foreground_material_light = 0x7f0a001d;
    
	/** fragment_bg */
	public static final int fragment_bg = 0x7f0a001e;
    
	/** highlighted_text_material_dark */
	public static final int highlighted_text_material_dark = 0x7f0a001f;
    
	/** highlighted_text_material_light */
	public static final int highlighted_text_material_light = 0x7f0a0020;
    
	/** hint_foreground_material_dark */
	public static final int hint_foreground_material_dark = 0x7f0a0021;
    
	/** hint_foreground_material_light */
	public static final int hint_foreground_material_light = 0x7f0a0022;
    
	/** material_blue_grey_800 */
	public static final int material_blue_grey_800 = 0x7f0a0023;
    
	/** material_blue_grey_900 */
	public static final int material_blue_grey_900 = 0x7f0a0024;
    
	/** material_blue_grey_950 */
	public static final int material_blue_grey_950 = 0x7f0a0025;
    
	/** material_deep_teal_200 */
	public static final int material_deep_teal_200 = 0x7f0a0026;
    
	/** material_deep_teal_500 */
	public static final int material_deep_teal_500 = 0x7f0a0027;
    
	/** material_grey_100 */
	public static final int material_grey_100 = 0x7f0a0028;
    
	/** material_grey_300 */
	public static final int material_grey_300 = 0x7f0a0029;
    
	/** material_grey_50 */
	public static final int material_grey_50 = 0x7f0a002a;
    
	/** material_grey_600 */
	public static final int material_grey_600 = 0x7f0a002b;
    
	/** material_grey_800 */
	public static final int material_grey_800 = 0x7f0a002c;
    
	/** material_grey_850 */
	public static final int material_grey_850 = 0x7f0a002d;
    
	/** material_grey_900 */
	public static final int material_grey_900 = 0x7f0a002e;
    
	/** normal */
	public static final int normal = 0x7f0a002f;
    
	/** normal_2 */
	public static final int normal_2 = 0x7f0a0030;
    
	/** normal_half */
	public static final int normal_half = 0x7f0a0031;
    
	/** point */
	public static final int point = 0x7f0a0032;
    
	/** primary_dark_material_dark */
	public static final int primary_dark_material_dark = 0x7f0a0033;
    
	/** primary_dark_material_light */
	public static final int primary_dark_material_light = 0x7f0a0034;
    
	/** primary_material_dark */
	public static final int primary_material_dark = 0x7f0a0035;
    
	/** primary_material_light */
	public static final int primary_material_light = 0x7f0a0036;
    
	/** primary_text_default_material_dark */
	public static final int primary_text_default_material_dark = 0x7f0a0037;
    
	/** primary_text_default_material_light */
	public static final int primary_text_default_material_light = 0x7f0a0038;
    
	/** primary_text_disabled_material_dark */
	public static final int primary_text_disabled_material_dark = 0x7f0a0039;
    
	/** primary_text_disabled_material_light */
	public static final int primary_text_disabled_material_light = 0x7f0a003a;
    
	/** ripple_material_dark */
	public static final int ripple_material_dark = 0x7f0a003b;
    
	/** ripple_material_light */
	public static final int ripple_material_light = 0x7f0a003c;
    
	/** secondary_text_default_material_dark */
	public static final int secondary_text_default_material_dark = 0x7f0a003d;
    
	/** secondary_text_default_material_light */
	public static final int secondary_text_default_material_light = 0x7f0a003e;
    
	/** secondary_text_disabled_material_dark */
	public static final int secondary_text_disabled_material_dark = 0x7f0a003f;
    
	/** secondary_text_disabled_material_light */
	public static final int secondary_text_disabled_material_light = 0x7f0a0040;
    
	/** switch_thumb_disabled_material_dark */
	public static final int switch_thumb_disabled_material_dark = 0x7f0a0041;
    
	/** switch_thumb_disabled_material_light */
	public static final int switch_thumb_disabled_material_light = 0x7f0a0042;
    
	/** switch_thumb_normal_material_dark */
	public static final int switch_thumb_normal_material_dark = 0x7f0a0043;
    
	/** switch_thumb_normal_material_light */
	public static final int switch_thumb_normal_material_light = 0x7f0a0044;
    
	/** topbar_bg */
	public static final int topbar_bg = 0x7f0a0045;
    
	/** topbar_trans_bg */
	public static final int topbar_trans_bg = 0x7f0a0046;
    
    /** switch_thumb_material_dark */
	public static final int switch_thumb_material_dark = 0x7f0a0051;
    
    /** switch_thumb_material_light */
	public static final int switch_thumb_material_light = 0x7f0a0052;
}
