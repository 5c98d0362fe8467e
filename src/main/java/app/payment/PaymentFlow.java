package app.payment;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.MaybeSource;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import payments.PaymentStatus;

/**
 * A payment flow: the Google Play payments it knows with the check that verifies their status,
 * and the runner of its requests (each request followed by the step that handles its result).
 */
public class PaymentFlow {
    public final Requests requests = new Requests();
    public final List<GooglePlayPayment> googlePlayPayments = new CopyOnWriteArrayList<>();
    public final Function<GooglePlayPayment, PaymentStatus> verifier;

    public PaymentFlow(Function<GooglePlayPayment, PaymentStatus> verifier) {
        this.verifier = verifier;
    }

    /** Launches the step for the host, then hands its result to the handler (a request run by requests). */
    public bj.h_2 launch(Object host, ej.h_2 step, ej.h_2 handler) {
        return requests.run(host, step, handler);
    }

    public static final class Requests {
        /** Runs the request for the host, then hands its result to the next step; each gives a Maybe. */
        public bj.h_2 run(Object host, ej.h_2 request, ej.h_2 next) {
            Maybe<Object> result = Maybe.defer(() -> (MaybeSource<Object>) request.apply(host))
                    .flatMap(value -> (MaybeSource<Object>) next.apply(value));
            return new bj.h_2() {
                @Override
                protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                    result.subscribe(observer);
                }
            };
        }

        /** The same run, as a Flow. */
        public app.flow.Flow load(Object host, ej.h_2 request, ej.h_2 next) {
            bj.h_2 result = run(host, request, next);
            return new app.flow.Flow() {
                @Override
                protected void subscribeActual(io.reactivex.rxjava3.core.MaybeObserver<? super Object> observer) {
                    result.subscribe(observer);
                }
            };
        }
    }
}
