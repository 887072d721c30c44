/*
 * Shows one game row using the item_rebate_game_list_apply_item layout, which adds a date label.
 * Construction sizes the row, inflates the layout into this view and binds the fields. setGameBean
 * fills the name, icon, amount and date, and setActionVisible chooses between the two action
 * labels. Unlike RebateListGameItem, setGameBean adds no type tags here: it only clears the tag
 * view and hides the mark.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.GameBean;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class RebateListGameItem_Apply extends FrameLayout {
    private static final String TAG = RebateListGameItem_Apply.class.getSimpleName();

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.gameTagView)
    RebateGameTagView gameTagView;
    @BindView(R.id.ll_rebate_money)
    LinearLayout llRebateMoney;
    @BindView(R.id.tv_rebate_money)
    TextView tvRebateMoney;
    @BindView(R.id.tv_tag_mark)
    TextView tvTagMark;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;

    @BindView(R.id.tv_date)
    TextView tv_date;

    /**
     * Last bean given to setGameBean; null is stored but changes no view.
     */
    private GameBean gameBean;

    public RebateListGameItem_Apply(Context context) {
        super(context);
        initView();
    }

    public RebateListGameItem_Apply(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RebateListGameItem_Apply(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Params set here mean that a parent which adds the row without its own params lays it out
        // at full width with wrapped height.
        if (getLayoutParams() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Must come before bind, since binding finds every required id, tv_date included, among
        // the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.item_rebate_game_list_apply_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(GameBean gameBeanDetail) {
        this.gameBean = gameBeanDetail;
        if (gameBean != null) {
            // A null name, icon or runtime is shown as an empty string, while the amount is turned
            // into text by concatenation, so 12 gives "12".
            tvGameName.setText(gameBean.getGamename() != null ? gameBean.getGamename() : "");
            GlideDisplay.display(ivGameImg, gameBean.getIcon() != null ? gameBean.getIcon() : "", R.mipmap.icon_load);
            gameTagView.clearTags();
            tvTagMark.setText("");
            tvTagMark.setVisibility(View.GONE);
            tvRebateMoney.setText(gameBean.getAmount() + "");
            tv_date.setText(gameBean.getRuntime() != null ? gameBean.getRuntime() : "");
        }
    }

    public void setActionVisible(boolean visible) {
        // true shows tvEnter and hides tvRebate; false does the reverse.
        tvEnter.setVisibility(visible ? VISIBLE : GONE);
        tvRebate.setVisibility(visible ? GONE : VISIBLE);
    }

    public RebateGameTagView getGameTagView() {
        return gameTagView;
    }

    public LinearLayout getLlRebateMoney() {
        return llRebateMoney;
    }

}
