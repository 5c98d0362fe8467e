package app.model2;

import java.util.Objects;

/**
 * The name a payment method goes by in the back-end's data.
 */
public final class MethodKey {
    public final String name;

    public MethodKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MethodKey && Objects.equals(name, ((MethodKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }
}
