/*
 * Holds fixed public integer constants in one final class; other code reads them by name, and no
 * value here is computed.
 */
package com.aldenor.pandaapp;

public final class IntegerResources {
    public static final int abc_config_activityDefaultDur = 2131296257;
    public static final int abc_config_activityShortDur = 2131296258;
    public static final int abc_max_action_buttons = 2131296256;
    public static final int cancel_button_image_alpha = 2131296259;
    public static final int status_bar_notification_info_maxnum = 2131296260;
}
