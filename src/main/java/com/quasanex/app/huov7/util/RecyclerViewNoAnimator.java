/*
 * Completes each item change the moment RecyclerView hands it over by reporting it finished, and
 * never queues anything, so no view is held or animated later.
 */
package com.quasanex.app.huov7.util;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;

/**
 * An ItemAnimator that animates nothing: every add, remove, move and change is finished at once,
 * so a list redraws in its new state straight after notifyDataSetChanged without flicker.
 */
public class RecyclerViewNoAnimator extends SimpleItemAnimator {

    public RecyclerViewNoAnimator() {
        // A change rebinds the same holder instead of cross-fading an old and a new one.
        setSupportsChangeAnimations(false);
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        dispatchRemoveFinished(holder);
        // Returning false tells RecyclerView nothing was queued, so runPendingAnimations has no
        // work for this item.
        return false;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        dispatchMoveFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromLeft, int fromTop, int toLeft, int toTop) {
        // The old holder is reported first with oldItem true, and the new one only when it is a
        // different holder, so no holder is reported finished twice.
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null && newHolder != oldHolder) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    /**
     * Left empty because no animation is ever queued; isRunning agrees by returning false.
     */
    @Override
    public void runPendingAnimations() {
    }

    @Override
    public void endAnimation(@NonNull RecyclerView.ViewHolder item) {
    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        return false;
    }
}
