package app.base;

import app.config.Config;
import app.dispatch8.Dispatcher;
import app.resources.ResourceProvider;

public abstract class BaseController extends Dispatcher {

    public final int kind;

    /**
     * i is stored as kind.
     */
    public BaseController(Config config, int i) {
        super(config);
        this.kind = i;
    }

    public final ErrorLoggerImpl getProvider() {
        // Every kind returns the same logger, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                return config.getErrorLogger();
            case 1:
                return config.getErrorLogger();
            default:
                return config.getErrorLogger();
        }
    }

    public ResourceProvider getComponent() {
        return config.getResourceProvider();
    }

}
