package restrictions;

import java.util.function.Supplier;

/**
 * Gives the restrictions on the app's background work as they are now (each call reads them anew).
 */
public final class RestrictionsHelper {
    public final Supplier<RestrictionsState> source;

    public RestrictionsHelper(Supplier<RestrictionsState> source) {
        this.source = source;
    }

    public RestrictionsState restrictions() {
        return source.get();
    }
}
