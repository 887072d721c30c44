/*
 * Builds a fragment's content lazily. The fragment counts as shown while three things hold at
 * once: it is resumed, it has a root view and its user-visible hint is set. setUserVisibleHint,
 * onResume and onPause recompute that through updateShown. The hooks fire only when the computed
 * state flips, which also builds the content on the first flip. The built view lives in
 * contentView, outside the lifecycle of the FrameLayout root. Each onCreateView wraps that same
 * view in a new root, and onDestroy tears it down.
 */
package com.quasanex.app.huov7.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: the content is built the first time the fragment is shown.
 * <p>
 * "Shown" means resumed and user-visible. A FragmentPagerAdapter sets the user-visible hint of its
 * pages; a fragment whose hint is never set counts as visible, so it is shown when resumed.
 * <p>
 * On first show the creation hooks run once each, in this order: onCreateViewLazy, onCreateLazy,
 * onCreateView(Bundle), onInit, initContent, initData, initFragment, onInitView, then lazyLoad
 * and onLazyLoad. A subclass overrides one of the eight creation hooks and calls setContentView
 * there. Each time the fragment is shown (the first time too, right after creation)
 * onFragmentStartLazy and onResumeLazy run; each time it stops being shown onPauseLazy and
 * onFragmentStopLazy run.
 * <p>
 * The content is built once per fragment instance and kept when a pager only destroys the view:
 * the next view gets the same content back. So every hook pairs with exactly one teardown:
 * onDestroy runs onDestroyViewLazy, onDestroyLazy, onLazyDestroy, onFragmentDestroy, onRelease
 * and resetLazyLoad, once, and only if the content was built.
 */
public abstract class AutoLazyFragment extends Fragment {
    /** Simple class name, for logs. */
    public String TAG = getClass().getSimpleName();
    /** Same as TAG. */
    protected String tag = TAG;
    /** The host activity, set on attach. */
    public Context context;
    /** The host activity, set on attach. */
    protected Context mContext;
    /** The host activity, set on attach. */
    protected Activity mActivity;

