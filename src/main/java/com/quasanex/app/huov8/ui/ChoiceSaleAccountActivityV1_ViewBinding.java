/*
 * Ties the sale screen's views to the activity's fields, and its confirm, agreement, photo, title
 * and back views to activity methods. Each clickable view is kept so unbind can remove its
 * listener. The binding needs the set layout and the UI thread, and unbind clears every field and
 * listener, only once.
 */
package com.quasanex.app.huov8.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov8.view.photo.ZzImageBox;

/**
 * Binds the fields and click handlers of ChoiceSaleAccountActivityV1 (written by hand in the style
 * of the generated bindings). The game and account rows call their pickers through android:onClick
 * in the layout.
 */
public class ChoiceSaleAccountActivityV1_ViewBinding<T extends ChoiceSaleAccountActivityV1> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach their listeners; the target's fields are cleared separately.
   */
  private View viewConfirm;

  private View viewAgree;

  private View viewPhoto;

  private View viewTitleRight;

  private View viewBack;

  /**
   * Every required lookup throws at once when an id is absent, so a layout missing a view fails
   * here instead of at first use.
   */
  @UiThread
  public ChoiceSaleAccountActivityV1_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found, cast into the field, saved, and then given its
    // listener.
    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_titleName, "field 'tvTitleName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tv_count_title = Utils.findRequiredViewAsType(source, R.id.tv_count_title, "field 'tv_count_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'confirm'");
    // castView throws if the view found is not a Button.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewConfirm = view;
    // DebouncingOnClickListener drops any debounced click, on this view or another, that arrives
    // before the main thread runs the re-enable it posts, so a fast double tap calls confirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.tvGameArea = Utils.findRequiredViewAsType(source, R.id.tv_game_area, "field 'tvGameArea'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.tv_price_get = Utils.findRequiredViewAsType(source, R.id.tv_price_get, "field 'tv_price_get'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.imagebox = Utils.findRequiredViewAsType(source, R.id.imagebox, "field 'imagebox'", ZzImageBox.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    // tv_agree is both a field and the trigger for agreeMent.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tv_agree' and method 'agreeMent'");
    target.tv_agree = Utils.castView(view, R.id.tv_agree, "field 'tv_agree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeMent();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tv_photo' and method 'photoClick'");
    target.tv_photo = Utils.castView(view, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    viewPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.photoClick();
      }
    });
    // The right-hand title text is clickable and calls rightClick.
    view = Utils.findRequiredView(source, R.id.tv_titleRight, "field 'tv_titleRight' and method 'rightClick'");
    target.tv_titleRight = Utils.castView(view, R.id.tv_titleRight, "field 'tv_titleRight'", TextView.class);
    viewTitleRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    // Held as fields only; this binding attaches no listener to them.
    target.ll_sale_game = Utils.findRequiredViewAsType(source, R.id.ll_sale_game, "field 'll_sale_game'", LinearLayout.class);
    target.ll_account_game = Utils.findRequiredViewAsType(source, R.id.ll_account_game, "field 'll_account_game'", LinearLayout.class);
    target.tv_game = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tv_game'", TextView.class);
    target.tv_game_account = Utils.findRequiredViewAsType(source, R.id.tv_game_account, "field 'tv_game_account'", TextView.class);
    // The back view gets no field, only the leftClick handler, so nothing for it is cleared on the
    // target.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'leftClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing state that is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleName = null;
    target.tvCount = null;
    target.tv_count_title = null;
    target.btnConfirm = null;
    target.tvGameArea = null;
    target.etPrice = null;
    target.etQq = null;
    target.tv_price_get = null;
    target.etTitle = null;
    target.etDescribe = null;
    target.imagebox = null;
    target.llQq = null;
    target.tv_agree = null;
    target.tv_photo = null;
    target.tv_titleRight = null;
    target.ll_sale_game = null;
    target.ll_account_game = null;
    target.tv_game = null;
    target.tv_game_account = null;

    // The listeners are removed so the views no longer reach the activity after unbind.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewPhoto.setOnClickListener(null);
    viewPhoto = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    // target is cleared last, so the check above rejects any later call.
    this.target = null;
  }
}
