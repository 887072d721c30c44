/*
 * Shows two tabbed pages of the user's gifts, with the title and starting page taken from the
 * intent.
 */
package com.quasanex.app.huov7.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.quasanex.app.huov7.R;
import com.quasanex.app.huov7.adapter.VpAdapter;
import com.quasanex.app.huov7.base.ImmerseActivity;
import com.quasanex.app.huov7.ui.fragment.MineCardFragment;
import com.quasanex.app.huov7.ui.fragment.MineEntityFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's gifts: page 0 the gift packs and coupons (MineCardFragment), page 1 the physical
 * goods (MineEntityFragment). "type" is the page it opens on, "title" the title shown.
 */
public class MineGiftCouponListActivityNew extends ImmerseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_gift_coupon);
        initTitle(getIntent().getStringExtra("title"));
        List<Fragment> fragments = new ArrayList<>();
        // The fragment order must match the tab titles' order and the "type" values: 0 for cards,
        // 1 for entities.
        fragments.add(new MineCardFragment());
        fragments.add(new MineEntityFragment());
        ViewPager viewPager = (ViewPager) findViewById(R.id.vp_gift);
        viewPager.setAdapter(new VpAdapter(getSupportFragmentManager(), fragments,
                new String[]{getString(R.string.mine_gift_tab_card), getString(R.string.mine_gift_tab_entity)}));
        ((TabLayout) findViewById(R.id.tablayout)).setupWithViewPager(viewPager);
        // A missing "type" opens page 0. ViewPager clamps a value outside 0..1 to the nearest
        // page.
        viewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    public static void start(Context context, int type, String title) {
        Intent intent = new Intent(context, MineGiftCouponListActivityNew.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
}
