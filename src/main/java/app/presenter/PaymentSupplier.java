/*
 * Builds a new piece of deferred work for a PaymentHost on every get call, picked by the kind set
 * at construction. Kinds 0 and 1 delegate to a PermissionCheckSupplier of that same kind, wrapped
 * through kj.g_2. Any other kind runs the host's payment flow request with a status loader and
 * verifier. It then passes the result through FinishedStatusFilter and a ProcessedStatusFunction
 * step.
 */
package app.presenter;

import app.checks.FinishedStatusFilter;
import app.payment.PaymentFlow;
import app.payment.PaymentStatusLoader;
import app.payment.PaymentStatusVerifier;
import app.processing.ProcessedStatusFunction;
import java.util.function.Supplier;

public final class PaymentSupplier implements Supplier {

    /**
     * 0 and 1 select the permission checks; every other value, negative ones included, selects the
     * payment status chain.
     */
    public final int kind;
    public final PaymentHost host;


    @Override
    public Object get() {
        bj.a_2 cont;

        switch(this.kind) {
            case 0:
                PermissionCheckSupplier p = new PermissionCheckSupplier(this.host, 0);
                cont = y3.m_2.A(new kj.g_2(p, 0));
                return cont;
            case 1:
                PermissionCheckSupplier p2 = new PermissionCheckSupplier(this.host, 1);
                cont = y3.m_2.A(new kj.g_2(p2, 0));
                return cont;
            default:
                PaymentFlow gp = this.host.paymentFlow;

                PaymentStatusLoader getGooglePlayPaymentStatuses = new PaymentStatusLoader(gp, 1);
                PaymentStatusVerifier verifyAndUpdateStatus = new PaymentStatusVerifier(gp, 4);

                bj.h_2 gpVer = gp.requests.run(this.host, getGooglePlayPaymentStatuses, verifyAndUpdateStatus);
                FinishedStatusFilter isSuccessfullyFinished = new FinishedStatusFilter(18);

                bj.h_2 isSucc = y3.m_2.C(new mj.n_2(gpVer, isSuccessfullyFinished, 1));

                ProcessedStatusFunction setStatusProcessedSupplier = new ProcessedStatusFunction(4);

                cont = y3.m_2.A(new kj.a_2(5, isSucc, setStatusProcessedSupplier));
                return cont;
        }
    }

    public PaymentSupplier(PaymentHost host, int kind) {
        this.kind = kind;
        this.host = host;
    }

}
