package app.model;

import app.model2.PaymentMethod;
import payments.CurrencyCode;
import payments.LocationRequest;
import payments.ResourceId;

import java.util.ArrayList;
import java.util.Map;

/**
 * A wallet account: its id, the currency it is kept in, its balance and the ids of its payment
 * methods by kind.
 */
public final class WalletAccount {
    public final ResourceId id;
    public final CurrencyCode currency;
    public final LocationRequest balance;
    public final Map<PaymentMethod, ArrayList> methods;

    public WalletAccount(ResourceId id, CurrencyCode currency, LocationRequest balance, Map<PaymentMethod, ArrayList> methods) {
        this.id = id;
        this.currency = currency;
        this.balance = balance;
        this.methods = methods;
    }
}
