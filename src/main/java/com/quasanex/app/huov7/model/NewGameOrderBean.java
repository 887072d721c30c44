/*
 * Holds only the int reply code; it is 0 until filled, which is not 200.
 */
package com.quasanex.app.huov7.model;

/**
 * Reply of homepage/newgameorder: code 200 means the game is reserved.
 */
public class NewGameOrderBean {
    private int code;

    public int getCode() {
        return code;
    }
}
