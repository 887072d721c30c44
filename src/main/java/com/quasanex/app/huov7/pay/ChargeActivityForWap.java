/*
 * Shows an order fetched from the address passed in. start() packs the address, title, optional id
 * and optional title image into the Intent; onCreate sets up the title bar and calls loadOrder;
 * loadOrder posts the request and prints each plain field of the reply's data object on its own
 * line. On an error reply the message text fills the order view instead. Nothing is cached, so
 * each new screen makes a new request.
 */
package com.quasanex.app.huov7.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kymjs.rxvolley.client.HttpParams;
import com.liang530.rxvolley.HttpJsonCallBackDialog;
import com.liang530.rxvolley.NetRequest;
import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.http.AppApi;

import java.util.Map;

/**
 * Stand-in for the payment page: asks the backend for the order at the given address and shows
 * it. There is no payment service here, so the order always stays unpaid.
 */
public class ChargeActivityForWap extends ImmerseActivity {
    private TextView tvOrder;

    /**
     * Short form for callers without a title image: resId 0 leaves the image hidden.
     */
    public static void start(Context context, String url, String title, Integer id) {
        start(context, url, title, id, 0, 0);
    }

    public static void start(Context context, String url, String title, Integer id, int from, int resId) {
        Intent intent = new Intent(context, ChargeActivityForWap.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // id is an Integer, so this picks putExtra(String, Serializable); that is why loadOrder
        // reads it with getSerializableExtra, and a null id is left out of the request.
        intent.putExtra("id", id);
        // 0 means no title image; onCreate checks for it before touching the image view.
        intent.putExtra("resId", resId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_wap);
        // Looked up once here because both reply callbacks write into it.
        tvOrder = (TextView) findViewById(R.id.tv_order);
        ((TextView) findViewById(R.id.tv_titleName)).setText(getIntent().getStringExtra("title"));
        int resId = getIntent().getIntExtra("resId", 0);
        if (resId != 0) {
            ImageView titleImage = (ImageView) findViewById(R.id.iv_titleImage);
            titleImage.setImageResource(resId);
            titleImage.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.iv_titleLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadOrder();
    }

    private void loadOrder() {
        HttpParams params = AppApi.getHttpParams("pay");
        // Only a non-null id is added, sent as text, e.g. 42 becomes "42".
        if (getIntent().getSerializableExtra("id") != null) {
            params.put("id", String.valueOf(getIntent().getSerializableExtra("id")));
        }
        NetRequest.request(this).setParams(params).setShowDialog(true)
                .send(getIntent().getStringExtra("url"), new HttpJsonCallBackDialog<JsonObject>() {
                    @Override
                    public void onDataSuccess(JsonObject result) {
                        StringBuilder order = new StringBuilder();
                        // Only primitive values are printed, in the reply's order; nested objects,
                        // arrays and JSON null are skipped, so data {"no":"A1","fee":6,"items":[]}
                        // prints "no: A1" and "fee: 6" on two lines.
                        for (Map.Entry<String, JsonElement> field : result.getAsJsonObject("data").entrySet()) {
                            if (field.getValue().isJsonPrimitive()) {
                                // getAsString turns numbers and booleans into text, so 6 prints as
                                // 6 and true as true.
                                order.append(field.getKey()).append(": ").append(field.getValue().getAsString()).append('\n');
                            }
                        }
                        tvOrder.setText(order.toString());
                    }

                    @Override
                    public void onResultError(int code, String msg, String data) {
                        // The error message replaces any order text; code and data are not shown.
                        tvOrder.setText(msg);
                    }
                });
    }
}
