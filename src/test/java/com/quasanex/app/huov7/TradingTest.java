/*
 * Drives the account-trading screens end to end under Robolectric. Each test signs in, builds real
 * activities, taps their views and checks the texts that appear once TestServer's answers have
 * arrived. Loading is asynchronous, so every check goes through TestServer.waitFor, either
 * directly or through helpers such as fragment, list and waitForTexts, which wait for a fragment,
 * a list or a set of row texts. Screens the app asks to start are not launched by themselves.
 * nextStarted reads the intent the app asked for and checks its target, and the test then builds
 * that activity from the intent. The expected prices, titles and states assume the listings
 * TestServer serves for whichever user signIn last chose.
 */
package com.quasanex.app.huov7;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasanex.app.huov7.model.showImgEvent;
import com.quasanex.app.huov7.pay.ChargeActivityForWap;
import com.quasanex.app.huov7.ui.AccountDealActivity;
import com.quasanex.app.huov7.ui.SelectPhotoCropActivity;
import com.quasanex.app.huov7.ui.fragment.AccountDealListFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealMineBuyListFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealMineSaleListFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealMineViewPagerFragment;
import com.quasanex.app.huov7.ui.fragment.AccountDealNewListFragment;
import com.quasanex.app.huov8.ui.AccountListActivity;
import com.quasanex.app.huov8.ui.ChoiceSaleAccountActivityV1;
import com.quasanex.app.huov8.ui.GoodsDetailActivityV1;
import com.quasanex.app.huov8.ui.MySaleOutActivity;
import com.quasanex.app.huov8.ui.fragment.SaleOutFragment;
import com.quasanex.app.huov8.view.photo.ZzImageBox;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import static com.quasanex.app.huov7.TestServer.signIn;
import static com.quasanex.app.huov7.TestServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account trading (I1–I4) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TradingTest {
    @Rule public final TestServer server = new TestServer();

    @Before
    public void setUp() throws Exception {
        // Every test starts as user test. A test that needs another account calls signIn again,
        // and later requests go out as that user.
        signIn("test", "123456");
    }

    @Test
    public void marketListsNewSortedSoldAndMine() throws Exception {
        // setup() runs create, start, resume and visible, so the fragments are attached. The
        // controller is kept so the test can drive the teardown at the end.
        ActivityController<AccountDealActivity> screen = Robolectric.buildActivity(AccountDealActivity.class).setup();
        AccountDealActivity market = screen.get();
        RecyclerView newList = list(fragment(market, AccountDealNewListFragment.class));
        // The default order as served is 88, 520, 268, 66. radio_02 gives ascending price and
        // radio_03 descending price. radio_01 brings back the first order, so each option is
        // checked against the same four rows.
        waitForTexts(newList, R.id.tv_price, "88.00", "520.00", "268.00", "66.00");
        sortBy(market, R.id.radio_02);
        waitForTexts(newList, R.id.tv_price, "66.00", "88.00", "268.00", "520.00");
        sortBy(market, R.id.radio_03);
        waitForTexts(newList, R.id.tv_price, "520.00", "268.00", "88.00", "66.00");
        sortBy(market, R.id.radio_01);
        waitForTexts(newList, R.id.tv_price, "88.00", "520.00", "268.00", "66.00");

        // Each tab is its own fragment class, so after a tap the list is looked up again instead
        // of reusing newList.
        market.findViewById(R.id.tv_deal_status).performClick();
        waitForTexts(list(fragment(market, AccountDealListFragment.class)), R.id.tv_price, "36.00", "12.00");

        market.findViewById(R.id.tv_mine).performClick();
        // The mine tab nests its own pager fragment, and its sale and buy lists are children of
        // it. That is why fragment() gets mine as host and searches its child fragment manager.
        Fragment mine = fragment(market, AccountDealMineViewPagerFragment.class);
        // tv_shenhe shows each listing's review state: one is pending review (审核中) and one is
        // listed (已上架).
        waitForTexts(list(fragment(mine, AccountDealMineSaleListFragment.class)), R.id.tv_shenhe, "审核中", "已上架");
        mine.getView().findViewById(R.id.tv_deal_status).performClick();
        waitForTexts(list(fragment(mine, AccountDealMineBuyListFragment.class)), R.id.tv_price, "36.00");
        screen.pause().stop().destroy();                  // closed: its type pickers are off the event bus
        // The check covers the whole default bus, so a subscriber left behind by any earlier
        // screen would also fail it.
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(showImgEvent.class));
    }

    @Test
    public void detailBuysUnpaidSwitchesToASimilarOneFavouritesItAndListsTheGame() throws Exception {
        // Listing 1 is the 268.00 one. The price is shown with a ¥ sign, and the buy button adds
        // the bare price to its label.
        GoodsDetailActivityV1 detail = openDetail(1);
        assertEquals("¥268.00", text(detail, R.id.tv_sale_price));
        assertEquals("立即购买268.00", text(detail, R.id.btn_buy));
        RecyclerView similar = (RecyclerView) detail.findViewById(R.id.rv_game);
        // The similar list holds listing 1 itself and the 66.00 listing. The 66.00 listing is row
        // 1, which is tapped below.
        waitForTexts(similar, R.id.tv_total_price, "¥268.00", "¥66.00");

        detail.findViewById(R.id.btn_buy).performClick();
        // Buying asks for confirmation in a dialog. tv_hint_confirm on the latest dialog accepts
        // it, and that starts the payment screen with the buy URL in its intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hint_confirm).performClick();
        Intent pay = nextStarted(ChargeActivityForWap.class);
        assertTrue(pay.getStringExtra("url").endsWith("account/buy"));
        // The pay screen is built from the captured intent. Its tv_order gains 待支付 (awaiting
        // payment) once the order loads, which is the unpaid state named in the test.
        Activity charge = Robolectric.buildActivity(ChargeActivityForWap.class, pay).setup().get();
        TestServer.waitFor(() -> text(charge, R.id.tv_order).contains("待支付"));

        // Tapping the similar row reloads this same detail screen rather than starting a new one,
        // which is why detail itself is read again for the new price.
        similar.getChildAt(1).performClick();
        TestServer.waitFor(() -> text(detail, R.id.tv_sale_price).equals("¥66.00"));
        // favourIcon compares resource ids. huosdk_shoucang is the icon before the tap and
        // huosdk_shoucang2 the one after it.
        assertEquals(R.mipmap.huosdk_shoucang, favourIcon(detail));
        detail.findViewById(R.id.tv_favor).performClick();
        TestServer.waitFor(() -> favourIcon(detail) == R.mipmap.huosdk_shoucang2);
        // Reopening both listings shows the favour is kept per listing. The 66.00 listing, id 5,
        // is now favoured, and listing 1 still is not.
        assertEquals(R.mipmap.huosdk_shoucang2, favourIcon(openDetail(5)));
        assertEquals(R.mipmap.huosdk_shoucang, favourIcon(openDetail(1)));

        // tv_more opens the game's account list. Its title is the game name, and its rows repeat
        // the two listings of that game.
        detail.findViewById(R.id.tv_more).performClick();
        Intent more = nextStarted(AccountListActivity.class);
        AccountListActivity games = Robolectric.buildActivity(AccountListActivity.class, more).setup().get();
        assertEquals("云梦仙途", text(games, R.id.tv_titleName));
        RecyclerView rows = (RecyclerView) games.findViewById(R.id.recyclerView);
        waitForTexts(rows, R.id.tv_total_price, "¥268.00", "¥66.00");
        rows.getChildAt(0).performClick();
        // Row 0 is the 268.00 listing, so the detail intent it starts must carry id 1.
        assertEquals(1, nextStarted(GoodsDetailActivityV1.class).getIntExtra("id", 0));
    }

    @Test
    public void ownListingCannotBeBoughtAndABoughtOneReadsTraded() throws Exception {
        // Listing 5 belongs to user test, since it is in test's own sale list, so the whole ll_buy
        // bar is hidden.
        assertEquals(View.GONE, openDetail(5).findViewById(R.id.ll_buy).getVisibility());
        GoodsDetailActivityV1 bought = openDetail(4);
        // Listing 4 has already been traded: its button reads 已交易 and ignores taps.
        assertEquals("已交易", text(bought, R.id.btn_buy));
        assertFalse(bought.findViewById(R.id.btn_buy).isClickable());
    }

    @Test
    public void goneListingSaysSoAndItsLinksWaitForTheDetail() throws Exception {
        // No listing has id 99, so loading the detail ends in the 商品不存在 toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivityV1.class).putExtra("id", 99);
        GoodsDetailActivityV1 detail = Robolectric.buildActivity(GoodsDetailActivityV1.class, intent).setup().get();
        TestServer.waitFor(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        // With no detail loaded, tv_more has no game to open. getNextStartedActivity gives null
        // when nothing was started.
        detail.findViewById(R.id.tv_more).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void sellingAnAccountPutsItInMine() throws Exception {
        AccountDealActivity market = Robolectric.buildActivity(AccountDealActivity.class).setup().get();
        // The sell button is in the new-listings fragment's view, not in the activity layout.
        fragment(market, AccountDealNewListFragment.class).getView().findViewById(R.id.tv_sale_account).performClick();
        ChoiceSaleAccountActivityV1 sale = Robolectric.buildActivity(ChoiceSaleAccountActivityV1.class,
                nextStarted(ChoiceSaleAccountActivityV1.class)).setup().get();
        // Three screenshots is the smallest count the form accepts. Fewer gives the toast checked
        // in the next test.
        fillForm(sale, 3, "100");
        sale.findViewById(R.id.btn_confirm).performClick();
        // The verify dialog appears after a delay, and an older dialog may still be the latest
        // one. So the wait checks that the latest dialog is the one with et_verify_code.
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_verify_code) != null);
        Dialog verify = ShadowDialog.getLatestDialog();
        ((EditText) verify.findViewById(R.id.et_verify_code)).setText("123456");
        verify.findViewById(R.id.tv_verify_confirm).performClick();
        // Confirming the code submits the listing, and success finishes the form. The toast is
        // read only after that, so it is the success message.
        TestServer.waitFor(sale::isFinishing);
        assertEquals("发布成功，请耐心等待审核通过", ShadowToast.getTextOfLatestToast());

        // A fresh market screen reloads the mine list, which now starts with the new 100.00
        // listing, followed by 150.00 and 66.00.
        AccountDealActivity again = Robolectric.buildActivity(AccountDealActivity.class).setup().get();
        again.findViewById(R.id.tv_mine).performClick();
        Fragment mine = fragment(again, AccountDealMineViewPagerFragment.class);
        waitForTexts(list(fragment(mine, AccountDealMineSaleListFragment.class)), R.id.tv_price, "100.00", "150.00", "66.00");
    }

    @Test
    public void sellFormRefusesTooFewScreenshotsALowPriceAndAnUnboundPhone() throws Exception {
        // Built directly rather than from the market, because these checks need only the form.
        ChoiceSaleAccountActivityV1 sale = Robolectric.buildActivity(ChoiceSaleAccountActivityV1.class).setup().get();
        // Two screenshots is one short of the minimum, so the first confirm fails on the photo
        // count.
        fillForm(sale, 2, "100");
        sale.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "至少上传3张截图".equals(ShadowToast.getTextOfLatestToast()));
        // One more photo makes three. The price 5 is below the 6 yuan floor named in the toast, so
        // the price check is what fails now.
        pickPhoto(sale);
        ((EditText) sale.findViewById(R.id.et_price)).setText("5");
        sale.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "请选填写至少6元的价格".equals(ShadowToast.getTextOfLatestToast()));

        // The price is still 5, yet user demo gets the phone-binding toast. For an unbound user,
        // then, the phone check comes before the price check.
        signIn("demo", "demo123");
        sale.findViewById(R.id.btn_confirm).performClick();
        TestServer.waitFor(() -> "交易前请先绑定手机".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myListingCanBeEditedAndTakenDown() throws Exception {
        AccountDealActivity market = Robolectric.buildActivity(AccountDealActivity.class).setup().get();
        market.findViewById(R.id.tv_mine).performClick();
        // The sale list is a child of the mine pager fragment, so the lookup goes through that
        // fragment.
        RecyclerView mine = list(fragment(fragment(market, AccountDealMineViewPagerFragment.class), AccountDealMineSaleListFragment.class));
        waitForTexts(mine, R.id.tv_shenhe, "审核中", "已上架");

        // Row 1 is the listed one. Its edit button starts the form in mode 1 with the listing's
        // title filled in.
        mine.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        Intent edit = nextStarted(ChoiceSaleAccountActivityV1.class);
        assertEquals(1, edit.getIntExtra("mode", 0));
        assertEquals("云梦仙途60级若雪，外观多", edit.getStringExtra("title"));

        mine.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        // Delete asks for confirmation, and in that dialog the confirming button has the id
        // tv_buy.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_buy).performClick();
        TestServer.waitFor(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        // That row is listing 5, so its detail now reads 已下架 (taken down).
        assertEquals("已下架", text(openDetail(5), R.id.tv_account_check));
    }

    @Test
    public void soldAccountsTabShowsOnlyTheSoldOnes() throws Exception {
        signIn("trader", "trade888");
        // start needs an activity to launch from, so a plain Activity is set up for it. The 2 is
        // the tab to open and is checked against the pager's current item.
        MySaleOutActivity.start(Robolectric.setupActivity(Activity.class), 2);
        MySaleOutActivity sold = Robolectric.buildActivity(MySaleOutActivity.class, nextStarted(MySaleOutActivity.class)).setup().get();
        assertEquals(2, ((ViewPager) sold.findViewById(R.id.vp)).getCurrentItem());
        // The pager can hold several SaleOutFragment pages, so the one whose position argument is
        // 2 is chosen. Reaching the throw means no such fragment was attached.
        for (Fragment f : sold.getSupportFragmentManager().getFragments()) {
            if (f instanceof SaleOutFragment && f.getArguments().getInt("position") == 2) {
                waitForTexts(list(f), R.id.tv_shenhe, "已出售");
                return;
            }
        }
        throw new AssertionError("no sold tab");
    }

    // ---- helpers ----

    private static GoodsDetailActivityV1 openDetail(int id) throws Exception {
        // Uses the app's own start method so the intent is built the way the app builds it. It
        // then waits until tv_title is filled, which means the listing has loaded.
        GoodsDetailActivityV1.start(Robolectric.setupActivity(Activity.class), id);
        GoodsDetailActivityV1 detail = Robolectric.buildActivity(GoodsDetailActivityV1.class,
                nextStarted(GoodsDetailActivityV1.class)).setup().get();
        TestServer.waitFor(() -> !text(detail, R.id.tv_title).isEmpty());
        return detail;
    }

    /** Game 1001 and its first sub-account, a title, a price and the given number of screenshots. */
    private static void fillForm(ChoiceSaleAccountActivityV1 sale, int photos, String price) throws Exception {
        // Picks the game first and then its account. The area text checked below shows that the
        // account choice filled the area field.
        pick(sale, R.id.ll_sale_game);
        pick(sale, R.id.ll_account_game);
        assertEquals("双线1服", text(sale, R.id.tv_game_area));
        ((EditText) sale.findViewById(R.id.et_title)).setText("流云剑客出售");
        ((EditText) sale.findViewById(R.id.et_describe)).setText("剑客60级");
        ((EditText) sale.findViewById(R.id.et_price)).setText(price);
        for (int i = 0; i < photos; i++) {
            pickPhoto(sale);
        }
    }

    /** Taps a picker row until its list has loaded and its dialog shows, then takes the first item. */
    private static void pick(Activity activity, int row) throws Exception {
        // The reset leaves getLatestAlertDialog null until this row's dialog shows. Without it, a
        // dialog left from an earlier pick would end the wait at once.
        ShadowAlertDialog.reset();
        TestServer.waitFor(() -> {
            activity.findViewById(row).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
    }

    /** The add cell opens the picker screen; the system picker's answer is played by the host. */
    private static void pickPhoto(ChoiceSaleAccountActivityV1 sale) throws Exception {
        ZzImageBox box = (ZzImageBox) sale.findViewById(R.id.imagebox);
        // before is the image count now, and it names the URI so each photo gets its own: media/0
        // for the first and media/2 for the third.
        int before = box.getAllImages().size();
        // The last child of the box is the add cell.
        box.getChildAt(box.getChildCount() - 1).performClick();
        SelectPhotoCropActivity crop = Robolectric.buildActivity(SelectPhotoCropActivity.class,
                nextStarted(SelectPhotoCropActivity.class)).setup().get();
        Uri uri = Uri.parse("content://media/external/images/media/" + before);
        // The same PNG backs every URI. The path is resolved against the working directory the
        // tests run in.
        byte[] png = Files.readAllBytes(Paths.get("stubs/server/files/placeholder.png"));
        // Registering the supplier makes the content resolver yield these bytes whenever the URI
        // is opened.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        ShadowActivity.IntentForResult request = shadowOf(crop).getNextStartedActivityForResult();
        // The crop screen has requested a result from the system picker. Answering it with
        // RESULT_OK and the URI makes the screen finish and pass the image back, which the wait
        // below sees as one more image in the box.
        shadowOf(crop).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        assertTrue(crop.isFinishing());
        TestServer.waitFor(() -> box.getAllImages().size() == before + 1);
    }

    private static void sortBy(FragmentActivity market, int option) throws Exception {
        fragment(market, AccountDealNewListFragment.class).getView().findViewById(R.id.tv_sort_type).performClick();
        TestServer.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(option) != null);
        ShadowDialog.getLatestDialog().findViewById(option).performClick();
        // The reset makes the next sortBy wait for a new dialog instead of finding this one.
        ShadowDialog.reset();
    }

    private static Intent nextStarted(Class<?> activity) {
        // Takes the oldest start request not yet read and fails unless it targets the given class.
        // An earlier unread start would come back first, so tests read every start they cause.
        // With no start at all, getComponent is called on null and throws.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static <F extends Fragment> F fragment(Object host, Class<F> type) throws Exception {
        // Waits until the fragment is added and its view exists, because callers look into
        // getView() straight away.
        TestServer.waitFor(() -> find(host, type) != null && find(host, type).getView() != null);
        return find(host, type);
    }

    private static <F extends Fragment> F find(Object host, Class<F> type) {
        // The host is either an activity, whose support manager holds the top fragments, or a
        // fragment, whose child manager holds nested ones. The first instance of the type wins,
        // and null means none has been added yet.
        List<Fragment> all = host instanceof FragmentActivity
                ? ((FragmentActivity) host).getSupportFragmentManager().getFragments()
                : ((Fragment) host).getChildFragmentManager().getFragments();
        for (Fragment f : all) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    private static RecyclerView list(Fragment fragment) throws Exception {
        // The RecyclerView can appear later than the fragment's view, so it is waited for on its
        // own.
        TestServer.waitFor(() -> fragment.getView().findViewById(R.id.recyclerView) != null);
        return (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
    }

    private static int favourIcon(Activity detail) {
        // Index 1 of getCompoundDrawables is the top drawable. The shadow reports the resource it
        // was made from, so icons compare as R.mipmap ids.
        return shadowOf(((TextView) detail.findViewById(R.id.tv_favor)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    /** Waits until the rows of the list show these texts in the view with the given id, in order. */
    private static void waitForTexts(RecyclerView list, int id, String... expected) throws Exception {
        // Whole lists are compared, so an extra row, a missing row or a different order keeps the
        // wait going.
        TestServer.waitFor(() -> TestServer.texts(list, id).equals(Arrays.asList(expected)));
    }
}
