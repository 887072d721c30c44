package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.liang530.utils.GlideDisplay;
import com.quasanex.app.huov7.model.AdImage;

/**
 * An ad banner image that fills its bounds, cropping what does not fit. setAdImage loads the ad's
 * image; callers may also load an address into it directly.
 */
public class AdImageView extends ImageView {

    public AdImageView(Context context) {
        this(context, null);
    }

    public AdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    /**
     * A null ad or an ad without an image leaves the view empty.
     */
    public void setAdImage(AdImage adImage) {
        String url = adImage == null ? null : adImage.getImage();
        if (url == null || url.isEmpty()) {
            setImageDrawable(null);
            return;
        }
        GlideDisplay.display(this, url);
    }
}
