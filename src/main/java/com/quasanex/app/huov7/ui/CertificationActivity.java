/*
 * Real-name verification screen: the user enters a name and an ID number, and submitCertification
 * checks both locally before posting them to "mession/setIdcard". The screen closes only when the
 * reply carries code "200". ButterKnife binds the views in onCreate, and one onClick handles both
 * the back arrow and the submit button.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.IDCardBeanList;
import com.quasanex.app.huov7.util.IDCardUtil;
import com.quasanex.app.huov7.util.RexUtil;
import com.game.sdk.log.T;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;

import java.text.ParseException;

/**
 * 实名认证
 */
public class CertificationActivity extends ImmerseActivity {

    @BindView(R.id.iv_titleLeft)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    /**
     * Image title shown in place of the text title; initTitle swaps their visibility.
     */
    @BindView(R.id.iv_titleName)
    ImageView iv_titleName;
    @BindView(R.id.et_real_number)
    EditText et_real_number;
    @BindView(R.id.et_real_name)
    EditText et_real_name;
    @BindView(R.id.tv_submit)
    TextView tv_submit;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Must follow setContentView because binding looks the views up in the inflated layout;
        // the fields stay null until it returns, and initTitle reads them right after.
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        // The text title is hidden and an image title with the verification artwork is shown
        // instead.
        tvTitleName.setVisibility(View.GONE);
        iv_titleName.setVisibility(View.VISIBLE);
        iv_titleName.setBackgroundResource(R.mipmap.ic_title_real_name_cer);
    }

    @OnClick({R.id.iv_titleLeft,R.id.tv_submit})
    public void onClick(View view) {
        // Only the back arrow and the submit button are wired to this handler, and any other id
        // falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.iv_titleLeft:
                finish();
                break;
            case R.id.tv_submit:
                submitCertification();
                break;
        }
    }

    /**
     * Checks run in order: blank name, then name format via RexUtil, then ID number. The first
     * failure shows a prompt and sends nothing; a ParseException from the ID check counts as a
     * failed ID check. Both fields are trimmed before checking and before sending.
     */
    private void submitCertification() {
        // Blank and wrongly formatted names show the same prompt, so the user cannot tell which
        // name check failed.
        if (et_real_name.getText().toString().trim().equals("")){
            T.show(mContext,"请输入您的真实姓名");
        }else if (!RexUtil.isValidName(et_real_name.getText().toString().trim())){
            T.show(mContext,"请输入您的真实姓名");
        }else {
            try {
                 if (!IDCardUtil.isValidIdCard(et_real_number.getText().toString().trim())){
                     T.show(mContext,"请输入正确的身份号码");
                     return;
                 }
            } catch (ParseException e) {
                e.printStackTrace();
                T.show(mContext,"请输入正确的身份号码");
                return;
            }
            // The same path string selects both the base parameters and the URL; the trimmed name
            // and ID number are added under realname and idcard.
            HttpParams params= AppApi.getHttpParams("mession/setIdcard");
            params.put("realname",et_real_name.getText().toString().trim());
            params.put("idcard",et_real_number.getText().toString().trim());
            NetRequest.request(CertificationActivity.this)
                    .setParams(params)
                    .send(AppApi.getUrl("mession/setIdcard"), new HttpJsonCallBackDialog<IDCardBeanList>() {
                        @Override
                        public void onDataSuccess(IDCardBeanList idCardBeanList) {
                            // A toast appears only when the reply and its message are both
                            // non-null. The screen closes only when code equals the string "200",
                            // so any other or null code leaves the form open for another try.
                            if (idCardBeanList!=null){
                                if (idCardBeanList.getMsg()!=null){
                                    Toast.makeText(CertificationActivity.this,idCardBeanList.getMsg(),Toast.LENGTH_SHORT).show();
                                    if (idCardBeanList.getCode()!=null) {
                                        if (idCardBeanList.getCode().equals("200")) {
                                            finish();
                                        }
                                    }
                                }
                            }
                        }

                        // Failures and errors take no action here, so the form stays open with the
                        // entered values.
                        @Override
                        public void onFailure(int errorNo, String strMsg, String TAG) {

                        }

                        @Override
                        public void onError(int errorNo, String strMsg, String TAG) {

                        }
                    });
        }
    }

    /**
     * No FLAG_ACTIVITY_NEW_TASK is set, so a non-activity context such as the application context
     * cannot start this screen.
     */
    public static void start(Context context){
        Intent intent =new Intent(context,CertificationActivity.class);
        context.startActivity(intent);
    }
}
