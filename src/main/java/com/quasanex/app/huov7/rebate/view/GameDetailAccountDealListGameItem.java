/*
 * A row for the account deals shown on a game detail screen. It inflates
 * game_detail_item_account_deal and shows the name, price, description and icon of one record. It
 * also shows the record's update_time, a count of seconds, as a date to the minute. initView runs
 * in every constructor so the bound views exist before setGameBean. A null record leaves all views
 * unchanged.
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
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameDetailAccountDealListGameItem extends FrameLayout {
    private final static String TAG = GameDetailAccountDealListGameItem.class.getSimpleName();

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;

    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.tv_game_date)
    TextView tv_game_date;

    /**
     * Holds the last record passed in. It is not read anywhere in this class.
     */
    private AccountDealBeanList.DataBean.DataBeanDetail gameBean;

    public GameDetailAccountDealListGameItem(Context context) {
        super(context);
        initView();
    }

    public GameDetailAccountDealListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameDetailAccountDealListGameItem(Context context, AttributeSet attrs,
                                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Ensures match-parent width and wrap-content height, whether params were already attached
        // or not.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // attachToRoot true puts the inflated children under this FrameLayout so ButterKnife.bind
        // can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.game_detail_item_account_deal, this, true);
        ButterKnife.bind(this);
    }


    public void setGameBean(AccountDealBeanList.DataBean.DataBeanDetail gameBean) {

        this.gameBean = gameBean;

        if (gameBean != null){

            tvGameName.setText(gameBean.getGamename() != null ? gameBean.getGamename() : "");
            // Unlike the other rows, a missing price here shows an empty string, not "0".
            tv_price.setText(gameBean.getPrice() != null ? gameBean.getPrice() : "");
            tv_desc.setText(gameBean.getDescription() != null ? gameBean.getDescription() : "");
            GlideDisplay.display(ivGameImg, gameBean.getIcon() != null ? gameBean.getIcon() : "", R.mipmap.icon_load);

            // When update_time is null, tv_game_date is left as it was.
            if (gameBean.getUpdate_time() != null){
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                // The seconds value is multiplied by 1000 because Date expects milliseconds. For
                // example, "60" becomes 60000 ms.
                String dateString = formatter.format(new Date(Long.parseLong(gameBean.getUpdate_time())*1000L));
                tv_game_date.setText(dateString == null ? "" : dateString);
            }

        }

    }

}
