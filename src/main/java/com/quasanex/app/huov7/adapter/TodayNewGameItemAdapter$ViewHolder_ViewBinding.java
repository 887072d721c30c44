/*
 * Binds the eight view fields of a TodayNewGameItemAdapter.ViewHolder to views looked up by id in
 * one row view, and clears them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, which throws if an id is missing or its view has another type.
 * unbind nulls the same fields and drops the target, so each binding can be undone only once.
 */
package com.quasanex.app.huov7.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class TodayNewGameItemAdapter$ViewHolder_ViewBinding<T extends TodayNewGameItemAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public TodayNewGameItemAdapter$ViewHolder_ViewBinding(T target, View source) {
        // The target is kept so that unbind can reach the same holder and clear the fields set
        // below.
        this.target = target;
        // The quoted text names the field in the error raised when the id is absent or the view
        // has the wrong class.
        target.ivGameIcon = Utils.findRequiredViewAsType(source, R.id.iv_game_img, "field 'ivGameIcon'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvName'", TextView.class);
        target.gameDetailDownView = Utils.findRequiredViewAsType(source, R.id.gameDetailDownView, "field 'gameDetailDownView'", GameItemDownView.class);
        target.tv_down_count = Utils.findRequiredViewAsType(source, R.id.tv_down_count, "field 'tv_down_count'", TextView.class);
        target.tv_item_chong = Utils.findRequiredViewAsType(source, R.id.tv_item_chong, "field 'tv_item_chong'", TextView.class);
        target.tv_item_song = Utils.findRequiredViewAsType(source, R.id.tv_item_song, "field 'tv_item_song'", TextView.class);
        target.tv_item_fan = Utils.findRequiredViewAsType(source, R.id.tv_item_fan, "field 'tv_item_fan'", TextView.class);
        target.tv_tag_type = Utils.findRequiredViewAsType(source, R.id.tv_tag_type, "field 'tv_tag_type'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivGameIcon = null;
        target.tvName = null;
        target.gameDetailDownView = null;
        target.tv_down_count = null;
        target.tv_item_chong = null;
        target.tv_item_song = null;
        target.tv_item_fan = null;
        target.tv_tag_type = null;
        // Dropping the target is what makes a later unbind call fail at the check above.
        this.target = null;
    }
}
