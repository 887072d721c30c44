/*
 * Accepts a page mode and ignores it.
 */
package com.umeng.analytics;

/**
 * Plain stand-in for Umeng's page analytics: collects nothing.
 */
public class MobclickAgent {
    public enum PageMode {AUTO}

    public static void setPageCollectionMode(PageMode mode) {
    }
}
