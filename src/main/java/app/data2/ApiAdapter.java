/*
 * Resolves a route point into a deferred result through one of two delegates, chosen by which
 * constructor ran. With an account API, the point goes straight to its lookup. With a driver
 * session presenter, the point is wrapped in a position request and tagged with the currency code
 * from the presenter's order store. The request is then sent, and the response is mapped before it
 * is returned.
 */
package app.data2;

import app.bootstrap.Flags;
import app.driver.core.DriverSessionPresenter;
import app.phone.AccountApi;

import app.money.CurrencySettings;

import hooks.ObservableValue;

import locations.PositionResolver;

import logging.Logger2;

import mapping.ResultMapper;

import operators.MapOperator;

import payments.PositionRequest;
import payments.RoutePoint;

import streams.Call;
import streams.Deferred;

public final class ApiAdapter implements PositionResolver {
    /**
     * Kind 0: each resolve call goes to the account API's lookup with the point unchanged.
     */
    public ApiAdapter(AccountApi accountApi) {
        this.kind = 0;
        Logger2.forClass(getClass());
        this.delegate = accountApi;
    }

    // 0: delegate is an AccountApi, 1: delegate is a DriverSessionPresenter
    public final int kind;

    /**
     * Held as Object and cast back in resolve according to kind, so kind and the delegate's real
     * type must stay matched.
     */
    public final Object delegate;
    public ApiAdapter(DriverSessionPresenter delegate) {
        this.kind = 1;
        this.delegate = delegate;
    }

    @Override
    public final Deferred resolve(RoutePoint position) {
        // Any kind other than 1 takes the account API branch, so only the presenter constructor
        // selects the request path.
        switch (kind) {
            default:
                return ((AccountApi) delegate).lookup(position);
            case 1: {
                DriverSessionPresenter this_ = (DriverSessionPresenter) delegate;
                PositionRequest request = new PositionRequest();
                request.position = position;
                Flags orderStore = this_.orderStore;
                CurrencySettings currencySettings = orderStore.currencySettings;
                // When the order store has no cached currency settings, they are loaded from the
                // store before the code is read, so the request always carries a code.
                if (currencySettings == null)
                    currencySettings = orderStore.load();
                request.currencyCode = currencySettings.code();

                Call response = this_.send(request);
                // The presenter's call is wrapped in a map operator with result mapper 8 and
                // assembled into the returned deferred.
                return ObservableValue.assemble(new MapOperator(response, new ResultMapper(8), 1));
            }
        }
    }
}