    /** Holds the content; a new one for each view the fragment manager asks for. */
    private FrameLayout root;
    /**
     * Survives onDestroyView and is cleared only in onDestroy, so a recreated view reuses it.
     */
    private View contentView;
    /**
     * The bundle last given to onCreateView. The creation hooks get it, so content built later
     * still sees the saved state.
     */
    private Bundle savedState;
    /**
     * Guards onCreate against the repeated super.onCreate calls from creation hooks, and is reset
     * in onDestroy.
     */
    private boolean fragmentCreated;
    /**
     * True between onResume and onPause.
     */
    private boolean resumed;
    /**
     * True once the creation hooks have run. It decides whether they run on the next show and
     * whether onDestroy tears down.
     */
    private boolean lazyCreated;
    /**
     * The last computed shown state. Hooks fire only when a new computation differs from it.
     */
    private boolean shown;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is read at attach time, so it is set before any hook runs.
        mActivity = getActivity();
        this.context = mActivity;
        mContext = mActivity;
    }

    /**
     * Runs once per creation. Some creation hooks call super.onCreate(bundle) again: that second
     * call does nothing, so the child fragment state is not restored twice.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (fragmentCreated) {
            return;
        }
        fragmentCreated = true;
        // Only the first call in a creation reaches the framework.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Stored for the lazy hooks, which may run later from onResume or setUserVisibleHint.
        savedState = savedInstanceState;
        // A fresh container every time, because the framework drops the previous root with the old
        // view.
        root = new FrameLayout(inflater.getContext());
        // Non-null only when content was built for an earlier view of this same instance.
        if (contentView != null) {
            // The view was destroyed but the fragment was not: the built content moves over.
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            // The content is reattached as it was, so no creation hook runs again for the new
            // view.
            root.addView(contentView);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With root null, updateShown treats the fragment as hidden. onPause has already run by
        // now, so no hide hooks are left to fire.
        root = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can arrive before onCreateView or onResume; updateShown then finds nothing visible and
        // waits for the next call.
        updateShown();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Set before the check, so a fragment that is already visible builds or shows here.
        updateShown();
    }

    @Override
    public void onPause() {
        // Cleared before super.onPause, so the hide hooks run while the fragment is still pausing.
        resumed = false;
        updateShown();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Cleared first, so the teardown runs once even if a hook reaches onDestroy again.
        if (lazyCreated) {
            lazyCreated = false;
            onDestroyViewLazy();
            onDestroyLazy();
            onLazyDestroy();
            onFragmentDestroy();
            onRelease();
            resetLazyLoad();
        }
        // Dropped so that a later creation of this instance builds fresh content.
        contentView = null;
        // Reset so the next onCreate reaches the framework again.
        fragmentCreated = false;
        super.onDestroy();
    }

    /**
     * Inflates the layout as the fragment's content and binds the subclass's {@code @BindView} fields
     * and {@code @OnClick} methods to it (through its _ViewBinding). Called from a creation hook.
     */
    protected void setContentView(int layoutResID) {
        // Inflates against root so the layout params apply, but without attaching yet. root is
        // non-null here because the creation hooks run only while root exists.
        View view = LayoutInflater.from(root.getContext()).inflate(layoutResID, root, false);
        // Calling setContentView again replaces the earlier content instead of stacking views.
        root.removeAllViews();
        root.addView(view);
        contentView = view;
        ButterKnife.bind(this, view);
    }

    /** Builds the content on the first show and runs the show/hide hooks on each change. */
    private void updateShown() {
        // Example: setUserVisibleHint(true) before onResume gives false, which equals shown
        // (false), so nothing happens. onResume then gives true and builds the content.
        boolean visible = resumed && root != null && getUserVisibleHint();
        if (visible == shown) {
            return;
        }
        shown = visible;
        if (visible) {
            // The eight creation hooks and two load hooks run at most once per build.
            if (!lazyCreated) {
                lazyCreated = true;
                onCreateViewLazy(savedState);
                onCreateLazy(savedState);
                // This is the one-argument hook overload, not the framework's three-argument
                // onCreateView.
                onCreateView(savedState);
                onInit(savedState);
                initContent(savedState);
                initData(savedState);
                initFragment(savedState);
                onInitView(savedState);
                lazyLoad();
                onLazyLoad();
            }
            // Runs on every show, the first one included, after the content exists.
            onFragmentStartLazy();
            onResumeLazy();
        } else {
            // Mirrors the show hooks in reverse order.
            onPauseLazy();
            onFragmentStopLazy();
        }
    }

    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    protected void onCreateLazy(Bundle savedInstanceState) {
    }

    protected void onCreateView(Bundle savedInstanceState) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initFragment(Bundle savedInstanceState) {
    }

    protected void onInitView(Bundle savedInstanceState) {
    }

    /** First load, after the creation hooks. */
    protected void lazyLoad() {
    }

    /** First load, after lazyLoad. */
    protected void onLazyLoad() {
    }

    /** Last of the teardown: clears the loaded state so a rebuilt content loads again. */
    protected void resetLazyLoad() {
    }

    /** The fragment is shown, before onResumeLazy. */
    protected void onFragmentStartLazy() {
    }

    /** The fragment is shown (also right after creation). */
    protected void onResumeLazy() {
    }

    /** The fragment stops being shown, before onFragmentStopLazy. */
    protected void onPauseLazy() {
    }

    /** The fragment stops being shown. */
    protected void onFragmentStopLazy() {
    }

    /** Teardown 1: the content view goes away. */
    protected void onDestroyViewLazy() {
    }

    /**
     * Teardown 2, after onDestroyViewLazy.
     */
    protected void onDestroyLazy() {
    }

    /**
     * Teardown 3.
     */
    protected void onLazyDestroy() {
    }

    /**
     * Teardown 4.
     */
    protected void onFragmentDestroy() {
    }

    /**
     * Teardown 5, before resetLazyLoad.
     */
    protected void onRelease() {
    }
}
