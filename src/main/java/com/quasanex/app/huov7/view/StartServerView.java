/*
 * Builds one row in code from a date and a server name. It has no (Context, AttributeSet)
 * constructor, so it cannot be declared in a layout file and is created with new.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * One opening-server row of a game: the opening time and the server name side by side.
 */
public class StartServerView extends LinearLayout {

    public StartServerView(Context context, String date, String sername) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_start_server, this, true);
        ((TextView) findViewById(R.id.tv_server_date)).setText(date);
        ((TextView) findViewById(R.id.tv_server_name)).setText(sername);
    }
}
