package app.flocash;

import app.paymentdata.MethodInfo;

/**
 * A mobile money account (MTN, M-Pesa or Orange Money, through Flocash): its method, the details
 * the screen shows for it, its holder and its phone number; all but the method are null until the
 * account is set up.
 */
public final class FlocashAccount {
    public final MethodInfo info;
    public final String details;
    public final String holder;
    public final String number;

    public FlocashAccount(MethodInfo info, String details, String holder, String number) {
        this.info = info;
        this.details = details;
        this.holder = holder;
        this.number = number;
    }
}
