package events;

import app.base.ErrorLoggerImpl;
import app.context.ActionContext;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a screen handler is built with; the same settings as app.config.Config, under the name the
 * handlers read.
 */
public class Config extends app.config.Config {
    public Config(ErrorLoggerImpl errorLogger, ResourceProvider resourceProvider, IconLoader icons,
                  Supplier<StringResources> strings, ActionContext actionContext) {
        super(errorLogger, resourceProvider, icons, strings, actionContext);
    }
}
