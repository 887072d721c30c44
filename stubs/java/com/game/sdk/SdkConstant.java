package com.game.sdk;

/**
 * Stand-in for the game SDK's constants: the id of this app on the game platform.
 */
public class SdkConstant {
    public static String HS_APPID = "1";
}
