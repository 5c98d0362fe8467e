package listeners;

import android.view.ViewTreeObserver;

import offer.OfferLayoutHolder;

/**
 * Scroll listener of an offer layout: kind 1 refreshes its fades and hint on every scroll.
 */
public final class ScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final OfferLayoutHolder holder;
    public final int kind;

    public ScrollListener(OfferLayoutHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onScrollChanged() {
        holder.updateFadeAndHint();
    }
}
