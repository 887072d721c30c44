/*
 * Shows one game row with its name, icon, type tags, a mark label and an amount. initView sizes
 * the row, inflates item_rebate_game_list_item into this view and binds the fields. setGameBean
 * rebuilds the tag view on every call, and setActionVisible chooses which of two action labels
 * shows. The two getters hand the tag view and the amount container to callers.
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

public class RebateListGameItem extends FrameLayout{
    private static final String TAG = RebateListGameItem.class.getSimpleName();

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

    private GameBean gameBean;

    public RebateListGameItem(Context context) {
        super(context);
        initView();
    }

    public RebateListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RebateListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        if(getLayoutParams() == null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else{
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.item_rebate_game_list_item, this, true);
        ButterKnife.bind(this);
    }

    /**
     * gameBeanDetail must not be null: the first getter call would throw.
     */
    public void setGameBean(GameBean gameBeanDetail){
        this.gameBean = gameBeanDetail;

        tvGameName.setText(gameBean.getGamename());
        GlideDisplay.display(ivGameImg, gameBean.getIcon(), R.mipmap.icon_load);

        // Tags and the mark are reset first so nothing from a previously shown bean survives; tags
        // are then added in the loop, and refreshTags runs once after it.
        gameTagView.clearTags();
        tvTagMark.setText("");
        tvTagMark.setVisibility(View.GONE);
        if(gameBean.getType()!=null) {
            for (GameBean.TypeBean typeBean : gameBean.getType()) {
                // gtype 1 becomes a tag whose colors get a leading #, so a font_color of "ff6600"
                // is passed as "#ff6600". Any other gtype sets and shows the single mark label,
                // where the last such entry's name wins.
                if (typeBean.getGtype() == 1) {
                    gameTagView.addTag(typeBean.getName(), "#" + typeBean.getFont_color(), "#" + typeBean.getBg_color());
                } else {
                    tvTagMark.setText(typeBean.getName());
                    tvTagMark.setVisibility(View.VISIBLE);
                }
            }
        }
        gameTagView.refreshTags();

        // Appending "" turns the amount into its string form, so 25 becomes "25".
        tvRebateMoney.setText(gameBean.getAmount() + "");
    }

    public void setActionVisible(boolean visible){
        // Exactly one of the two labels is visible: true shows tvEnter, false shows tvRebate.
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
