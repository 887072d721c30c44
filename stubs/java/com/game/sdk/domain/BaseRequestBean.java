package com.game.sdk.domain;

/**
 * Stand-in for the game SDK's request body: the fields every SDK request carries.
 */
public class BaseRequestBean {
    private String app_id = com.game.sdk.SdkConstant.HS_APPID;
}
