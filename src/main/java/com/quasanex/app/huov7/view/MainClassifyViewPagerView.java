/*
 * Shows game categories as swipeable pages under a tab strip. The constructors inflate the layout
 * and bind its views once. setData turns each non-null category in the bean into a title and a
 * MainClassifyDetailFragment keyed by its type id. It then hands both lists to a ClassifyAdapter
 * on the ViewPager and links the TabLayout to that pager, so setData can be called again on the
 * same instance. The more button opens CommentFragmentActivity with arguments chosen from the page
 * in view.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.ClassifyAdapter;
import com.quasanex.app.huov7.model.HomeClassifyListBean;
import com.quasanex.app.huov7.ui.CommentFragmentActivity;
import com.quasanex.app.huov7.ui.fragment.MainClassifyDetailFragment;
import com.liang530.utils.BaseAppUtil;

import java.util.ArrayList;
import java.util.List;

public class MainClassifyViewPagerView extends FrameLayout {

    private static final String TAG = MainClassifyViewPagerView.class.getSimpleName();
    @BindView(R.id.tv_classify_more)
    TextView tvMore;

    @BindView(R.id.recommend_top_vp)
    ViewPager recommend_top_vp;

    @BindView(R.id.tab_layout_view)
    TabLayout tab_layout_view;

    /**
     * Filled in step with titles, one entry per non-null category in list order, so the same index
     * gives a page and its label.
     */
    List<MainClassifyDetailFragment> fragments = new ArrayList<>();

    List<String> titles = new ArrayList<>();


    public MainClassifyViewPagerView(Context context) {
        super(context);
        initView();
    }

    public MainClassifyViewPagerView(Context context,
                               AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MainClassifyViewPagerView(Context context,
                               AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();

    }

    private void initView() {
        // Width is forced to fill the parent and height to wrap content, whether layout params
        // already exist or not.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if(lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(lp);
        } else {
            lp.width = LayoutParams.MATCH_PARENT;
            lp.height = LayoutParams.WRAP_CONTENT;
        }
        // Inflating with attachToRoot true makes the layout's views children of this FrameLayout
        // itself.
        LayoutInflater.from(getContext()).inflate(R.layout.game_classify_view_pager,
                this, true);
        // Binding must come after inflation so the required ids can be found in this view's tree;
        // a missing or mistyped view makes it throw.
        ButterKnife.bind(this);

    }

    private void setHeight(View view) {
        int height = BaseAppUtil.dip2px(view.getContext(), 832);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if(lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    height);
        } else {
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }



    /**
     * Loops over the list itself, whatever its count says. Null entries get neither title nor
     * fragment; an entry with a null typename gets an empty title, so titles and fragments stay
     * paired. The pages go to the pager, titled in the tabs. Each call replaces both lists, as a
     * recycled row is bound again.
     */
    public void setData(HomeClassifyListBean data){
        titles.clear();
        fragments.clear();
        for(int i = 0;i<data.getData().getTypelist().getList().size();i++){
            if(data.getData().getTypelist().getList().get(i)!=null){
                titles.add(data.getData().getTypelist().getList().get(i).getTypename()!=null?data.getData().getTypelist().getList().get(i).getTypename():"");
            }
            if(data.getData().getTypelist().getList().get(i)!=null){
                fragments.add(MainClassifyDetailFragment.newInstance(data.getData().getTypelist().getList().get(i).getTypeid()));
            }
        }
        // The context must be a FragmentActivity, whose support fragment manager hosts the pages;
        // any other context throws ClassCastException here. A new adapter is set on every call, so
        // the pager is rebuilt from the lists just filled.
        recommend_top_vp.setAdapter(new ClassifyAdapter(((FragmentActivity) getContext()).getSupportFragmentManager(), fragments, titles));
        // Linking after the adapter is set lets the TabLayout build its tabs from that adapter's
        // pages and titles.
        tab_layout_view.setupWithViewPager(recommend_top_vp);
    }

    @OnClick({R.id.tv_more})
    public void onClick(View v) {
        // Defaults to 0, which is what any page index other than 0, 1 or 2 ends up passing.
        int page = 0;
        switch (v.getId()) {
            case R.id.tv_more:
                // The visible page maps to the page passed on: page 0 gives 1, and pages 1 and 2
                // give 0.
                if (recommend_top_vp.getCurrentItem() == 0) {
                    page = 1;
                } else if (recommend_top_vp.getCurrentItem() == 1) {
                    page = 0;
                } else if (recommend_top_vp.getCurrentItem() == 2) {
                    page = 0;
                }
                // The third argument is an empty string only while page 2 is shown, null
                // otherwise; with page 2 in view the call is start(context, 0, "", 0).
                CommentFragmentActivity.start(getContext(), 0, recommend_top_vp.getCurrentItem()==2?"":null, page);
                break;

            default:
                break;
        }
    }



    private class MPagerAdapter extends FragmentStatePagerAdapter {

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        protected MPagerAdapter() {
            super(null);
        }
    }
}
