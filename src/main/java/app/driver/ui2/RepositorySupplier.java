/*
 * Produces a display value for a screen presenter, chosen by kind: kind 0 formats the request
 * amount with currency, kind 1 fetches a route description, and any other kind builds a count
 * label. The work runs on every get with no caching, using the formatters from the presenter's
 * action context.
 */
package app.driver.ui2;

import app.binding.ScreenPresenter;
import app.model2.RequestParams;
import app.model2.RouteParams;

import app.context.ActionContext;

import app.money.CurrencyFormatHelper;
import app.money.NumberFormatter;

import java.util.function.Supplier;

import app.routes.RouteRequestFactory;

public final class RepositorySupplier implements Supplier {

    public final int kind;

    public final ScreenPresenter component;
    public final RequestParams request;

    public RepositorySupplier(final ScreenPresenter component, final RequestParams request, int kind) {
        super();

        this.kind = kind;
        this.component = component;
        this.request = request;
    }

    @Override
    public final Object get() {

        switch (kind) {
            case 0: {
                // Uses the currency helper from the presenter's action context on request.amount.
                return this.component.actionContext.currency().formatWithCurrency(this.request.amount);
            }
            case 1: {
                final ScreenPresenter component;
                component = this.component;
                final RequestParams request;
                request = this.request;
                // Describes request.route with both the currency and number formatters, then
                // passes that description to fetchRoute and returns its result.
                final RouteParams route = request.route;
                final ActionContext actionContext = component.actionContext;
                final CurrencyFormatHelper currencyFormatHelper = actionContext.currency();
                final NumberFormatter numberFormatter = actionContext.numberFormatter();
                return component.getComponent().fetchRoute(RouteRequestFactory.describe(route, currencyFormatHelper, numberFormatter));
            }
            default: {
                // Any kind other than 0 or 1, negatives included, formats request.count as an int
                // and wraps it with countLabel.
                return this.component.getComponent().countLabel(this.component.actionContext.numberFormatter().formatInt(this.request.count));
            }
        }
    }
}
