package com.google.zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Plain stand-in for the zxing QR-code scanner screen. The camera is a device, so nothing is
 * scanned: the screen only shows "扫码" and finishes with RESULT_CANCELED when the user backs out.
 * If the starting intent carries the test-provided extra EXTRA_STUB_RESULT ("stub_result"), it
 * finishes at once with RESULT_OK and that text as the scan result in the extra EXTRA_RESULT
 * ("result"). (No caller in the app reads a scan result back: none overrides onActivityResult for
 * request 11002, so the key is this stand-in's own choice.) Needs a manifest entry.
 */
public class CaptureActivity extends Activity {
    public static final String EXTRA_STUB_RESULT = "stub_result";
    public static final String EXTRA_RESULT = "result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stubResult = getIntent().getStringExtra(EXTRA_STUB_RESULT);
        if (stubResult != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, stubResult));
            finish();
            return;
        }
        setResult(RESULT_CANCELED);
        TextView text = new TextView(this);
        text.setText("扫码");
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        setContentView(text);
    }
}
