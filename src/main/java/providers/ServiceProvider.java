package providers;

import mvp.Service;

/**
 * Provides one service: made on the first get(), the same one after that.
 */
public class ServiceProvider implements Provider {
    private Service service;
    /** Makes the service of the node this provider serves (its screen's state), where the node sets one. */
    public java.util.function.Supplier<? extends Service> factory;

    @Override
    public synchronized Service get() {
        if (service == null) {
            service = create();
        }
        return service;
    }

    /** Makes the service this provider gives. */
    protected Service create() {
        return factory != null ? factory.get() : new Service();
    }
}
