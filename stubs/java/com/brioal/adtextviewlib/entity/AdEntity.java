package com.brioal.adtextviewlib.entity;

/**
 * Stand-in for the ADTextView library's ad entry: one line of text shown by ADTextView. The app
 * only passes lists of it through (nothing in the app constructs or reads one), so it holds just
 * the text; the text is what a tap hands to the click listener.
 */
public class AdEntity {
    private final String text;

    public AdEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
