package app.services;

import java.util.Map;

/**
 * Where the app's analytics events go: each event by level and name, with its fields and
 * parameters.
 */
public interface Analytics {
    void tag(int level, String name, Map event, Map params);
}
