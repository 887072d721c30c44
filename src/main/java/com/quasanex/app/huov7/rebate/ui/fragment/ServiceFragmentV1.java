/*
 * Shows the customer-service screen. Once the lazy view exists, it sets up the question list and
 * sends two independent requests, one to homepage/kefu/ and one to system/get_help_info. Both
 * replies write the same fields (activeQq, qqType, qqGroupKey) and the same TextViews, so the
 * reply that lands last decides what the qq rows show and what a click opens. The click handler
 * only reads those fields: ll_qq opens activeQq after a confirm dialog, ll_qqGroup joins with
 * qqGroupKey, and ll_wechat launches a screen with qrCodeUrl and wechat. The nested QQAdapter and
 * ViewHolder render a list of names whose rows open the paired number.
 */
package com.quasanex.app.huov7.rebate.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.KfuListAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqAdapter;
import com.quasanex.app.huov7.adapter.ServiceQqGroupAdapter;
import com.quasanex.app.huov7.base.AutoLazyFragment;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.HelpInfoBean;
import com.quasanex.app.huov7.model.KfuBean;
import com.quasanex.app.huov7.ui.openWechatActivity;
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
 * 客服中心
 */
public class ServiceFragmentV1 extends AutoLazyFragment {
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_qqGroup)
    TextView tv_qqGroup;
    @BindView(R.id.tv_wechat)
    TextView tv_wechat;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_question_title)
    TextView tv_question_title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * qq is only what tvQq displays in the help-info path. activeQq is what a click actually
     * opens, and the two can differ.
     */
    private String qq = "";
    private String qqGroup = "";
    /**
     * Stays empty until a reply sets it, and while it is empty or null the ll_qq click does
     * nothing.
     */
    private String activeQq = "";
    // 正在使用的qq群的key
    private String qqGroupKey = "";
    /**
     * Starts as "2". A non-empty help-info qq_type replaces it, or the kefu reply sets it to "1"
     * or "2". It is passed to ServiceQqAdapter.openQq.
     */
    private String qqType = "2";//qq类型
    /**
     * Null until a kefu reply carries a qrcode; ll_wechat passes it on as it is, null included.
     */
    private String qrCodeUrl;//二维码图片地址
    /**
     * Null until the kefu reply has a contact, then the wx value or an empty string.
     */
    private String wechat;//微信

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout is set first because initRecyclerView uses recyclerView from it, and it
        // starts requests whose callbacks write into this layout's text views.
        setContentView(R.layout.fragment_service_v1);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Besides the layout manager, this method starts both requests, so they go out each time
        // the lazy view is created.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling off, the list moves along with its scrolling parent instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        loadKefuInfo();
        loadHelpInfo();
    }

    private void loadHelpInfo() {
        // The request body is an empty BaseRequestBean serialized to JSON.
        HttpParamsBuild httpParamsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(new BaseRequestBean()));
        HelpInfoCallback helpInfoCallback = new HelpInfoCallback();
        // Set before the post because the reply reaches this fragment only through that field.
        helpInfoCallback.fragment = this;
        RxVolley.post(AppApi.getUrl("system/get_help_info"), httpParamsBuild.getHttpParams(), helpInfoCallback);
    }
    /**
     * Takes only the first entry of each array. qq always gets qq[0], and activeQq follows
     * qq_type: "1" picks qq[0], "2" picks qyqq[0], and any other value leaves activeQq as it was.
     * For example, qq ["111"], qyqq ["222"] and qq_type "2" show "客服QQ： 111", but a click opens
     * 222.
     */
    public void updateHelpInfo(HelpInfoBean bean) {

        if (bean != null) {
            if (bean.getQq() != null && bean.getQq().length > 0) {
                qq = bean.getQq()[0];
                if ("1".equals(bean.getQq_type())) {
                    activeQq = bean.getQq()[0];
                } else if ("2".equals(bean.getQq_type())) {
                    activeQq = bean.getQyqq()[0];
                }
            }
            if (bean.getQqgroup() != null && bean.getQqgroup().length > 0) {
                // The group shown and the key used for joining both come from index 0 of their
                // arrays, so they stay paired.
                qqGroup = bean.getQqgroup()[0];
                qqGroupKey = bean.getQqgroupkey()[0];

            }
            //qq类型
            if(!TextUtils.isEmpty(bean.getQq_type())){
                qqType = bean.getQq_type();
            }
            // Both labels are rewritten even when the arrays were empty, then showing the previous
            // or initial empty values. They also overwrite whatever the kefu reply put in these
            // views if that reply arrived first.
            tvQq.setText("客服QQ： " + qq);
            tv_qqGroup.setText("客服QQ群： " + qqGroup);
            // Splits on the pipe, e.g. "9:00-12:00| 14:00-18:00" becomes two lines "9:00-12:00"
            // and "14:00-18:00". Without a service time the shown one stays.
            if (bean.getService_time() != null) {
                tvTime.setText("客服时间：" + bean.getService_time().replace("| ", "\n").replace('|', '\n'));
            }

        }
    }

    /**
     * ll_qq and ll_qqGroup do nothing while their field is empty. ll_wechat launches even when
     * qrCodeUrl or wechat is still null.
     */
    @OnClick({R.id.ll_qq, R.id.ll_wechat, R.id.ll_qqGroup})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_qq:
                if (!TextUtils.isEmpty(activeQq)){
                    // activeQq and qqType are read when the user confirms, not at click time, so a
                    // reply that lands while the dialog is open changes what opens. Cancelling
                    // does nothing.
                    new OpenQqHintDialogUtil().showDialog(getActivity(),new OpenQqHintDialogUtil.Listener() {
                        @Override
                        public void onConfirm() {
                            ServiceQqAdapter.openQq(qqType,mContext,activeQq);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }

                break;
            case R.id.ll_wechat:
                openWechatActivity.launch(mContext,qrCodeUrl,wechat);
                break;
            case R.id.ll_qqGroup:
                if (!TextUtils.isEmpty(qqGroupKey))
                    ServiceQqGroupAdapter.joinQqGroup(mContext, qqGroupKey);
                break;
        }
    }

    private void loadKefuInfo() {
        // Error toasts are off and both error callbacks are empty, so a failed request leaves the
        // screen as it was.
        HttpParams params = AppApi.getHttpParams("homepage/kefu/");
        NetRequest.request(this)
                .setParams(params)
                .setShowErrorToast(false)
                .send(AppApi.getUrl("homepage/kefu/"), new HttpJsonCallBackDialog<KfuBean>() {
                    @Override
                    public void onDataSuccess(KfuBean kfuBean) {
                        if (kfuBean != null && kfuBean.getData() != null) {
                            if (kfuBean != null && kfuBean.getData() != null && kfuBean.getData().getContact() != null) {
                                // qq_type 1 shows and activates the qq value, 2 the qyqq value,
                                // and any other number leaves tvQq, activeQq and qqType untouched.
                                // For example, qq_type 2 with qyqq "222" shows "222" without a
                                // label prefix and sets qqType to "2".
                                if (kfuBean.getData().getContact().getQq_type() == 1) {
                                    tvQq.setText(kfuBean.getData().getContact().getQq() != null ? kfuBean.getData().getContact().getQq() : "");
                                    // activeQq may become null here; TextUtils.isEmpty in onClick
                                    // treats null like empty, so the row then does nothing.
                                    activeQq = kfuBean.getData().getContact().getQq();
                                    qqType = "1";
                                }
                                if (kfuBean.getData().getContact().getQq_type() == 2) {
                                    tvQq.setText(kfuBean.getData().getContact().getQyqq() != null ? kfuBean.getData().getContact().getQyqq() : "");
                                    activeQq = kfuBean.getData().getContact().getQyqq();
                                    qqType = "2";
                                }
                                tv_qqGroup.setText(kfuBean.getData().getContact().getQqgroup() != null ? kfuBean.getData().getContact().getQqgroup() : "");
                                // A missing group key becomes an empty string, which turns the
                                // ll_qqGroup click into a no-op.
                                qqGroupKey = kfuBean.getData().getContact().getQqgroupkey() != null ? kfuBean.getData().getContact().getQqgroupkey() : "";
                                tv_wechat.setText(kfuBean.getData().getContact().getWx() != null ? kfuBean.getData().getContact().getWx() : "");
                                if (kfuBean.getData().getContact().getService_time() != null) {
                                    // Unlike the help-info path, this time text is shown as sent,
                                    // without splitting on pipes.
                                    tvTime.setText("客服在线时间：" + kfuBean.getData().getContact().getService_time());
                                }
                                wechat = kfuBean.getData().getContact().getWx() != null ? kfuBean.getData().getContact().getWx() : "";

                            }

                            // The adapter is set and the title shown only when there is at least
                            // one text entry; otherwise both stay as the layout had them.
                            if (kfuBean != null && kfuBean.getData() != null && kfuBean.getData().getText() != null && kfuBean.getData().getText().size() > 0) {
                                KfuListAdapter kfuListAdapter = new KfuListAdapter(kfuBean);
                                recyclerView.setAdapter(kfuListAdapter);
                                //常见问题标题可见
                                tv_question_title.setVisibility(View.VISIBLE);

                            }
                            if (kfuBean != null && kfuBean.getData() != null && kfuBean.getData().getQrcode() != null) {
                                // qrCodeUrl is only ever replaced with a non-null value, so an
                                // earlier one survives a reply without a qrcode.
                                qrCodeUrl = kfuBean.getData().getQrcode();
                            }
                        }


                    }

                    @Override
                    public void onError(int errorNo, String msg, String stackTrace) {

                    }

                    @Override
                    public void onFailure(int errorNo, String msg, String stackTrace) {

                    }
                });
    }

    /**
     * Row holder for lv_item_qq_v2. Binding happens in the constructor, so csQqName is ready as
     * soon as the holder exists.
     */
    static class ViewHolder {
        @BindView(R.id.cs_qq_name)
        TextView csQqName;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

    //qq列表适配器
    class QQAdapter extends BaseAdapter {
        /**
         * qqNames and qqNumbers are parallel: row i shows qqNames[i] and opens qqNumbers[i]. The
         * count comes from qqNumbers alone, so qqNames needs at least that many entries.
         */
        private List<String> qqNames;
        private List<String> qqNumbers;
        /**
         * Supplies qqType, which is read when a row is clicked, not when the row is built.
         */
        ServiceFragmentV1 fragment;

        @Override
        public int getCount() {
            return qqNumbers.size();
        }

        @Override
        public Object getItem(int position) {
            return qqNumbers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A given convertView is reused with its tagged holder. A new view is inflated and
            // tagged only when none is given, so the views made here carry a ViewHolder tag.
            ViewHolder viewHolder;
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_qq_v2, parent, false);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.csQqName.setText(qqNames.get(position));
            // The listener is replaced on every call, so a recycled row opens the number for its
            // current position rather than an old one.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceQqAdapter.openQq(fragment.qqType,v.getContext(), qqNumbers.get(position));
                }
            });

            return convertView;
        }
    }

}
