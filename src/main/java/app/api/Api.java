package app.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The server API service of the component: the network services it was assembled from, in the
 * order the service registry hands them in.
 */
public final class Api {
    public final List<Object> services;

    public Api(Object... services) {
        this.services = Collections.unmodifiableList(Arrays.asList(services));
    }
}
