package app.navigation;

import java.util.Map;

/**
 * A request to navigate somewhere, described by its info entries (such as NAVIGATION_INFO_TYPE).
 */
public final class NavigationEvent {
    public final Map<String, Object> info;

    public NavigationEvent(Map<String, Object> info) {
        this.info = info;
    }
}
