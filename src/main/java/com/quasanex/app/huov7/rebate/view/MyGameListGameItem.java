/*
 * Shows one game row in a FrameLayout: each constructor runs initView, which fixes the row's size
 * rules, inflates item_my_game into this view and binds the annotated fields. setGameBean then
 * copies the bean's icon, name, count, tag text and new_type labels into those fields, and passes
 * the bean and a background color to the download view.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.MygameBeanList;
import com.quasanex.app.huov7.view.GameItemDownView;
import com.liang530.application.BaseApplication;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class MyGameListGameItem extends FrameLayout{
    private static final String TAG = MyGameListGameItem.class.getSimpleName();

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvName;

    @BindView(R.id.tv_down_count)
    TextView tv_down_count;

    @BindView(R.id.tv_tag_type)
    TextView tv_tag_type;

    @BindView(R.id.tv_item_chong)
    TextView tv_item_chong;
    @BindView(R.id.tv_item_song)
    TextView tv_item_song;
    @BindView(R.id.tv_item_fan)
    TextView tv_item_fan;

    @BindView(R.id.gameDetailDownView)
    GameItemDownView gameDetailDownView;

    /**
     * Last bean given to setGameBean; a null one is stored but leaves every view as it was.
     */
    private MygameBeanList.DataBean.GameBeanDetail gameBean ;

    public MyGameListGameItem(Context context) {
        super(context);
        initView();
    }

    public MyGameListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MyGameListGameItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView(){
        // A parent that adds this view without its own params keeps these, so the row fills the
        // parent's width and wraps its content's height; params already present are edited to the
        // same two values.
        if(getLayoutParams() == null){
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }else{
            getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // attachToRoot true makes the inflated views children of this FrameLayout; bind must come
        // after, because it looks the ids up among those children and throws for any that are
        // missing.
        LayoutInflater.from(getContext()).inflate(R.layout.item_my_game, this, true);
        ButterKnife.bind(this);

    }

    public void setGameBean(MygameBeanList.DataBean.GameBeanDetail gameBeanDetailBean){

        this.gameBean = gameBeanDetailBean;

        if(gameBean!=null) {

            // Null URL and name become empty strings, so no null reaches GlideDisplay or setText.
            GlideDisplay.display(ivGameIcon, gameBean.getMobile_icon()!=null ? gameBean.getMobile_icon():"", R.mipmap.icon_load);
            tvName.setText(gameBean.getGamename()!=null ?gameBean.getGamename():"");

            gameDetailDownView.setGameBeanDetail(gameBean);
            gameDetailDownView.setBtnDownloadBgColor(BaseApplication.getInstance().getResources().getColor(R.color.bg_color_rmd));


            tv_down_count.setText(gameBean.getCnt()!=null ? gameBean.getCnt():"");
            tv_tag_type.setText(gameBean.getTag_type()!=null ? gameBean.getTag_type():"");


            // Each new_type entry's gtype picks a label: "3" fills tv_item_chong, "4" fills
            // tv_item_song and "5" fills tv_item_fan, while null entries, null gtypes and other
            // values are skipped. Entries {gtype "4", name "A"} then {gtype "3", name "B"} show A
            // in song and B in chong, and a repeated gtype keeps the later name. These labels are
            // only ever set VISIBLE here, never hidden.
            if(gameBean.getNew_type() != null){
                for(int i=0;i<gameBean.getNew_type().size();i++) {
                    if(gameBean.getNew_type().get(i)!=null && gameBean.getNew_type().get(i).getGtype()!= null && gameBean.getNew_type().get(i).getGtype().equals("3")){
                        tv_item_chong.setVisibility(VISIBLE);
                        tv_item_chong.setText(gameBean.getNew_type().get(i).getName()!=null?gameBean.getNew_type().get(i).getName():"");
                    }
                    if(gameBean.getNew_type().get(i)!=null && gameBean.getNew_type().get(i).getGtype()!= null &&gameBean.getNew_type().get(i).getGtype().equals("4")){
                        tv_item_song.setVisibility(VISIBLE);
                        tv_item_song.setText(gameBean.getNew_type().get(i).getName()!=null?gameBean.getNew_type().get(i).getName():"");
                    }
                    if(gameBean.getNew_type().get(i)!=null &&gameBean.getNew_type().get(i).getGtype()!= null && gameBean.getNew_type().get(i).getGtype().equals("5")){
                        tv_item_fan.setVisibility(VISIBLE);
                        tv_item_fan.setText(gameBean.getNew_type().get(i).getName()!=null?gameBean.getNew_type().get(i).getName():"");
                    }
                }
            }

        }

    }
}
