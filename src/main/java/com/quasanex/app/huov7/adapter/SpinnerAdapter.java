package com.quasanex.app.huov7.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.model.showImgEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Spinner adapter for strings, with the same icon on every row. Both constructors register it on
 * the default EventBus, which keeps a reference until it is unregistered: the screen that owns the
 * spinner unregisters it when it is destroyed.
 */
public class SpinnerAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<String> items;
    /**
     * Defaults to 0 with the two-argument constructor, so the first row is the one highlighted in
     * the dropdown.
     */
    private int selectedPosition;
    private boolean isShow = false;

    public SpinnerAdapter(Context context, List<String> items) {
        EventBus.getDefault().register(this);
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public SpinnerAdapter(Context context, List<String> items, int selectedPosition) {
        EventBus.getDefault().register(this);
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflates a new view on every call and ignores convertView.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        //    显示在上面的view
        View view = LayoutInflater.from(context).inflate(R.layout.item_spinner, null);
        if(view != null){
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_select_spinner);
            imageView.setImageResource(R.mipmap.ic_id_juese);
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            textView.setText(items.get(position));
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.item_spinner);
        }
        return view;
    }
    /**
     * Delivered on the main thread. Priority 2 puts it ahead of lower-priority subscribers of the
     * same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, priority = 2)
    public void onSwitchFragmentEvent(showImgEvent event) {
        isShow = event.isShow;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_spinner, null);
        }
        ImageView img=(ImageView)convertView.findViewById(R.id.iv_select_spinner);
        img.setImageResource(R.mipmap.ic_id_juese);
        TextView textView=(TextView)convertView.findViewById(R.id.tv_name);
        textView.setText(items.get(position));
        // Only the row matching selectedPosition is given orange text and a visible icon. A
        // recycled view of that row gets the layout's plain look back for any other row.
        if (selectedPosition == position) {
            textView.setTextColor(context.getResources().getColor(R.color.orange_1));
            img.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.text_black));
            img.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
}
