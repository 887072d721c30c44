/*
 * The word is public and can change; receivers read it directly.
 */
package com.quasanex.app.huov7.model;

/**
 * Asks the search screen to search for word, e.g. after a history row is tapped.
 */
public class SearchEvent {
    public String word;

    public SearchEvent(String word) {
        this.word = word;
    }
}
