/*
 * Wraps a single GameBean under data; getData returns it unchanged.
 */
package com.quasanex.app.huov7.model;

/**
 * Reply of homepage/detail: the whole game as data.
 */
public class GameDetail {
    private GameBean data;

    public GameBean getData() {
        return data;
    }
}
