package providers;

import mvp.Service;

/**
 * Provides one service: made on the first get(), the same one after that.
 */
public class ServiceProvider implements Provider {
    private Service service;

    @Override
    public synchronized Service get() {
        if (service == null) {
            service = create();
        }
        return service;
    }

    /** Makes the service this provider gives. */
    protected Service create() {
        return new Service();
    }
}
