package app.wallet;

import app.arguments.TopUpArgs;
import app.cards.PaymentCard;
import app.repository.WalletRepository;
import io.reactivex.rxjava3.core.Single;
import payments.LocationRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * A wallet top-up on the wallet server: the details (fee) of a top-up before it is made, and the
 * top-up itself.
 */
public final class WalletUseCase {
    public final WalletRepository source;

    public WalletUseCase(WalletRepository source) {
        this.source = source;
    }

    /** The details the server gives for topping up the amount with the card (either may be null). */
    public bj.t_2 requestDetails(TopUpArgs args, LocationRequest amount, PaymentCard card) {
        return wrap(source.api.call("wallet.topUpDetails", params(args, amount, card)).map(Optional::of));
    }

    /** Tops the account up by the amount, paid with the card for a card top-up. */
    public bj.t_2 topUp(TopUpArgs args, LocationRequest amount, PaymentCard card) {
        return wrap(source.api.call("wallet.topUp", params(args, amount, card)));
    }

    private static Map<String, Object> params(TopUpArgs args, LocationRequest amount, PaymentCard card) {
        Map<String, Object> params = new HashMap<>();
        params.put("account", args.account.id.value);
        params.put("type", args.topUpType.name());
        params.put("amount", amount);
        params.put("card", card != null ? card.id.value : null);
        return params;
    }

    private static bj.t_2 wrap(Single<Object> single) {
        return new bj.t_2() {
            @Override
            protected void subscribeActual(io.reactivex.rxjava3.core.SingleObserver<? super Object> observer) {
                single.subscribe(observer);
            }
        };
    }
}
