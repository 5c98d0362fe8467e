package app.lookup;

import app.model2.MethodKey;
import app.model2.PaymentMethod;

import java.util.HashMap;
import java.util.Map;

/**
 * The payment methods by the name they go by in the back-end's data (the constant's name).
 */
public final class PaymentMethodTable {
    public static final Map<MethodKey, PaymentMethod> methodsByKey = new HashMap<>();

    static {
        for (PaymentMethod method : PaymentMethod.values()) {
            methodsByKey.put(new MethodKey(method.name()), method);
        }
    }

    private PaymentMethodTable() {
    }
}
