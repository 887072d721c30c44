/*
 * Customer-service contact screen: it shows QQ, QQ group, WeChat and service hours plus a list of
 * help texts. Tapping a row opens QQ, joins the QQ group or opens a WeChat screen. initView starts
 * two requests together: loadContact fills the views and fields from "homepage/kefu/", and
 * loadHelpInfo posts to "system/get_help_info", whose callback calls showHelpInfo. Both write the
 * same fields (selectedQq, qqType, qqGroupKey) and text views, so whichever reply lands last wins.
 * onClick reads those fields and does nothing for QQ or the group while their values are empty.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.KfuListAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.quasanex.app.huov7.model.KfuBean;
import com.quasanex.app.huov8.view.OpenQqHintDialogUtil;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.util.List;

/**
 * 客服
 */
public class KeFuActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView iv_titleLeft;
    @BindView(R.id.tv_qqGroup)
    TextView tv_qqGroup;
    @BindView(R.id.tv_question_title)
    TextView tv_question_title;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * qrCode and wechat stay null until loadContact succeeds, and they are passed on as they are
     * to the WeChat screen.
     */
    private String qrCode;
    private String wechat;
    private String qq = "";
    private String qqGroup = "";
    /**
     * The QQ number that the QQ row opens; while empty, tapping the row does nothing.
     */
    private String selectedQq = "";
    /**
     * Key used to join the QQ group; while empty, the group row does nothing.
     */
    private String qqGroupKey = "";
    /**
     * QQ kind passed to ServiceQqAdapter.openQq; replies set "1" for the qq field or "2" for the
     * qyqq field, and "2" is the starting value.
     */
    private String qqType = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_fu_v1);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list scrolls along with its parent instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        // The two requests run in no fixed order; see the shared fields they both write.
        loadContact();
        loadHelpInfo();

    }

    private void loadHelpInfo() {
        // The request body is an empty BaseRequestBean serialized to JSON and wrapped into HTTP
        // params.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HelpInfoCallback helpInfoCallback = new HelpInfoCallback();
        // The callback reaches this screen through its activity field, which must be set before
        // the request is sent.
        helpInfoCallback.activity = this;
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), helpInfoCallback);
    }


    /**
     * Handles the get_help_info reply, using only the first entry of each array.
     */
    public void showHelpInfo(HelpInfoBean helpInfoBean) {
        if (helpInfoBean != null) {

            if (helpInfoBean.getQq() != null
                    && helpInfoBean.getQq().length > 0
                    ) {
                // qq always takes the first qq entry for display, while selectedQq follows
                // qq_type. A type of "1" picks that same entry, "2" picks the first qyqq entry,
                // and any other value keeps the previous selectedQq. For example, qq ["111"], qyqq
                // ["222"] and qq_type "2" shows 111 but opens 222.
                qq = helpInfoBean.getQq()[0];
                if ("1".equals(helpInfoBean.getQq_type())) {
                    selectedQq = helpInfoBean.getQq()[0];
                } else if ("2".equals(helpInfoBean.getQq_type())) {
                    selectedQq = helpInfoBean.getQyqq()[0];
                }
            }
            if (helpInfoBean.getQqgroup() != null
                    && helpInfoBean.getQqgroup().length > 0) {
                qqGroup = helpInfoBean.getQqgroup()[0];
                // Index 0 of qqgroupkey pairs with index 0 of qqgroup, so the two arrays are read
                // as lining up.
                qqGroupKey = helpInfoBean.getQqgroupkey()[0];
            }
            // An empty or missing qq_type leaves qqType as it was.
            if (!TextUtils.isEmpty(helpInfoBean.getQq_type())) {
                qqType = helpInfoBean.getQq_type();
            }
            // Both texts are set even when no QQ or group came back; they then show the label with
            // the last known value, which is empty at first.
            tvQq.setText("客服QQ： " + qq);
            tv_qqGroup.setText("客服QQ群： " + qqGroup);
            // Without a service time the shown one stays. "| " is replaced before '|' so no line
            // starts with a space, e.g. "9:00| 18:00" becomes "9:00" and "18:00" on two lines.
            if (helpInfoBean.getService_time() != null) {
                tvTime.setText("客服时间：" + helpInfoBean.getService_time().replace("| ", "\n").replace('|', '\n'));
            }
        }
    }

    @OnClick({R.id.ll_qq,
            R.id.ll_qqGroup,
            R.id.ll_wechat,
            R.id.iv_titleLeft,
    })
    public void onClick(View view) {
        // The QQ row asks for confirmation first, the group row joins directly, and the WeChat row
        // always opens, even before any data arrives.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.ll_qq: {
                // selectedQq and qqType are read when the user confirms, not when the dialog
                // opens, so a reply that arrives in between changes what is opened.
                if (!TextUtils.isEmpty(selectedQq)) {
                    OpenQqHintDialogUtil openQqHintDialogUtil = new OpenQqHintDialogUtil();

                    openQqHintDialogUtil.show(this, new OpenQqHintDialogUtil.Listener() {
                        @Override
                        public void onConfirm() {
                            ServiceQqAdapter.openQq(qqType, mContext, selectedQq);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
            break;
            case R.id.ll_wechat:
                // qrCode and wechat may still be null here if loadContact has not succeeded.
                openWechatActivity.launch(mContext, qrCode, wechat);
                break;
            case R.id.ll_qqGroup:
                if (!TextUtils.isEmpty(qqGroupKey)) {
                    ServiceQqGroupAdapter.joinQqGroup(mContext, qqGroupKey);
                }
                break;

        }
    }

    private void loadContact() {
        // The same path selects the params and the URL; error toasts are turned off, so a failed
        // load stays silent.
        HttpParams params = AppApi.getHttpParams("homepage/kefu/");

        NetRequest.request(this).setParams(params)
                .setShowErrorToast(false)
                .send(AppApi.getUrl("homepage/kefu/"), new HttpJsonCallBackDialog<KfuBean>() {
            @Override
            public void onDataSuccess(KfuBean result) {
                if (result != null) {
                    if (result.getData() != null) {
                        if (result.getData().getContact() != null) {
                            // qq_type 1 shows and selects the plain QQ, and 2 shows and selects
                            // the qyqq value. Any other type leaves the QQ text and selection from
                            // the other request untouched. Unlike showHelpInfo, this text carries
                            // no label.
                            if (result.getData().getContact().getQq_type() == 1) {
                                tvQq.setText(result.getData().getContact().getQq() != null ?
                                        result.getData().getContact().getQq() : "");
                                // selectedQq becomes null if qq is missing; TextUtils.isEmpty
                                // treats null as empty, so the QQ row then does nothing.
                                selectedQq = result.getData().getContact().getQq();
                                qqType = "1";
                            }
                            if (result.getData().getContact().getQq_type() == 2) {
                                tvQq.setText(result.getData().getContact().getQyqq() != null ?
                                        result.getData().getContact().getQyqq() : "");
                                selectedQq = result.getData().getContact().getQyqq();
                                qqType = "2";
                            }
                            // The group text becomes the raw group value. A missing key is stored
                            // as empty, which clears any key set by showHelpInfo and disables the
                            // group row.
                            tv_qqGroup.setText(result.getData().getContact().getQqgroup() != null ?
                                    result.getData().getContact().getQqgroup() : "");
                            qqGroupKey = result.getData().getContact().getQqgroupkey() != null ?
                                    result.getData().getContact().getQqgroupkey() : "";
                            tv_wechat.setText(result.getData().getContact().getWx() != null ?
                                    result.getData().getContact().getWx() : "");
                            // Uses a different label than showHelpInfo and does no '|' splitting.
                            if (result.getData().getContact().getService_time() != null) {
                                tvTime.setText("客服在线时间：" + result.getData().getContact().getService_time());
                            }
                            wechat = result.getData().getContact().getWx() != null ?
                                    result.getData().getContact().getWx() : "";
                        }

                    }
                    if (result.getData() != null) {
                        // The list and its heading are shown only when there is at least one text
                        // entry; otherwise the heading's visibility is not touched.
                        if (result.getData().getText() != null && result.getData().getText().size() > 0) {
                            // The adapter receives the whole reply, not just the text list.
                            KfuListAdapter kfuListAdapter = new KfuListAdapter(result);
                            recyclerView.setAdapter(kfuListAdapter);
                            tv_question_title.setVisibility(View.VISIBLE);
                        }
                    }
                    if (result.getData() != null) {
                        // A null qrcode keeps any earlier value.
                        if (result.getData().getQrcode() != null) {
                            qrCode = result.getData().getQrcode();
                        }
                    }

                }
            }

            // Failures take no action, so the screen keeps whatever showHelpInfo set or the layout
            // defaults.
            @Override
            public void onFailure(int errorNo, String strMsg, String TAG) {
            }

            @Override
            public void onError(int errorNo, String strMsg, String TAG) {
            }
        });

    }

    public static void start(Context context) {
        Intent intent = new Intent(context, KeFuActivity.class);
        context.startActivity(intent);
    }


    /**
     * Row holder for QQAdapter; binding fills csQqName from the row view.
     */
    static class ViewHolder {
        @BindView(R.id.cs_qq_name)
        TextView csQqName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * List adapter over parallel qqNumbers and qqNames lists: row i shows name i and opens number
     * i with the activity's current qqType. Both lists and the activity field must be set before
     * use, because getCount reads qqNumbers and clicks read activity.
     */
    class QQAdapter extends BaseAdapter {
        KeFuActivity activity;
        private List<String> qqNumbers;
        private List<String> qqNames;

        @Override
        public int getCount() {
            // The count comes from qqNumbers, so qqNames needs at least as many entries.
            return qqNumbers.size();
        }

        @Override
        public Object getItem(int i) {
            return qqNumbers.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // Rows are inflated once and then reused, with the holder kept in the view's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_item_qq_v2, viewGroup, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.csQqName.setText(qqNames.get(position));
            // The listener is replaced on every bind so that a reused row opens the number for its
            // current position.
            convertView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    ServiceQqAdapter.openQq(activity.qqType, view.getContext(), qqNumbers.get(position));
                }
            });
            return convertView;
        }
    }

}
