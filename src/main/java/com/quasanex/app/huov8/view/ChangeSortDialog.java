/*
 * A three-option picker shown as a full-width sheet along the bottom of the screen. The initial
 * position travels through the "TYPE" argument into selectedIndex. onActivityCreated checks that
 * child and then attaches the change listener. Choosing another option reports its position and
 * label to the IChangeSortListener and dismisses. Touching outside does not close it; the
 * btn_close view gives an explicit way out.
 */
package com.quasanex.app.huov8.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;

public class ChangeSortDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_01)
    RadioButton radioButton01;
    @BindView(R.id.radio_02)
    RadioButton radioButton02;
    @BindView(R.id.radio_03)
    RadioButton radioButton03;

    /**
     * Child position to check at start; it must be a valid index into radioGroup, or getChildAt
     * returns null and onActivityCreated fails.
     */
    int selectedIndex = 0;

    private IChangeSortListener listener;

    public static ChangeSortDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        ChangeSortDialog instance = new ChangeSortDialog();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedIndex = getArguments().getInt("TYPE");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside taps are ignored, so the sheet closes through btn_close or through a selection
        // made while a listener is set.
        getDialog().setCanceledOnTouchOutside(false);
        View layout = inflater.inflate(R.layout.dialog_fragment_change_sort, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        // BOTTOM gravity with MATCH_PARENT width stretches the window across the bottom edge of
        // the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RadioButton) radioGroup.getChildAt(selectedIndex)).setChecked(true);
        // Registered after setChecked so the preselection is not reported as a user choice and
        // does not dismiss the sheet.
        radioGroup.setOnCheckedChangeListener(this);
    }

    /**
     * ButterKnife click bindings are required by default, so btn_close must exist in the layout or
     * binding fails.
     */
    @OnClick({R.id.btn_close})
    public void actionClick() {
        dismiss();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
            // Positions 0, 1 and 2 follow radio_01 to radio_03. Reselecting the current option
            // changes nothing, so no callback fires, and the sheet stays open until btn_close is
            // used.
            if (radioButton01.getId() == checkedId) {
                listener.onSortChanged(0, radioButton01.getText().toString());
            } else if (radioButton02.getId() == checkedId) {
                listener.onSortChanged(1, radioButton02.getText().toString());
            } else if (radioButton03.getId() == checkedId) {
                listener.onSortChanged(2, radioButton03.getText().toString());
            }

            // Dismisses only when a listener is set; without one, a change just moves the check.
            dismiss();
        }
    }

    public void setListener(IChangeSortListener listener) {
        this.listener = listener;
    }

    public interface IChangeSortListener {
        void onSortChanged(int index, String sortName);
    }
}
