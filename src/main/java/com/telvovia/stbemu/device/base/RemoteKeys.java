/*
 * Names remote control buttons as plain string constants whose value is the constant's own name,
 * plus three integer modifier values.
 */
package com.telvovia.stbemu.device.base;

/**
 * StbDeviceBase declares many fields with the same names, but there each value is a KeyEventData
 * string rather than the name, so RemoteKeys.BTN_OK and StbDeviceBase.BTN_OK are not
 * interchangeable.
 */
public class RemoteKeys {
  public final static String BTN_LEFT = "BTN_LEFT";
  public final static String BTN_UP = "BTN_UP";
  public final static String BTN_RIGHT = "BTN_RIGHT";
  public final static String BTN_DOWN = "BTN_DOWN";
  public final static String BTN_OK = "BTN_OK";
  public final static String BTN_BACK = "BTN_BACK";
  public final static String BTN_SETUP = "BTN_SETUP";

  /**
   * BTN_FAV, like BTN_SETUP above, has no same-named field in StbDeviceBase, which in turn has
   * USB_* fields absent here.
   */
  public final static String BTN_FAV = "BTN_FAV";

  public final static String BTN_PG_UP = "BTN_PG_UP";
  public final static String BTN_PG_DOWN = "BTN_PG_DOWN";
  public final static String BTN_VIDEO_FORWARD = "BTN_VIDEO_FORWARD";
  public final static String BTN_VIDEO_REWIND = "BTN_VIDEO_REWIND";
  public final static String BTN_VIDEO_STOP = "BTN_VIDEO_STOP";
  public final static String BTN_VIDEO_PLAY_PAUSE = "BTN_VIDEO_PLAY_PAUSE";
  public final static String BTN_EXIT = "BTN_EXIT";
  public final static String BTN_MENU = "BTN_MENU";

  public final static String BTN_REFRESH = "BTN_REFRESH";
  public final static String BTN_CHANNEL_PLUS = "BTN_CHANNEL_PLUS";
  public final static String BTN_CHANNEL_MINUS = "BTN_CHANNEL_MINUS";
  public final static String BTN_SERVICE = "BTN_SERVICE";
  public final static String BTN_TV = "BTN_TV";
  public final static String BTN_FRAME = "BTN_FRAME";


  public final static String BTN_INFO = "BTN_INFO";
  public final static String BTN_EPG = "BTN_EPG";
  public final static String BTN_VOLUME_UP = "BTN_VOLUME_UP";
  public final static String BTN_VOLUME_DOWN = "BTN_VOLUME_DOWN";
  public final static String BTN_RED = "BTN_RED";
  public final static String BTN_GREEN = "BTN_GREEN";
  public final static String BTN_YELLOW = "BTN_YELLOW";
  public final static String BTN_BLUE = "BTN_BLUE";

  public final static String BTN_MUTE = "BTN_MUTE";
  public final static String BTN_APP = "BTN_APP";
  public final static String BTN_WEB = "BTN_WEB";
  public final static String BTN_PHONE = "BTN_PHONE";
  public final static String BTN_ASPECT_RATIO = "BTN_ASPECT_RATIO";
  public final static String BTN_VIDEO_PREVIOUS = "BTN_VIDEO_PREVIOUS";
  public final static String BTN_VIDEO_NEXT = "BTN_VIDEO_NEXT";

  /**
   * The value of each keypad constant ends in its digit, e.g. BTN_KEYPAD_7 is "BTN_KEYPAD_7".
   */
  public final static String BTN_KEYPAD_0 = "BTN_KEYPAD_0";
  public final static String BTN_KEYPAD_1 = "BTN_KEYPAD_1";
  public final static String BTN_KEYPAD_2 = "BTN_KEYPAD_2";
  public final static String BTN_KEYPAD_3 = "BTN_KEYPAD_3";
  public final static String BTN_KEYPAD_4 = "BTN_KEYPAD_4";
  public final static String BTN_KEYPAD_5 = "BTN_KEYPAD_5";
  public final static String BTN_KEYPAD_6 = "BTN_KEYPAD_6";
  public final static String BTN_KEYPAD_7 = "BTN_KEYPAD_7";
  public final static String BTN_KEYPAD_8 = "BTN_KEYPAD_8";
  public final static String BTN_KEYPAD_9 = "BTN_KEYPAD_9";

  /**
   * Unlike the strings above these are ints. Since they are 1000, 2000 and 4000, every sum of
   * distinct ones is unique: 1000 + 4000 = 5000 matches no other combination, and all seven sums
   * fall between 1000 and 7000.
   */
  public static final int BTN_CTRL = 1000;
  public static final int BTN_ALT = 2000;
  public static final int BTN_SHIFT = 4000;
}
