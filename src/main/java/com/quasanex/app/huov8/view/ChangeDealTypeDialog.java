/*
 * A two-option picker shown as a borderless popup pinned to the top-right of the screen.
 * newInstance stores the position to preselect in the arguments, and onCreate copies it into
 * selectedIndex. onCreateView inflates and binds the radio views, and onStart places the window.
 * onActivityCreated highlights the preselected option and only then attaches the change listener.
 * Choosing another option reports its position and label to the IChangeSortListener given through
 * setListener and closes the dialog; tapping the option that is already checked just closes it.
 */
package com.quasanex.app.huov8.view;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.util.DimensionUtil;
import com.liang530.application.BaseApplication;

public class ChangeDealTypeDialog extends DialogFragment implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.radio_01)
    RadioButton radioButton01;
    @BindView(R.id.radio_02)
    RadioButton radioButton02;

    /**
     * Child position in radioGroup to preselect, 0 unless the "TYPE" argument overrides it; it
     * must be a valid child index, because getChildAt returns null otherwise and the calls in
     * onActivityCreated fail.
     */
    int selectedIndex = 0;

    /**
     * While this is null, onCheckedChanged neither reports nor dismisses, so a selection leaves
     * the dialog open.
     */
    private IChangeSortListener listener;

    /**
     * For example, newInstance(1) preselects the second child of radioGroup; keeping the value in
     * the arguments lets it survive fragment re-creation.
     */
    public static ChangeDealTypeDialog newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("TYPE", type);
        ChangeDealTypeDialog instance = new ChangeDealTypeDialog();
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
        // The no-title feature has to be requested before the dialog receives its content, which
        // is why it is done while the view is being created.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        View layout = inflater.inflate(R.layout.dialog_change_deal_type, container, false);
        ButterKnife.bind(this, layout);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = 0;
        // Drops the popup 134dp below the top edge, converted to pixels for the current display; x
        // = 0 keeps it flush against the right edge that the RIGHT gravity anchors to.
        params.y = DimensionUtil.dp2px(BaseApplication.getInstance(), 134);
        window.setAttributes(params);
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible
        // around the options.
        window.setBackgroundDrawable(new ColorDrawable(0));

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RadioButton) radioGroup.getChildAt(selectedIndex)).setChecked(true);
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_deal_sort_checked);
        ((RadioButton) radioGroup.getChildAt(selectedIndex)).setTextColor(getActivity().getResources().getColor(R.color.orange_1));
        ((RadioButton) radioGroup.getChildAt(selectedIndex)).setCompoundDrawablesWithIntrinsicBounds(null, null,
                drawable, null);
        ((RadioButton) radioGroup.getChildAt(selectedIndex)).setCompoundDrawablePadding(4);
        // Attached after the initial setChecked so that preselecting does not fire
        // onCheckedChanged, which would report a choice and dismiss immediately.
        radioGroup.setOnCheckedChangeListener(this);
        ((RadioButton) radioGroup.getChildAt(selectedIndex)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already checked option leaves the group's checked id unchanged, so
                // onCheckedChanged never runs; this handler is what closes the dialog in that
                // case.
                dismiss();
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (listener != null) {
            // radio_01 reports position 0 and radio_02 reports 1; these agree with selectedIndex
            // only while the two buttons are the group's first and second children.
            if (radioButton01.getId() == checkedId) {
                listener.onSortChanged(0, radioButton01.getText().toString());
                // Only the check-mark drawable is added to the newly chosen button here; the
                // orange text colour is applied just to the preselected button in
                // onActivityCreated.
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_deal_sort_checked);
                radioButton01.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        drawable, null);
                radioButton01.setCompoundDrawablePadding(4);

            } else if (radioButton02.getId() == checkedId) {
                listener.onSortChanged(1, radioButton02.getText().toString());
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_deal_sort_checked);
                radioButton02.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        drawable, null);
                radioButton02.setCompoundDrawablePadding(4);

            }
            // Every change that reaches a listener closes the dialog, so picking again needs a new
            // instance.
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
