/*
 * Binds the eight views of a SearchListGameTypeItem row to its fields by resource id, and releases
 * them again. The constructor is annotated for the UI thread and assumes that the row layout is
 * already inflated under source. unbind nulls each bound field and then its own reference to the
 * target, so a second call throws.
 */
package com.quasanex.app.huov7.rebate.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class SearchListGameTypeItem_ViewBinding<T extends SearchListGameTypeItem> implements Unbinder {
    protected T target;

    @UiThread
    public SearchListGameTypeItem_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails at once on a missing id or a mismatched view type. The
        // quoted field name appears in that failure.
        target.ivGameImg = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameImg'", RoundedImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);

        target.tv_type_game = Utils.findRequiredViewAsType(source, R.id.tv_type_game, "field 'tv_type_game'", TextView.class);
        target.tv_down_count = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tv_down_count'", TextView.class);

        target.tv_item_chong = Utils.findRequiredViewAsType(source, R.id.tv_item_chong, "field 'tv_item_chong'", TextView.class);
        target.tv_item_song = Utils.findRequiredViewAsType(source, R.id.tv_item_song, "field 'tv_item_song'", TextView.class);
        target.tv_item_fan = Utils.findRequiredViewAsType(source, R.id.tv_item_fan, "field 'tv_item_fan'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target shows that unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGameImg = null;
        target.tvGameName = null;
        target.gameDetailDownView = null;
        target.tv_type_game = null;
        target.tv_down_count = null;
        target.tv_item_chong = null;
        target.tv_item_song = null;
        target.tv_item_fan = null;

        // Dropping target last arms the null check above for any later call.
        this.target = null;
    }
}
