/*
 * Runnable actions on a TaximeterContext, one per mode, each finishing a step of order screen
 * work. Modes 0 to 2 clear their own request field (pendingRequest, statusRequest or swipeRequest)
 * and turn refreshing off. The default mode advances the pager by one page and reports whether
 * more pages remain.
 */
package app.presenter;

import app.commands.OrderCommand;
import app.functions.Runnable2;
import orders.Pager;

public final class StepRunnable implements Runnable2 {
    // Selects which action this instance performs.
    public final int mode;
    public final TaximeterContext owner;

    public StepRunnable(TaximeterContext taximeterContext, int i) {
        this.mode = i;
        this.owner = taximeterContext;
    }

    @Override // app.functions.Runnable2
    public final void run() {
        switch (this.mode) {
            case 0:
                TaximeterContext taximeterContext = this.owner;
                taximeterContext.pendingRequest = null;
                taximeterContext.clearPending();
                taximeterContext.setBlocked(true);
                taximeterContext.setRefreshing(false);
                return;
            case 1:
                TaximeterContext taximeterContext2 = this.owner;
                taximeterContext2.statusRequest = null;
                // The status is read from the pager at run time, after statusRequest has been
                // cleared.
                taximeterContext2.post(OrderCommand.SHOW_ORDER_STATUS, taximeterContext2.pager.getStatus());
                taximeterContext2.setRefreshing(false);
                return;
            case 2:
                TaximeterContext taximeterContext3 = this.owner;
                taximeterContext3.dismissDialog();
                taximeterContext3.swipeRequest = null;
                taximeterContext3.setRefreshing(false);
                return;
            default:
                TaximeterContext taximeterContext4 = this.owner;
                Pager pager = taximeterContext4.pager;
                taximeterContext4.setPageIndex(pager.index + 1);
                // This reads pager.index after setPageIndex, so if that call updates the pager,
                // the flag reflects the new page. For example, with 5 pages and the index now 4,
                // the flag is false and swiping is turned off.
                Boolean valueOf = Boolean.valueOf(pager.index != pager.getCount() - 1);
                taximeterContext4.post(OrderCommand.SET_SWIPE_STATUS, valueOf);
                return;
        }
    }
}
