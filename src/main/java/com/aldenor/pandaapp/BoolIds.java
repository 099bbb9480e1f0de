/*
 * Holds integer identifiers for boolean resources, one constant per name, with no logic of its
 * own.
 */
package com.aldenor.pandaapp;

public final class BoolIds {

	/**
	 * These are compile-time constants, so code that uses them inlines the number and must be
	 * recompiled if a value here changes.
	 */
	public static final int abc_action_bar_embed_tabs = 2131099651;
	public static final int abc_action_bar_embed_tabs_pre_jb = 2131099649;
	public static final int abc_action_bar_expanded_action_views_exclusive = 2131099652;
	public static final int abc_allow_stacked_button_bar = 2131099648;
	public static final int abc_config_actionMenuItemAllCaps = 2131099653;
	public static final int abc_config_allowActionMenuItemTextWithIcon = 2131099650;
	public static final int abc_config_closeDialogWhenTouchOutside = 2131099654;
	public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131099655;

}
