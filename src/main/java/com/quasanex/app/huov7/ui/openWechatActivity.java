/*
 * Shows a support account's QR code image and id, passed in by launch as intent extras, and lets
 * the user close the screen, copy the id or save the QR image to shared storage. onCreate stores
 * the two extras in fields that onClick reads later. Saving downloads the image on a worker
 * thread, which posts the decoded bitmap to a Handler on the thread that called saveQrcode. That
 * Handler writes the JPEG into the folder held in saveDir and asks the media system to index it,
 * so saveDir must be set before the download starts.
 */
package com.quasanex.app.huov7.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quasanex.app.huov7.R;
import com.liang530.log.T;
import com.liang530.utils.BaseAppUtil;
import com.liang530.utils.GlideDisplay;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class openWechatActivity extends Activity implements View.OnClickListener {

    /**
     * Close button; a tap ends the activity.
     */
    ImageView cancelButton;
    ImageView qrCodeView;

    private TextView wechatNameView;
    private TextView saveQrcodeView;
    private TextView copyWechatView;

    private String qrCodeUrl;
    private String wechatNumber;

    /**
     * Set by saveQrcode before its worker thread starts, and read later by the Handler callback
     * when the bitmap arrives.
     */
    File saveDir = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_float_wechat);


        cancelButton =  findViewById(R.id.iv_cancel_selected);
        cancelButton.setOnClickListener(this);

        saveQrcodeView = findViewById(R.id.tv_save_qrcode);
        saveQrcodeView.setOnClickListener(this);

        qrCodeView = findViewById(R.id.iv_qrCode);

        wechatNameView = findViewById(R.id.tv_wechar_name);
        copyWechatView = findViewById(R.id.tv_copy_wechat);
        copyWechatView.setOnClickListener(this);

        // Either extra may be null if the activity was started without launch; both null cases are
        // checked below.
        qrCodeUrl = getIntent().getStringExtra("qrcode");
        wechatNumber = getIntent().getStringExtra("wechat");

        // With no id, the text view keeps whatever its layout defines.
        if (wechatNumber != null){
            wechatNameView.setText("1.进入微信中，点击添加朋友-输入客服微信号" + wechatNumber + "搜索进行添加！");
        }

        // A null URL becomes an empty string, so the image view only shows the placeholder
        // resource.
        GlideDisplay.display(qrCodeView, qrCodeUrl != null ? qrCodeUrl : "", R.mipmap.icon_load);
    }

    /**
     * The extra keys must match the ones onCreate reads.
     */
    public static void launch(Context context, String qrcodeUrl, String wechat){
        Intent intent = new Intent(context, openWechatActivity.class);
        intent.putExtra("qrcode", qrcodeUrl);
        intent.putExtra("wechat", wechat);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel_selected:
                this.finish();
                break;
            case R.id.tv_save_qrcode:
                // Passes the field as it stands; a null URL makes the URL constructor throw on the
                // worker thread, which shows the failure toast.
                saveQrcode(qrCodeUrl);
                break;
            case R.id.tv_copy_wechat:
                // A null id shows a retry message instead of copying.
                if (wechatNumber != null){
                    BaseAppUtil.copyToClipboard(openWechatActivity.this, wechatNumber);
                    T.show(openWechatActivity.this,"微信号已复制到剪贴板");
                }else{
                    T.show(openWechatActivity.this,"暂未获取到微信号，请稍后再试");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Can be called again while an earlier download is running; each call makes its own Handler
     * and thread.
     */
    public void  saveQrcode(final String url) {

        // Built with no explicit Looper, so it binds to the calling thread's looper. Called from
        // onClick, the file writing and toasts below run on the UI thread.
        final Handler mhandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                final Bitmap bitmap = (Bitmap) message.obj;
                // A fixed name, so each save overwrites the previous QRcode.jpg in the same
                // folder.
                final File file = new File(saveDir, "QRcode.jpg");
                boolean saved;
                try {
                    BufferedOutputStream outputStream =
                            new BufferedOutputStream(new FileOutputStream(file));

                    // If decodeStream could not parse the response, the bitmap is null, this
                    // throws, and the failure toast is shown; the file is closed either way.
                    try {
                        // JPEG at quality 80 out of 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                        outputStream.flush();
                    } finally {
                        outputStream.close();
                    }

                    // A FileNotFoundException here is only logged and does not change the success
                    // result.
                    try {
                        MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    //安卓4.4以上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        MediaScannerConnection.scanFile(openWechatActivity.this,
                                new String[]{file.getAbsolutePath()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    public void onScanCompleted(String path, Uri uri) {
                                        Uri fileUri = Uri.fromFile(file);
                                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                        intent.setData(fileUri);
                                        sendBroadcast(intent);
                                    }
                                });
                    } else {
                        // On older releases a media-mounted broadcast is sent for the parent of
                        // saveDir, which is the external storage root.
                        String relationDir = saveDir.getParent();
                        File parentDir = new File(relationDir);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(parentDir.getAbsoluteFile()));
                        sendBroadcast(intent);
                    }
                    saved = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    saved = false;
                }
                if (saved) {
                    Toast.makeText(openWechatActivity.this, "保存成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(openWechatActivity.this, "保存失败", Toast.LENGTH_LONG).show();
                }

                // Returning false lets the Handler's own handleMessage run as well.
                return false;
            }
        });
        //创建目录
        saveDir = new File(Environment.getExternalStorageDirectory(), "TangMaoSdk");

        if (!saveDir.exists()) {
            // The result of mkdirs is ignored; if the folder can't be created, opening the output
            // file throws and the failure toast is shown.
            saveDir.mkdirs();
        }

        //创建线程请求数据
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream inputStream = null;
                HttpURLConnection connection = null;
                try {
                    URL urlImg = new URL(url);
                    connection = (HttpURLConnection) urlImg.openConnection();
                    // Only the connect step is limited to 5000 ms; no read timeout is set.
                    connection.setConnectTimeout(5000);
                    connection.setRequestMethod("GET");
                    // Only a 200 response posts a message; other codes end quietly, and an
                    // exception (no URL, no connection) shows the failure toast.
                    if (connection.getResponseCode() == 200) {
                        //成功
                        inputStream = connection.getInputStream();
                        // decodeStream returns null for data it cannot parse, and that null is
                        // still posted.
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        //输入流转换为bitmap
                        Message msg = new Message();
                        msg.obj = bitmap;
                        mhandler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> Toast.makeText(openWechatActivity.this, "保存失败", Toast.LENGTH_LONG).show());
                } finally {
                    // Runs on every path, including non-200 responses, so the stream and
                    // connection are always released.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (connection != null) {
                            connection.disconnect();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }
        }).start();
    }


}
