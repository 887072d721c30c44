/*
 * A list-item view that shows one news entry's title and, when tapped, opens a web page for that
 * entry. Each constructor inflates the item layout into this view and binds its fields.
 * setGameBean stores the entry and shows its title. The click handler builds the page address from
 * the entry's id and passes the optional source string along.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.down.BaseDownView;
import com.quasanex.app.huov7.http.AppApi;
import com.quasanex.app.huov7.model.NewsListBean;
import com.quasanex.app.huov7.ui.WebViewActivity;

public class GameActivityItemView extends BaseDownView {
    private static final String TAG = GameActivityItemView.class.getSimpleName();

    @BindView(R.id.tv_news_title)
    TextView tv_news_title;

    private NewsListBean.DataBean.ListBean gameBean;

    String source;

    public GameActivityItemView(Context context, String source) {
        super(context);
        // initView runs before source is set; this is harmless because inflating and binding never
        // read source.
        initView();
        this.source = source;
    }

    public GameActivityItemView(Context context) {
        super(context);
        initView();
    }

    public GameActivityItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GameActivityItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this view; binding must
        // come after, because ButterKnife looks up views under this view.
        LayoutInflater.from(getContext()).inflate(R.layout.view_game_activity_item, this, true);
        ButterKnife.bind(this);
    }

    public void setGameBean(NewsListBean.DataBean.ListBean gameBean) {
        this.gameBean = gameBean;
        tv_news_title.setText(gameBean.getTitle());
    }

    @OnClick(R.id.game_list_item)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.game_list_item:
                // Taps before setGameBean are ignored; for an entry with id 42, the address comes
                // from AppApi.getUrl("homepage/webdetail/42"), and a null source is passed as "".
                if (gameBean != null) {
                    WebViewActivity.start(view.getContext(),
                            gameBean.getTitle(),
                            AppApi.getUrl("homepage/webdetail/" + gameBean.getId()),
                            source == null ? "" : source);
                }
                break;
        }
    }
}
