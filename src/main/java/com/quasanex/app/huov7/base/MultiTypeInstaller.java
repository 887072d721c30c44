/*
 * Called at start-up, registers nothing.
 */
package com.quasanex.app.huov7.base;

/**
 * Start-up hook for the list adapters. multitype 3.x has no global pool: every screen registers
 * its own providers on its adapter, so nothing is registered here.
 */
public class MultiTypeInstaller {
    public static void install() {
    }
}
