/*
 * Fills the task hint layout with a given title and content and shows it with a 30 dp margin;
 * confirm reports to the listener and then closes the dialog.
 */
package com.quasanex.app.huov8.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quasanex.app.huov7.R;

/**
 * Shows a task's name and how to finish it, with one button that closes the dialog.
 */
public class taskHintDialogUtil extends HintDialogUtil {

    public void show(Context context, String title, String content, Listener listener) {
        // Confirm and outside taps reach the listener through HintDialogUtil.
        View view = show(context, R.layout.dialog_task_hint, R.id.tv_task_hint_confirm, 30.0F, listener);
        ((TextView) view.findViewById(R.id.tv_task_hint_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_task_hint_content)).setText(content);
    }
}
