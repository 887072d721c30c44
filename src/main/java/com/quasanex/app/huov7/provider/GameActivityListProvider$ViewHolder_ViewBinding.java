/*
 * ButterKnife view binding for GameActivityListProvider's ViewHolder: the constructor finds the
 * nested RecyclerView in the row and stores it in the holder, and unbind clears it.
 */
package com.quasanex.app.huov7.provider;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;

public class GameActivityListProvider$ViewHolder_ViewBinding<T extends GameActivityListProvider.ViewHolder>
		implements Unbinder {

	protected T target;

	@UiThread
	public GameActivityListProvider$ViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		// Fails if the row has no view with this id or if that view is not a RecyclerView.
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.recyclerView = null;

		this.target = null;
	}
}
