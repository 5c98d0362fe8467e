/*
 * Finds the first LocationRequest whose currency is the stored CurrencyCode and returns it in an
 * Optional, or Optional.empty when none matches. Kind 0 reads a RequestGroup and first converts
 * its items with ActivityBinderFunction(27). Any other kind scans a RequestList's requests
 * directly.
 */
package app.core;

import payments.CurrencyCode;
import payments.LocationRequest;

import commonutil.TextUtils2;

import app.driver.mapping.ActivityBinderFunction;

import requests.RequestGroup;
import requests.RequestList;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

public final class MethodFinder implements Function {
    public final int kind;
    public final CurrencyCode type;

    public MethodFinder(CurrencyCode currencyCode, int i) {
        this.kind = i;
        this.type = currencyCode;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Optional empty;
        switch (this.kind) {
            case 0:
                // The converted list must hold LocationRequest instances or the cast in the loop
                // throws ClassCastException.
                ArrayList list = TextUtils2.mapList(((RequestGroup) obj).items, new ActivityBinderFunction(27));
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object element = list.get(i);
                    i++;
                    LocationRequest locationRequest = (LocationRequest) element;
                    // Currencies are compared by reference and the first match in list order wins:
                    // for currencies [A, B, B] and type B, the element at index 1 is returned.
                    if (locationRequest.currency == this.type) {
                        return Optional.of(locationRequest);
                    }
                }
                empty = Optional.empty();
                return empty;
            default:
                // An empty list, or one with no match, falls through to Optional.empty.
                for (LocationRequest locationRequest2 : (List<LocationRequest>) ((RequestList) obj).requests) {
                    if (locationRequest2.currency == this.type) {
                        return Optional.of(locationRequest2);
                    }
                }
                empty = Optional.empty();
                return empty;
        }
    }
}
