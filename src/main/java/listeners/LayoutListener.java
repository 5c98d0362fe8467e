package listeners;

import android.view.ViewTreeObserver;

import offer.OfferLayoutHolder;

/**
 * Layout listener of an offer layout: kind 2 refreshes its fades and hint after every layout pass.
 */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final OfferLayoutHolder holder;
    public final int kind;

    public LayoutListener(OfferLayoutHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        holder.updateFadeAndHint();
    }
}
