package app.config;

import app.base.ErrorLoggerImpl;
import app.context.ActionContext;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a screen controller is built with: where it reports errors, where it reads its texts, and
 * the icons and the texts its screen shows, and what it formats them with.
 */
public class Config {
    public final ErrorLoggerImpl errorLogger;
    public final ResourceProvider resourceProvider;
    public final IconLoader icons;
    public final Supplier<StringResources> strings;
    public final ActionContext actionContext;

    public Config(ErrorLoggerImpl errorLogger, ResourceProvider resourceProvider, IconLoader icons,
                  Supplier<StringResources> strings, ActionContext actionContext) {
        this.errorLogger = errorLogger;
        this.resourceProvider = resourceProvider;
        this.icons = icons;
        this.strings = strings;
        this.actionContext = actionContext;
    }

    public ErrorLoggerImpl getErrorLogger() {
        return errorLogger;
    }

    /** The app's resources the texts come from. */
    public android.content.res.Resources resources() {
        return errorLogger.resources;
    }

    public ResourceProvider getResourceProvider() {
        return resourceProvider;
    }
}
