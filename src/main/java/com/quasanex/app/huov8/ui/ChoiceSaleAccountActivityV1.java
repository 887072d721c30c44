/*
 * Lets a user list a game sub-account for sale (mode 0) or edit an existing listing (mode 1). The
 * form collects game, account, server, title, description, price and 3 to 9 screenshots, then
 * posts them to the server. onCreate binds the views, registers for photo events and starts
 * loadGames. Picking a game in showSingleAlertDialog triggers loadAccounts, and picking an account
 * fills memId and the server field. Confirm first fetches the user's profile, then
 * validateAndConfirm copies the form into fields, asks for an SMS code and passes it to addAccount
 * or editAccount.
 */
package com.quasanex.app.huov8.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.UserInfoResultBean;
import com.quasanex.app.huov7.ui.AccountManageActivity;
import com.quasanex.app.huov7.ui.SelectPhotoCropActivity;
import com.quasanex.app.huov7.ui.WebViewActivity;
import com.quasanex.app.huov8.model.MyAccountBean;
import com.quasanex.app.huov8.model.MyAccountListRequstBean;
import com.quasanex.app.huov8.model.MyGameBean;
import com.quasanex.app.huov8.model.ResultBean;
import com.quasanex.app.huov8.view.PhotoHintDialogUtil;
import com.quasanex.app.huov8.view.SaleHintDialogUtil;
import com.quasanex.app.huov8.view.SendVerifyDialogUtil;
import com.quasanex.app.huov8.view.photo.ZzImageBox;
import com.game.sdk.domain.BaseRequestBean;
import com.game.sdk.http.HttpCallbackDecode;
import com.game.sdk.http.HttpParamsBuild;
import com.game.sdk.http.LoadWaitDialogUtil;
import com.game.sdk.log.L;
import com.game.sdk.util.GsonUtil;
import com.kymjs.rxvolley.RxVolley;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.log.T;
import com.liang530.photopicker.ShowPicVPActivity;
import com.liang530.photopicker.beans.SelectPhotoEvent;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.liang530.utils.BaseImageUtil;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Form state lives in the fields below: initViews seeds them from the extras, the pickers and
 * validateAndConfirm overwrite them, and the submit methods read them.
 */
