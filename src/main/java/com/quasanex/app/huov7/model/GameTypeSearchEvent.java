/*
 * Carries a keyword and a type id as unchecked public Strings.
 */
package com.quasanex.app.huov7.model;

//游戏类型搜索事件
public class GameTypeSearchEvent {
    public String word;//搜索关键字
    public String typeid;//游戏类型id

    public GameTypeSearchEvent(String word, String typeid) {
        this.word = word;
        this.typeid = typeid;
    }
}
