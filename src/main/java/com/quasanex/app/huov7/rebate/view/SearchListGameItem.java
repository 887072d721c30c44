/*
 * A list row that inflates the search-result game layout into itself and fills it from a
 * SearchResultListBean game entry. Every constructor runs initView. initView forces match-parent
 * width and wrap-content height, inflates the layout with this FrameLayout as parent, and binds
 * the annotated fields through ButterKnife. setGameBean then writes the name, icon, type and
 * count. It hands the bean to the download view, maps new_type entries onto three tag views and
 * sets the download button colour.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.SearchResultListBean;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class SearchListGameItem extends FrameLayout {
    private static final String TAG = SearchListGameItem.class.getSimpleName();

    /**
     * These package-private fields are written by SearchListGameItem_ViewBinding. They stay null
     * until ButterKnife.bind in initView has run.
     */
    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.gameDetailDownView)
    GameItemDownView gameDetailDownView;
    @BindView(R.id.tv_type_game)
    TextView tv_type_game;

    @BindView(R.id.tv_down_count)
    TextView tv_down_count;
    @BindView(R.id.tv_item_chong)
    TextView tv_item_chong;
    @BindView(R.id.tv_item_song)
    TextView tv_item_song;
    @BindView(R.id.tv_item_fan)
    TextView tv_item_fan;

    /**
     * Holds the last bean passed to setGameBean, including null.
     */
    private SearchResultListBean.DataBean.GameBean gameBean;

    public SearchListGameItem(Context context) {
        super(context);
        initView();
    }

    public SearchListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }



    private void initView() {
        // When no params exist yet, new match-parent and wrap-content ones are set; otherwise the
        // existing object is edited in place. Params that a parent supplies when it adds this view
        // replace these.
        ViewGroup.LayoutParams layoutParams = this.getLayoutParams();
        if (layoutParams == null) {
            this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // With attachToRoot true, the layout becomes a child of this FrameLayout, which is the
        // root that ButterKnife searches next.
        LayoutInflater.from(getContext()).inflate(R.layout.item_search_game, this, true);
        // This must come after inflate, because the binding needs every required id to be present
        // already or it throws.
        ButterKnife.bind(this);
    }

    public void setGameBean(SearchResultListBean.DataBean.GameBean gameBean) {
        this.gameBean = gameBean;
        if (null != this.gameBean) {
            // Each nullable getter falls back to an empty string, so a missing value shows as
            // blank text.
            tvGameName.setText(this.gameBean.getGamename() == null ? "" : gameBean.getGamename());
            GlideDisplay.display(ivGameImg,
                    this.gameBean.getMobile_icon() == null ? "" : this.gameBean.getMobile_icon(), R.mipmap.icon_load);
            gameDetailDownView.setSearchGameBean(this.gameBean);
            tv_type_game.setText(this.gameBean.getTag_type() != null ? this.gameBean.getTag_type() : "");

            tv_down_count.setText(this.gameBean.getCnt() != null ? this.gameBean.getCnt() : "");

            // Each new_type entry may show one of three tag views. Null entries and null gtypes
            // are skipped. If two entries share a gtype, the later entry's name wins. The tags of
            // the game a recycled row showed before are hidden first.
            tv_item_chong.setVisibility(View.GONE);
            tv_item_song.setVisibility(View.GONE);
            tv_item_fan.setVisibility(View.GONE);
            if (gameBean.getNew_type() != null) {
                // Example: new_type [{gtype "3", name "A"}, null, {gtype "5", name null}] shows
                // chong with "A" and fan with empty text. The null entry is skipped and song stays
                // hidden from the reset above. A null new_type leaves all three tags hidden.
                for (int i = 0; i < gameBean.getNew_type().size(); i++) {
                    // Matching is by string equality, so only exactly "3", "4" or "5" shows a tag;
                    // any other gtype shows nothing.
                    if (gameBean.getNew_type().get(i) != null
                            && gameBean.getNew_type().get(i).getGtype() != null
                            && gameBean.getNew_type().get(i).getGtype().equals("3")) {
                        //充值
                        tv_item_chong.setVisibility(View.VISIBLE);
                        tv_item_chong.setText(gameBean.getNew_type().get(i).getName() != null
                                ? gameBean.getNew_type().get(i).getName() : "");
                    }
                    if (gameBean.getNew_type().get(i) != null
                            && gameBean.getNew_type().get(i).getGtype() != null
                            && gameBean.getNew_type().get(i).getGtype().equals("4")) {
                        //代金卷
                        tv_item_song.setVisibility(View.VISIBLE);
                        tv_item_song.setText(gameBean.getNew_type().get(i).getName() != null
                                ? gameBean.getNew_type().get(i).getName() : "");
                    }
                    if (gameBean.getNew_type().get(i) != null
                            && gameBean.getNew_type().get(i).getGtype() != null
                            && gameBean.getNew_type().get(i).getGtype().equals("5")) {
                        //返利
                        tv_item_fan.setVisibility(View.VISIBLE);
                        tv_item_fan.setText(gameBean.getNew_type().get(i).getName() != null
                                ? gameBean.getNew_type().get(i).getName() : "");
                    }
                }
            }


        }
        // This sits outside the null check, so even a null bean recolours the download button.
        // With a null bean, the earlier texts and tags stay as they were.
        gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));
    }
}