public class ChoiceSaleAccountActivityV1 extends ImmerseActivity {
    @BindView(R.id.tv_titleName)
    TextView tvTitleName;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_count_title)
    TextView tv_count_title;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_game_area)
    TextView tvGameArea;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.tv_price_get)
    TextView tv_price_get;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    @BindView(R.id.imagebox)
    ZzImageBox imagebox;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_agree)
    TextView tv_agree;
    @BindView(R.id.tv_photo)
    TextView tv_photo;
    @BindView(R.id.tv_titleRight)
    TextView tv_titleRight;
    @BindView(R.id.ll_sale_game)
    LinearLayout ll_sale_game;
    @BindView(R.id.ll_account_game)
    LinearLayout ll_account_game;
    @BindView(R.id.tv_game)
    TextView tv_game;
    @BindView(R.id.tv_game_account)
    TextView tv_game_account;


    /**
     * 0 creates a new listing and 1 edits listing sellId. Any other value skips both setup
     * branches in initViews and submits nothing, because onCodeEntered handles only 0 and 1.
     */
    private int mode = 0;
    /**
     * Server id of the listing being edited; only editAccount sends it.
     */
    private int sellId;
    private String gameName;
    private String gameId;
    private String mgMemId;//小号id
    /**
     * Account chosen for sale. In add mode it is set from the picked account's mg_mem_id; in edit
     * mode it comes from the extras. Picking a different game clears it, so validateAndConfirm
     * rejects an account left over from the previous game.
     */
    private String memId;
    private String serverName;
    private String title;
    /**
     * validateAndConfirm overwrites this from the price field before each submit, so the launch
     * value only seeds the edit form.
     */
    private float price;
    private String description;
    /**
     * URLs of the listing's current screenshots in edit mode; downloadImages fetches them into the
     * image box.
     */
    private ArrayList<String> imageUrls;
    /**
     * Accounts for the game picked last, replaced by each loadAccounts reply; indexes line up with
     * the rows of the account picker.
     */
    List<MyAccountBean.DataBean.ListBean> accounts = new ArrayList<>();
    private AlertDialog accountDialog;
    private AlertDialog gameDialog;
    /**
     * Games offered by the server, appended by loadGames; indexes line up with the rows of the
     * game picker.
     */
    private List<MyGameBean.DataBean.ListBean> games = new ArrayList<>();
    /**
     * Game id from the game picker, sent as the filter in loadAccounts.
     */
    private String selectedGameId;
    private String accountNickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_sale_account_v1);
        ButterKnife.bind(this);
        // onSelectPhotoEvent needs this registration to receive cropped screenshots; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        initViews();
        // The game list loads in both modes. Until the reply arrives, showSingleAlertDialog finds
        // the list empty and shows its no-games toast.
        loadGames();
    }

    private void initViews() {
        // Extras come from launch or launchForEdit. With no extras, every field keeps its default
        // and mode stays 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mode = extras.getInt("mode", 0);
            sellId = extras.getInt("sellId", 0);
            title = extras.getString("title");
            gameId = extras.getString("gameId");
            mgMemId = extras.getString("mg_mem_id");
            gameName = extras.getString("gameName");
            memId = extras.getString("memId");
            accountNickName = extras.getString("accountNickName");
            serverName = extras.getString("server");
            price = extras.getFloat("price");
            description = extras.getString("desc");
            imageUrls = extras.getStringArrayList("imgs");
        }

        // Add mode starts with empty counters. tvGameArea gets serverName, which is null unless
        // the extras carried one.
        if (mode == 0) {
            tvGameArea.setText(serverName);
            tvTitleName.setText("我要卖号");
            tv_titleRight.setText("卖家须知");
            tv_titleRight.setVisibility(View.VISIBLE);
            tv_count_title.setText("(0/20)");
            tvCount.setText("(0/300)");
        } else if (mode == 1) {
            tvTitleName.setText("修改");

            // Screenshots arrive asynchronously; the text fields below are filled at once without
            // waiting for them.
            downloadImages(imageUrls);

            etTitle.setText(title);
            if (!TextUtils.isEmpty(title)) {
                // Puts the cursor after the prefilled title.
                etTitle.setSelection(title.length());
            }
            tv_game.setText(gameName);
            // The game and account rows are set non-clickable, so an edited listing keeps its game
            // and account.
            ll_sale_game.setClickable(false);
            tv_game_account.setText(accountNickName);
            ll_account_game.setClickable(false);

            tvCount.setText("(" + description.length() + "/300)");
            tvGameArea.setText(serverName);
            // A whole price is shown without decimals, so a stored 12 appears as "12" and 12.5
            // as "12.5".
            etPrice.setText(price == (int) price ? "" + (int) price : "" + price);
            etDescribe.setText(description);
        }
        // These limits match the counters: 20 characters for the title and 300 for the
        // description.
        etTitle.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        etDescribe.setFilters(new InputFilter[]{new InputFilter.LengthFilter(300)});
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Updates the title counter; for example, 7 characters shows (7/20).
                    tv_count_title.setText("(" + s.length() + "/20)");
                }
            }
        });
        etPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 显示扣除5%后的到手价格
                if (!etPrice.getText().toString().isEmpty()) {
                    // Example: typing 100 shows 100 - 100*5/100 = 95.0. Clearing the field leaves
                    // the last amount shown, because empty text is skipped.
                    tv_price_get.setText("" + (Float.valueOf(etPrice.getText().toString().trim()) - ((Float.valueOf(etPrice.getText().toString().trim())) * 5 / 100)));
                }


            }
        });
        etDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    tvCount.setText("(" + s.length() + "/300)");
                }
            }

        });

        // Tapping a picture opens a preview, delete removes that position, and add opens the
        // cropper.
        imagebox.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {


            @Override
            public void onImageClick(int index, String photoPath, ImageView imageView) {
                ArrayList<String> pics = new ArrayList<>();

                pics.add(photoPath);
                // Only the tapped picture is passed, so the viewer starts at index 0.
                ShowPicVPActivity.start(mContext, pics, 0, true);
            }

            @Override
            public void onImageDelete(int position, String photoPath) {
                imagebox.removeImage(position);
            }

            @Override
            public void onAddClick() {
                // Caps screenshots at 9; validateAndConfirm separately requires at least 3.
                if (imagebox.getAllImages().size() >= 9) {
                    T.show(mContext, "最多添加9张截图");
                } else {
                    // The tag screenshort is what onSelectPhotoEvent filters on, so the cropped
                    // picture comes back to this screen through that event.
                    SelectPhotoCropActivity.start(mContext, "screenshort", R.color.text_black);
                }
            }
        });


        // The QQ contact row is hidden in both modes.
        llQq.setVisibility(View.GONE);

    }

    /**
     * Submits the edited listing with the SMS code. Unlike addAccount, it identifies the listing
     * by id and mg_mem_id and sends no gameid. The other values come from fields that
     * validateAndConfirm has just refreshed.
     */
    private void editAccount(String sms_code) {
        final ProgressDialog mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage("正在生成截图");
        mProgressDialog.setProgress(0);
        // The progress range is the number of screenshots, so each attached file advances it by
        // one.
        mProgressDialog.setMax(imagebox.getAllImages().size());
        mProgressDialog.show();

        HttpParams httpParams = AppApi.getHttpParams("deal/account/edit");
        httpParams.put("id", sellId);
        httpParams.put("mg_mem_id", mgMemId);
        httpParams.put("mem_id", memId);
        httpParams.put("servername", serverName);
        httpParams.put("price", "" + price);
        httpParams.put("title", title);
        httpParams.put("description", description);
        httpParams.put("smscode", sms_code);

        int count = 1;
        // Each screenshot path becomes a file part under the repeated key image[], in image box
        // order.
        for (String path : imagebox.getAllImages()) {

            File bitmapFile = new File(path);
            httpParams.put("image[]", bitmapFile);
            mProgressDialog.setProgress(count++);
        }

        mProgressDialog.dismiss();

        // NetRequest shows its own loading dialog. A reply code of 200 clears the form and closes
        // the screen. Any other code, or a transport failure, shows the message and keeps the form
        // for another try.
        NetRequest.request(this).setParams(httpParams).setShowDialog(true).send(AppApi.getUrl("deal/account/edit"), new HttpJsonCallBackDialog<ResultBean>() {
            @Override
            public void onDataSuccess(ResultBean resultBean) {
                if (resultBean.getCode() == 200) {
                    T.show(ChoiceSaleAccountActivityV1.this.mContext, "发布成功，请耐心等待审核通过");
                    resetForm();
                    finish();
                } else {
                    T.show(ChoiceSaleAccountActivityV1.this.mContext, "提交失败 " + resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String msg, String returnStr) {
                T.show(ChoiceSaleAccountActivityV1.this.mContext, "提交失败 " + msg);
            }
        });
    }

    /**
     * Creates a new listing in the same way as editAccount, but sends gameid and sends the picked
     * account in mem_id, with no listing id.
     */
    private void addAccount(String sms_code) {
        final ProgressDialog mProgressDialog = new ProgressDialog(mContext);
        mProgressDialog.setMessage("正在生成截图");
        mProgressDialog.setProgress(0);
        mProgressDialog.setMax(imagebox.getAllImages().size());
        mProgressDialog.show();

        HttpParams httpParams = AppApi.getHttpParams("deal/account/add");
        httpParams.put("gameid", gameId);
        httpParams.put("mem_id", memId);
        httpParams.put("servername", serverName);
        httpParams.put("price", "" + price);
        httpParams.put("title", title);
        httpParams.put("description", description);
        httpParams.put("smscode", sms_code);

        int count = 1;
        for (String path : imagebox.getAllImages()) {

            File bitmapFile = new File(path);
            httpParams.put("image[]", bitmapFile);
            mProgressDialog.setProgress(count++);
        }

        mProgressDialog.dismiss();

        NetRequest.request(this).setParams(httpParams).setShowDialog(true).send(AppApi.getUrl("deal/account/add"), new HttpJsonCallBackDialog<ResultBean>() {
            @Override
            public void onDataSuccess(ResultBean resultBean) {
                if (resultBean.getCode() == 200) {
                    T.show(ChoiceSaleAccountActivityV1.this.mContext, "发布成功，请耐心等待审核通过");
                    resetForm();
                    finish();
                } else {
                    T.show(ChoiceSaleAccountActivityV1.this.mContext, "提交失败 " + resultBean.getMsg());
                }
            }

            @Override
            public void onFailure(int errCode, String msg, String returnStr) {
                T.show(ChoiceSaleAccountActivityV1.this.mContext, "提交失败 " + msg);
            }
        });
    }

    /**
     * Empties the inputs and screenshots. The title and description counters reset to zero through
     * their watchers, while tv_price_get keeps its last value because the price watcher skips
     * empty text.
     */
    private void resetForm() {
        tvGameArea.setText("");
        etPrice.setText("");
        etTitle.setText("");
        etDescribe.setText("");
        imagebox.clearImages();
    }

    /**
     * Runs on the main thread. Events with any other tag are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectPhotoEvent(SelectPhotoEvent event) {
        if (!"screenshort".equals(event.tag)) {
            return;
        }

        if (event.data != null) {
            // Only events of type 1 that carry data add a picture.
            if (1 == event.type) {

                // The bitmap is written to a file off the main thread. The path is added back on
                // the UI thread, because the image box is a view.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        File file = BaseImageUtil.saveToFile(event.data);
                        final String filePath = file.getAbsolutePath();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imagebox.addImage(filePath);
                            }
                        });
                    }
                }.start();
            }
        }

    }

    /**
     * Starts one download task per URL and adds each finished file to the image box, so pictures
     * appear in the order their downloads end. Completions and errors both count toward the total,
     * so the loading dialog closes and the done toast shows once every URL has ended, even if some
     * failed.
     */
    private void downloadImages(final List<String> urls) {
        if (urls == null || urls.size() == 0) {
            return;
        }

        final LoadWaitDialogUtil loadingDialog = new LoadWaitDialogUtil(true,"正在加载截图...");
        loadingDialog.show(mContext);
        // A one-element array lets the anonymous listeners share a count they can change. With 3
        // URLs, the third completed or failed callback closes the dialog.
        final int[] counter = {0};
        for (String url: urls) {
            FileDownloader.getImpl().create(url).setListener(new FileDownloadListener() {
                @Override
                protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void completed(BaseDownloadTask task) {
                    counter[0]++;
                    imagebox.addImage(task.getTargetFilePath());

                    if (counter[0] >= urls.size() ) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        T.show(mContext, "截图加载完毕");
                    }
                }

                @Override
                protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                protected void error(BaseDownloadTask task, Throwable e) {
                    // A failed download adds no picture but still counts toward the total.
                    counter[0]++;

                    if (counter[0] >= urls.size() ) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        T.show(mContext, "截图加载完毕");
                    }
                }

                @Override
                protected void warn(BaseDownloadTask task) {

                }
            }).start();
        }
    }

    @OnClick(R.id.ib_back)
    public void leftClick() {
        finish();
    }

    @OnClick(R.id.tv_agree)
    public void agreeMent() {
        WebViewActivity.start(mContext, "出售协议", " https://m.tradeportal.example/dealorderagreement.html");
    }

    @OnClick(R.id.tv_photo)
    public void photoClick() {
        // Both listener methods are empty, so the dialog only shows the photo hint.
        new PhotoHintDialogUtil().showDialog(mContext, new PhotoHintDialogUtil.Listener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @OnClick(R.id.tv_titleRight)
    public void rightClick() {
        new SaleHintDialogUtil().showDialog(mContext, new SaleHintDialogUtil.Listener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Fetches the user's profile on every press, because the SMS code is sent to the profile's
     * bound mobile number.
     */
    @OnClick(R.id.btn_confirm)
    public void confirm(){
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        HttpParamsBuild paramsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(baseRequestBean));
        HttpCallbackDecode<UserInfoResultBean> userInfoCallback = new HttpCallbackDecode(mActivity, paramsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Object o) {
                handleUserInfo((UserInfoResultBean) o);
            }

            public void handleUserInfo(UserInfoResultBean userInfo) {
                // The button is made clickable again on both success and failure.
                btnConfirm.setClickable(true);

                if (userInfo != null) {
                    // With no mobile number, or no profile at all, the user is sent to account
                    // management and the form is not validated.
                    if (TextUtils.isEmpty(userInfo.getMobile())) {
                        T.show(ChoiceSaleAccountActivityV1.this.mContext, "交易前请先绑定手机");
                        AccountManageActivity.start(ChoiceSaleAccountActivityV1.this.mContext);
                    } else {
                        validateAndConfirm(userInfo);

                    }
                } else {
                    T.show(ChoiceSaleAccountActivityV1.this.mContext, "交易前请先绑定手机");
                    AccountManageActivity.start(ChoiceSaleAccountActivityV1.this.mContext);
                }
            }

            @Override
            public void onFailure(String errCode, String msg) {
                btnConfirm.setClickable(true);
            }
        };
        userInfoCallback.setShowTs(false);
        // The loading indicator stays on and cannot be cancelled while the profile loads.
        userInfoCallback.setLoadingCancel(false);
        userInfoCallback.setShowLoading(true);

        RxVolley.post(AppApi.getUrl("user/detail"), paramsBuild.getHttpParams(), userInfoCallback);
    }

    /**
     * Checks run in a fixed order and stop at the first failure with a toast: game, account,
     * server, title, at least 3 screenshots, then a price of at least 6. Server, title,
     * description and price are copied from the views into fields here, and those fields are what
     * addAccount and editAccount send. The description may be empty.
     */
    private void validateAndConfirm(final UserInfoResultBean userInfo) {
        if (TextUtils.isEmpty(gameId)) {
            T.show(mContext, "请选择游戏");
            return;
        }

        if (TextUtils.isEmpty(memId)) {
            T.show(mContext, "请选择要交易的账号");
            return;
        }

        // The server comes from tvGameArea, which the account picker fills from the account's role
        // info.
        serverName = tvGameArea.getText().toString().trim();
        if (TextUtils.isEmpty(serverName)) {
            T.show(mContext, "请选填写账号所在的区服信息");
            return;
        }

        title = etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            T.show(mContext, "请选填写商品名称");
            return;
        }

        description = etDescribe.getText().toString().trim();
        if (imagebox.getAllImages().size() < 3) {
            T.show(mContext, "至少上传3张截图");
            return;
        }

        if (TextUtils.isEmpty(etPrice.getText().toString())) {
            T.show(mContext, "请选填写至少6元的价格");
            return;
        }

        price = Float.parseFloat(etPrice.getText().toString().trim());
        // Example: 5.5 stops here with the minimum-price toast, while 6 passes.
        if (price < 6) {
            T.show(mContext, "请选填写至少6元的价格");
            return;
        }

        float profit;
        if (price * 0.05f <= 5) {
            profit = price - 5;
        } else {
            profit = price * 0.95f;
        }
        // The dialog sends a code to the user's mobile. The code entered goes to addAccount or
        // editAccount depending on mode.
        new SendVerifyDialogUtil().showDialog(this, userInfo.getMobile() + "", new SendVerifyDialogUtil.UpdateTextDialogListener() {

            @Override
            public void onCodeEntered(String code) {
                if (mode == 0) {
                    addAccount(code);
                } else if (mode == 1) {
                    editAccount(code);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts the form with only mode in the extras, so every other field starts empty.
     */
    public static void launch(Context context, int mode) {
        Intent intent = new Intent(context, ChoiceSaleAccountActivityV1.class);
        Bundle extras = new Bundle();
        extras.putInt("mode", mode);
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    /**
     * Extras are attached only when mode is 1; any other mode opens the screen with no extras,
     * which initViews treats as mode 0. The keys here must match the ones initViews reads.
     */
    public static void launchForEdit(Context context, int mode,final
    String mg_mem_id, int id,
                                     String game_id, String game_name, String mem_id, String nickname, String servername, float price,
    String title, String description, ArrayList<String> imgs) {
        Intent intent = new Intent(context, ChoiceSaleAccountActivityV1.class);
        if (mode == 1) {//edit
            Bundle extras = new Bundle();
            extras.putInt("mode", mode);
            extras.putInt("sellId", id);
            extras.putString("gameId", game_id);
            extras.putString("mg_mem_id", mg_mem_id);
            extras.putString("gameName", game_name);
            extras.putString("memId", mem_id);
            extras.putString("accountNickName", nickname);
            extras.putString("server", servername);
            extras.putFloat("price", price);
            extras.putString("title", title);
            extras.putString("desc", description);
            extras.putStringArrayList("imgs", imgs);
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    /**
     * Builds the game picker from games. Choosing a game clears the account name, server and
     * memId, because accounts belong to one game, then loads that game's accounts.
     */
    public void showSingleAlertDialog(View view) {
        if (games != null && games.size() > 0) {
            String[] gameNames = new String[games.size()];
            for (int i = 0; i < games.size(); i++) {
                // An entry with no name leaves its array slot null, which keeps the indexes lined
                // up with games.
                if (games.get(i) == null || games.get(i).getGamename() == null) {
                    continue;
                }

                gameNames[i] = games.get(i).getGamename();
            }

            AlertDialog.Builder singleChoiceDialog =
                    new AlertDialog.Builder(this);
            singleChoiceDialog.setTitle("请选择游戏");
            // 第二个参数是默认选中项，此处默认选中第一项
            singleChoiceDialog.setSingleChoiceItems(gameNames, 0,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            tv_game_account.setText("");
                            tvGameArea.setText("");
                            memId = "";
                            if (games.get(which) != null) {
                                selectedGameId = "" + games.get(which).getId();
                                gameId = selectedGameId;
                                tv_game.setText(games.get(which).getGamename() != null ? games.get(which).getGamename() : "");
                            }
                            // gameDialog is assigned below before the dialog is shown, so it is
                            // set by the time a row is clicked.
                            gameDialog.dismiss();
                            loadAccounts();
                        }
                    });

            gameDialog = singleChoiceDialog.create();
            gameDialog.getWindow().setGravity(Gravity.BOTTOM);
            gameDialog.show();

        } else {
            Toast.makeText(this, "暂无游戏可供选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern for accounts. A choice sets the nickname, sets the server from role info when
     * present, and sets memId from mg_mem_id.
     */
    public void showAccountSingleAlertDialog(View view) {
        if (accounts != null&&accounts.size()>0) {


            String[] accountNames = new String[accounts.size()];
            for (int i = 0; i < accounts.size(); i++) {
                if (accounts.get(i) == null || accounts.get(i).getNickname() == null) {
                    continue;
                }

                accountNames[i] = accounts.get(i).getNickname();
            }

            AlertDialog.Builder singleChoiceDialog =
                    new AlertDialog.Builder(this);
            singleChoiceDialog.setTitle("请选择小号");
            // 第二个参数是默认选中项，此处默认选中第一项
            singleChoiceDialog.setSingleChoiceItems(accountNames, 0,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            if (accounts.get(which) != null && accounts.get(which).getNickname() != null) {
                                tv_game_account.setText(accounts.get(which).getNickname());

                            }
                            if (accounts.get(which) != null && accounts.get(which).getRoleInfo() != null && accounts.get(which).getRoleInfo().getServername() != null) {
                                tvGameArea.setText(accounts.get(which).getRoleInfo().getServername());
                            }

                            if (accounts.get(which) != null) {
                                memId = "" + accounts.get(which).getMg_mem_id();
                            }
                            accountDialog.dismiss();
                        }
                    });

            accountDialog = singleChoiceDialog.create();
            accountDialog.getWindow().setGravity(Gravity.BOTTOM);
            accountDialog.show();
        } else {
            Toast.makeText(this, "暂无小号可供选择", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fetches the games available for sale and appends them to games; failures are only logged.
     * Results come through the three-argument onDataSuccess, which calls the base handler before
     * storing them.
     */
    public void loadGames() {
        BaseRequestBean requestBean = new BaseRequestBean();


        HttpParamsBuild paramsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<MyGameBean.DataBean> myGameCallback = new HttpCallbackDecode(mContext, paramsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Object o) {
                handleGames((MyGameBean.DataBean) o);
            }

            @Override
            public void onDataSuccess(
                    Object data,
                    String code,
                    String msg) {
                handleGamesWithMeta((MyGameBean.DataBean) data, code, msg);
            }

            public void handleGames(MyGameBean.DataBean result) {

            }

            public void handleGamesWithMeta(
                    MyGameBean.DataBean result,
                    String code,
                    String msg) {
                super.onDataSuccess(result, code, msg);
                // A null result or an empty list leaves games unchanged.
                if (result != null && result.getList().size() > 0) {
                    games.addAll(result.getList());
                }
            }

            @Override
            public void onFailure(String code, String strMsg) {
                L.e(ChoiceSaleAccountActivityV1.this.TAG, code + " " + strMsg);
            }
        };
        myGameCallback.setShowTs(true);
        myGameCallback.setLoadingCancel(false);
        myGameCallback.setShowLoading(false);

        RxVolley.post(AppApi.getUrl("deal/account/get_games"), paramsBuild.getHttpParams(), myGameCallback);
    }

    /**
     * Requests accounts for selectedGameId. The list is cleared on every reply and on failure, so
     * each response replaces accounts left from an earlier game.
     */
    public void loadAccounts() {
        MyAccountListRequstBean requestBean = new MyAccountListRequstBean();
        requestBean.setGameid(selectedGameId);

        HttpParamsBuild paramsBuild = new HttpParamsBuild(GsonUtil.getGson().toJson(requestBean));
        HttpCallbackDecode<MyAccountBean.DataBean> myAccountCallback = new HttpCallbackDecode(mContext, paramsBuild.getAuthkey()) {
            @Override
            public void onDataSuccess(Object o) {
                handleAccounts((MyAccountBean.DataBean) o);
            }

            @Override
            public void onDataSuccess(
                    Object data,
                    String code,
                    String msg) {
                handleAccountsWithMeta((MyAccountBean.DataBean) data, code, msg);
            }

            public void handleAccounts(MyAccountBean.DataBean result) {

            }

            public void handleAccountsWithMeta(
                    MyAccountBean.DataBean result,
                    String code,
                    String msg) {
                super.onDataSuccess(result, code, msg);


                accounts.clear();
                if (result != null && result.getList().size() > 0) {
                    accounts.addAll(result.getList());
                }
            }

            @Override
            public void onFailure(String code, String strMsg) {
                L.e(ChoiceSaleAccountActivityV1.this.TAG, code + " " + strMsg);
                accounts.clear();
            }
        };
        myAccountCallback.setShowTs(true);
        myAccountCallback.setLoadingCancel(false);
        myAccountCallback.setShowLoading(false);

        RxVolley.post(AppApi.getUrl("deal/account/get_accounts"), paramsBuild.getHttpParams(), myAccountCallback);
    }
}
