/*
 * Holds one key and value pair as an immutable value: two signals are equal when both keys and
 * both values are equal (null matching only null), and they hash by the same pair.
 */
package payments;

import java.util.Objects;

/**
 * One named device property reported with a payment or sign-in request.
 */
public final class DeviceSignal {
    public final String key;
    public final String value;

    public DeviceSignal(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DeviceSignal)) return false;
        DeviceSignal other = (DeviceSignal) o;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }

    @Override
    public String toString() {
        // Joins the pair with "=", so key "os" and value "android" give "os=android"; a null part
        // prints as "null".
        return key + "=" + value;
    }
}
