/*
 * Pairs a package name with the game id it was installed for, as two public fields.
 */
package com.quasanex.app.huov7.model;

/**
 * One installed package, keyed in AileApplication's install-record map.
 */
public class InstallApkRecord {
    public String packageName;
    public String gameId;
}
