package app.core;

import app.base.ErrorLoggerImpl;
import app.context.ActionContext;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a presenter's screen is built with; the same settings as app.config.Config, under the name
 * the event-dispatching presenters read.
 */
public class Config extends events.Config {
    public Config(ErrorLoggerImpl errorLogger, ResourceProvider resourceProvider, IconLoader icons,
                  Supplier<StringResources> strings, ActionContext actionContext) {
        super(errorLogger, resourceProvider, icons, strings, actionContext);
    }
}
