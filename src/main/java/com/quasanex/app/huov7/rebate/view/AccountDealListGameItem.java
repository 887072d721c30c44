/*
 * A list row that shows one open account-deal record: game name, icon, amount, price and
 * description. Its layout is item_account_deal. The constructors inflate and bind the views
 * through initView, and setGameBean then copies the record's fields into them. Null strings are
 * replaced by an empty string, or by "0" for amount and price. A null record leaves the views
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

public class AccountDealListGameItem extends FrameLayout {
    private final static String TAG = AccountDealListGameItem.class.getSimpleName();

    @BindView(R.id.iv_game_img)
    RoundedImageView ivGameImg;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;

    @BindView(R.id.tv_chongzhi)
    TextView tv_chongzhi;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    /**
     * Last record handed to setGameBean. It is stored but not read anywhere in this class.
     */
    private AccountDealBeanList.DataBean.DataBeanDetail gameBean;

    public AccountDealListGameItem(Context context) {
        super(context);
        initView();
    }

    public AccountDealListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountDealListGameItem(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // The row is forced to match-parent width and wrap-content height, whether params already
        // existed or not.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Inflated with attachToRoot true, so the layout's children hang directly under this
        // FrameLayout before binding.
        LayoutInflater.from(getContext()).inflate(R.layout.item_account_deal, this, true);
        ButterKnife.bind(this);
    }


    public void setGameBean(AccountDealBeanList.DataBean.DataBeanDetail gameBean) {

        this.gameBean = gameBean;

        if (gameBean != null){
            tvGameName.setText(gameBean.getGamename() != null ? gameBean.getGamename() : "");
            // Numeric fields show "0" when missing, so the row never shows a blank amount or
            // price.
            tv_chongzhi.setText(gameBean.getAmount() != null ? gameBean.getAmount() : "0");
            tv_price.setText(gameBean.getPrice() != null ? gameBean.getPrice() : "0");
            tv_desc.setText(gameBean.getDescription() != null ? gameBean.getDescription() : "");
            // The icon URL, or an empty string when it is missing, goes to GlideDisplay with
            // R.mipmap.icon_load.
            GlideDisplay.display(ivGameImg, gameBean.getIcon() != null ? gameBean.getIcon() : "", R.mipmap.icon_load);



        }

    }

}
