/*
 * String constants for app-level actions, each equal to its own field name and starting with
 * APP_ACTION_, plus three prefixes that separate app actions, Android key codes and set-top-box
 * button actions.
 */
package com.telvovia.stbemu.actions;

public interface AppActions {

    String STR_APP_ACTION_PREFIX = "APP_ACTION_";

    /**
     * Same prefix as Android's KeyEvent key-code names, such as KEYCODE_MENU.
     */
    String STR_ANDROID_KEY_CODE_PREFIX = "KEYCODE_";

    String STR_STB_ACTION_PREFIX = "BTN_";

    String APP_ACTION_PREV_AUDIO_LANG = "APP_ACTION_PREV_AUDIO_LANG";

    String APP_ACTION_NEXT_AUDIO_LANG = "APP_ACTION_NEXT_AUDIO_LANG";

    String APP_ACTION_NEXT_SUBTITLE = "APP_ACTION_NEXT_SUBTITLE";

    String APP_ACTION_PREV_SUBTITLE = "APP_ACTION_PREV_SUBTITLE";

    String APP_ACTION_SELECT_PROFILE = "APP_ACTION_SELECT_PROFILE";

    String APP_ACTION_OPEN_KEYBOARD = "APP_ACTION_OPEN_KEYBOARD";

    String APP_ACTION_MENU = "APP_ACTION_MENU";

    String APP_ACTION_SELECT_ASPECT_RATIO = "APP_ACTION_SELECT_ASPECT_RATIO";

    String APP_ACTION_APP_EXIT = "APP_ACTION_APP_EXIT";

    String APP_ACTION_AUDIO_LANG = "APP_ACTION_AUDIO_LANG";

    String APP_ACTION_OPEN_SETTINGS = "APP_ACTION_OPEN_SETTINGS";
}
