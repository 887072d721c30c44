/*
 * A list row that shows one finished account-deal record: it inflates item_account_deal_already
 * into itself, binds the child views, and fills them when setGameBean is called. Every constructor
 * runs initView first, so the bound fields exist before setGameBean writes to them. Missing text
 * falls back to an empty string or "0". The record's create_time, a count of seconds, is shown as
 * a date to the minute.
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

public class AccountDealAlreadyListGameItem extends FrameLayout {
    private final static String TAG = AccountDealAlreadyListGameItem.class.getSimpleName();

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

    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Keeps the last record passed in. This class only stores it, and a null record leaves every
     * view showing what it showed before.
     */
    private AccountDealBeanList.DataBean.DataBeanDetail gameBean;

    public AccountDealAlreadyListGameItem(Context context) {
        super(context);
        initView();
    }

    public AccountDealAlreadyListGameItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountDealAlreadyListGameItem(Context context, AttributeSet attrs,
                                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Params may already be set, for example by a parent, or may be absent. Either way the row
        // ends up full width and as tall as its content.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Attaching with this view as root makes the layout's children children of this
        // FrameLayout, so ButterKnife.bind(this) can find them by id.
        LayoutInflater.from(getContext()).inflate(R.layout.item_account_deal_already, this, true);
        ButterKnife.bind(this);
    }


    public void setGameBean(AccountDealBeanList.DataBean.DataBeanDetail gameBean) {

        this.gameBean = gameBean;

        if (gameBean != null){
            tvGameName.setText(gameBean.getGamename() != null ? gameBean.getGamename() : "");
            // Amount and price fall back to "0" rather than an empty string, so those views always
            // show a number.
            tv_chongzhi.setText(gameBean.getAmount() != null ? gameBean.getAmount() : "0");
            tv_price.setText(gameBean.getPrice() != null ? gameBean.getPrice() : "0");
            tv_desc.setText(gameBean.getDescription() != null ? gameBean.getDescription() : "");
            // A missing icon URL is passed as an empty string, together with R.mipmap.icon_load.
            GlideDisplay.display(ivGameImg, gameBean.getIcon() != null ? gameBean.getIcon() : "", R.mipmap.icon_load);

            //时间戳转时间
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            if (gameBean.getCreate_time() != null){
                try{
                    // create_time is parsed as whole seconds and multiplied by 1000 because Date
                    // takes milliseconds. For example, "60" becomes 60000 ms.
                    String show_time = formatter.format(new Date(Long.parseLong(gameBean.getCreate_time())*1000L));
                    tv_time.setText(show_time);
                }catch (NumberFormatException e){
                    e.printStackTrace();
                    tv_time.setText("");
                }
            }else{
                // A null time also blanks the view, so a reused row does not keep an earlier
                // record's time.
                tv_time.setText("");
            }



        }

    }

}
