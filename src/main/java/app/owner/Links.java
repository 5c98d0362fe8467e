package app.owner;

import java.util.function.Supplier;

/**
 * The pages the app links to: the location policy the driver accepts before sharing location.
 */
public final class Links {
    public final Supplier<String> policyLink;

    public Links(Supplier<String> policyLink) {
        this.policyLink = policyLink;
    }
}
