package app.flocash;

import app.paymentdata.MethodInfo;

/**
 * A mobile money account (MTN, M-Pesa or Orange Money, through Flocash): its method and the
 * details the screen shows for it.
 */
public final class FlocashAccount {
    public final MethodInfo info;
    public final String details;

    public FlocashAccount(MethodInfo info, String details) {
        this.info = info;
        this.details = details;
    }
}
