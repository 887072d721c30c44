/*
 * Shows a list dialog of a game's download-address names and passes the url of the picked entry to
 * listener. Cancel closes the dialog and calls nothing.
 */
package com.quasanex.app.huov7.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.quasanex.app.huov7.model.GameDownResult;

import java.util.List;

/**
 * Lets the user pick one of a game's download addresses, by name.
 */
public class DownAddressSelectDialogUtil {

    public interface SelectAddressListener {
        /** The chosen address's url. */
        void onSelect(String url);
    }

    public static void showDialog(Context context, final List<GameDownResult.GameDown> list, final SelectAddressListener listener) {
        // names follows the order of list, so the dialog's which index picks the same entry from
        // both. An empty list gives a dialog with only the title and the cancel button.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(context)
                .setTitle("选择下载地址")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // listener must not be null, since a tap on any row calls it.
                        listener.onSelect(list.get(which).getUrl());
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
