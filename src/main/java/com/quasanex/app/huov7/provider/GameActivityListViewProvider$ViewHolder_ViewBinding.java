/*
 * ButterKnife view binding for GameActivityListViewProvider's ViewHolder: it finds the divider and
 * the title text view in the row, stores them in the holder, and clears both on unbind.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameActivityListViewProvider$ViewHolder_ViewBinding<T extends GameActivityListViewProvider.ViewHolder>
		implements Unbinder {

	protected T target;

	@UiThread
	public GameActivityListViewProvider$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// The divider is only a required View, since the holder only changes its visibility; the
		// title must be a TextView.
		target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
		target.tv_news_title_item = Utils.findRequiredViewAsType(source, R.id.tv_news_title_item, "field 'tv_news_title_item'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// Unbinding twice throws, because target is null after the first unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.vLine = null;
		target.tv_news_title_item = null;

		this.target = null;
	}
}
