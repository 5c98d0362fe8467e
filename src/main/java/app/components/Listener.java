package app.components;

import app.core.RetryingRequest;

/**
 * Makes the performance library's instance for a component container.
 */
public interface Listener {
    Object getPerformanceInstance(RetryingRequest container);
}
