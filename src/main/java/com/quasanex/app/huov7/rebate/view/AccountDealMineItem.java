/*
 * A row in the user's own list of listings. It shows the record's details and a status label, and
 * wires two actions: edit and delete. Edit opens ChoiceSaleAccountActivityV1 in edit mode, but
 * only when every field it needs is present. Delete shows a DeleteHintDialogUtil confirmation. On
 * confirm, it posts the record id as JSON to deal/account/cancel with RxVolley and reports the
 * outcome in a toast. setGameBean sets both listeners again on every call, and each listener
 * captures the record from that call.
 */
package com.quasanex.app.huov7.rebate.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.AccountDealBeanList;
import com.quasanex.app.huov7.model.AccountDealCancelRequestBean;
import com.quasanex.app.huov7.model.BaseModel;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivityV1;
import com.quasanex.app.huov8.view.DeleteHintDialogUtil;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.liang530.log.L;
import com.liang530.utils.GlideDisplay;
import com.liang530.views.imageview.roundedimageview.RoundedImageView;

public class AccountDealMineItem extends FrameLayout {
    private final static String TAG = AccountDealMineItem.class.getSimpleName();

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

    @BindView(R.id.tv_shenhe)
    TextView tv_shenhe;

    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_edit)
    TextView tv_edit;

    /**
     * Stores the record from the latest setGameBean call. The listeners use the captured parameter
     * rather than this field.
     */
    private AccountDealBeanList.DataBean.DataBeanDetail gameBean;

    public AccountDealMineItem(Context context) {
        super(context);
        initView();
    }

    public AccountDealMineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AccountDealMineItem(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        // Width is forced to match-parent and height to wrap-content, whether or not params were
        // already attached.
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Inflates item_account_deal_mine into this view. ButterKnife can then bind the eight
        // views this class uses.
        LayoutInflater.from(getContext()).inflate(R.layout.item_account_deal_mine, this, true);
        ButterKnife.bind(this);
    }


    /**
     * The parameter is final because the anonymous click and dialog listeners below capture it.
     * Each listener acts on the record given in the call that created it.
     */
    public void setGameBean(final AccountDealBeanList.DataBean.DataBeanDetail gameBean) {

        this.gameBean = gameBean;

        if (gameBean != null){
            tvGameName.setText(gameBean.getGamename() != null ? gameBean.getGamename() : "");
            // Amount and price show "0" when missing; the other text shows an empty string.
            tv_chongzhi.setText(gameBean.getAmount() != null ? gameBean.getAmount() : "0");
            tv_price.setText(gameBean.getPrice() != null ? gameBean.getPrice() : "0");
            tv_desc.setText(gameBean.getDescription() != null ? gameBean.getDescription() : "");
            GlideDisplay.display(ivGameImg, gameBean.getIcon() != null ? gameBean.getIcon() : "", R.mipmap.icon_load);

            if (gameBean.getStatus() != null){
                // The status text is parsed as an integer and matched against codes 1 to 5. For
                // example, "4" selects the fourth label. Any other number leaves status_text
                // empty, so the label is cleared.
                int status = Integer.valueOf(gameBean.getStatus());
                String status_text = "";
                if (1 == status){ //审核中
                    status_text = "审核中";
                }else if (2 == status){//已上架
                    status_text = "已上架";
                }else if (3 == status){//已下架
                    status_text = "已下架";
                }else if(4==status){ //已出售
                    status_text = "已出售";
                }else if (5 == status){//审核失败
                    status_text = "审核失败";
                }
                tv_shenhe.setText(status_text);
            }else{
                // A null status clears the label, so a reused row does not keep an earlier
                // record's status.
                tv_shenhe.setText("");
            }

            /**
             * 修改
             */
            tv_edit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // All eleven values passed to launchForEdit are checked for null first. id and
                    // price are parsed below, and a null there would throw. If any value is
                    // missing, a toast is shown and nothing opens.
                    if (gameBean.getMg_mem_id() != null && gameBean.getId() != null && gameBean.getApp_id() != null
                            && gameBean.getGamename() != null
                            && gameBean.getMem_id() != null
                            && gameBean.getNickname() != null
                            && gameBean.getServer() != null
                            && gameBean.getPrice() != null
                            && gameBean.getTitle() != null
                            && gameBean.getDescription() != null
                            && gameBean.getImages() != null){
                        // id is converted with Integer.valueOf and price with Float.valueOf; for
                        // example, "12.5" becomes 12.5f. The leading 1 is passed through
                        // unchanged.
                        ChoiceSaleAccountActivityV1.launchForEdit(v.getContext(),
                                1,gameBean.getMg_mem_id(),
                                Integer.valueOf(gameBean.getId()),
                                gameBean.getApp_id(),
                                gameBean.getGamename(),
                                gameBean.getMem_id(),
                                gameBean.getNickname(),
                                gameBean.getServer(),
                                Float.valueOf(gameBean.getPrice()),
                                gameBean.getTitle(),
                                gameBean.getDescription(),
                                gameBean.getImages());
                    }else {
                        // The toast uses this row's context. No request is made and no screen is
                        // opened.
                        Toast.makeText(getContext(),"参数有误，请确认后重试",Toast.LENGTH_SHORT).show();
                    }


                }
            });

            /**
             * 删除
             */
            tv_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Each click builds a new dialog helper. Nothing is sent until onConfirm runs.
                    DeleteHintDialogUtil deleteHintDialogUtil = new DeleteHintDialogUtil();
                    deleteHintDialogUtil.show(v.getContext(), new DeleteHintDialogUtil.Listener(){
                        @Override
                        public void onConfirm() {
                            //请求

                            AccountDealCancelRequestBean  bean = new AccountDealCancelRequestBean();
                            // Only the record's id goes into the cancel request body.
                            bean.setId(gameBean.getId());

                            // Gson serialises the bean to JSON for HttpParamsBuild. The callback
                            // below is given the auth key from this same builder instance.
                            HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(bean));
                            HttpCallbackDecode<BaseModel> callback = new HttpCallbackDecode<BaseModel>(v.getContext(),httpParamsBuild.getAuthkey()) {
                                @Override
                                public void onDataSuccess(BaseModel data) {
                                    // On success the server's message is only shown. This row is
                                    // neither removed nor refreshed here.
                                    showResultMessage(data);
                                }

                                public void showResultMessage(BaseModel baseModel) {
                                    // No toast appears when the model or its message is null.
                                    if (null != baseModel && baseModel.getMsg() != null) {
                                        Toast.makeText(v.getContext(), baseModel.getMsg(), Toast.LENGTH_SHORT).show();
                                    }

                                }

                                @Override
                                public void onFailure(String errorCode, String message) {
                                    // A failure with a null message is neither logged nor shown.
                                    if (message != null) {
                                        L.e(TAG,errorCode+" "+message);
                                        Toast.makeText(v.getContext(), message, Toast.LENGTH_SHORT).show();
                                    }
                                }
                               };
                            // These three setters switch off the callback's own flags, so the
                            // toasts above are the only feedback.
                            callback.setShowTs(false);
                            callback.setLoadingCancel(false);
                            callback.setShowLoading(false);
                            // The form params from the builder are posted to the URL that
                            // AppApi.getUrl builds from the path. The result arrives later through
                            // the callback.
                            RxVolley.post(AppApi.getUrl("deal/account/cancel"), httpParamsBuild.getHttpParams(), callback);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });


        }

    }

}
