package host;

import bootstrap.AppComponent;
import core.Encryptor;
import monitoring.PerformanceMonitor;

/**
 * What attaches the modules: its component, the handler their delayed work is posted to, and the
 * performance monitor.
 */
public final class Owner {
    public final AppComponent component;
    private final Encryptor handler;
    private final PerformanceMonitor performanceMonitor;

    public Owner(AppComponent component, Encryptor handler, PerformanceMonitor performanceMonitor) {
        this.component = component;
        this.handler = handler;
        this.performanceMonitor = performanceMonitor;
    }

    public Encryptor getHandler() {
        return handler;
    }

    public PerformanceMonitor getPerformanceMonitor() {
        return performanceMonitor;
    }
}
