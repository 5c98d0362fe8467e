package app.config;

import app.base.ErrorLoggerImpl;
import app.resources.ResourceProvider;

/**
 * What a screen controller is built with: where it reports errors and where it reads its texts.
 */
public class Config {
    public final ErrorLoggerImpl errorLogger;
    public final ResourceProvider resourceProvider;

    public Config(ErrorLoggerImpl errorLogger, ResourceProvider resourceProvider) {
        this.errorLogger = errorLogger;
        this.resourceProvider = resourceProvider;
    }

    public ErrorLoggerImpl getErrorLogger() {
        return errorLogger;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }
}
