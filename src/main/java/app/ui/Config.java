package app.ui;

import app.base.ErrorLoggerImpl;
import app.context.ActionContext;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a screen's view binding is built with: the controller's configuration (error logger,
 * resources, icons, texts and their formatting) under the name the binding screens use; it is the
 * app.core.Config the event-dispatching presenters (the top-up) build their screens with too.
 */
public class Config extends app.core.Config {
    public Config(ErrorLoggerImpl errorLogger, ResourceProvider resourceProvider, IconLoader icons,
                  Supplier<StringResources> strings, ActionContext actionContext) {
        super(errorLogger, resourceProvider, icons, strings, actionContext);
    }
}
