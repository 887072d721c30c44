package com.quasanex.app.huov7.model;

/**
 * An ad banner row: the image address, and whether the row keeps side padding and a bottom margin.
 */
public class AdImage {
    private String image;
    private boolean requestPadding;
    private boolean requestBottomMargin;

    public String getImage() {
        return image;
    }

    public boolean isRequestPadding() {
        return requestPadding;
    }

    public boolean isRequestBottomMargin() {
        return requestBottomMargin;
    }
}
