/*
 * Builds wallet navigation links from a prefix. Each call creates a new order id, stores the full
 * wallet link through shortLinkHolder and the order id through orderHolder, then returns only a
 * link to the saved page. Both holders are public fields that the constructor leaves unset, so
 * they must be assigned before the first call.
 */
package app.navigation;

import payments.ChatId;
import payments.LocationRequest;

import app.model2.WalletPaymentType;

import app.context.ActionContext;

import java.util.UUID;

import Ni.a_2;

public final class NavigationLinkBuilder implements app.checkout.CheckoutFlow
{
    public final ActionContext walletInfoProvider;
    public final String        prefix;

    /**
     * Not set by the constructor; buildWalletLink fails on a null value here.
     */
    public ShortLinkHolder  shortLinkHolder;
    public AnalyticsHolder orderHolder;

    public final a_2 buildWalletLink(ChatId walletId, WalletPaymentType walletType, LocationRequest amount)
    {
        // A fresh random id on every call, so two calls never share an order key.
        String orderId  = UUID.randomUUID().toString();
        // The prefix is prepended verbatim with no separator added, and a null walletId becomes
        // the text "null" through String.valueOf.
        String navToWalletLink = prefix +
                "NAVIGATION_INFO_TYPE=NAVIGATE_TO_WALLET_TYPE&NAVIGATE_TO_WALLET_ID_KEY=" + String.valueOf( walletId ) +
                "&NAVIGATE_TO_WALLET_API_PAYMENT_TYPE=" + walletType.name() +
                "&NAVIGATE_TO_WALLET_MONEY_AMOUNT=" + walletInfoProvider.getMoneyFormatter().format( amount ) +
                "&NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY=" + orderId;

        // The store writes overwrite the values from any earlier call under the same keys.
        shortLinkHolder.store.putString( "short_link_tag", navToWalletLink );
        orderHolder.store.putString( "PAYMENT_ORDER_KEY", orderId );

        String pageLink = prefix + "NAVIGATION_INFO_TYPE=NAVIGATE_TO_SAVED_PAGE_TYPE";
        // The caller gets only the saved-page link; the wallet link is reachable only through the
        // stored short_link_tag value.
        a_2 result = new a_2();
        result.a = pageLink;
        return result;
    }

    public NavigationLinkBuilder(ActionContext walletInfoProvider, String prefix )
    {
        this.prefix = prefix;
        this.walletInfoProvider = walletInfoProvider;
    }
}
