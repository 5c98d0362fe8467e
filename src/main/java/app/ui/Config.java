package app.ui;

import app.base.ErrorLoggerImpl;
import app.icons.IconLoader;
import app.resources.ResourceProvider;
import app.resources.StringResources;

import java.util.function.Supplier;

/**
 * What a screen's view binding is built with: besides the error logger and resources, the icons
 * and the texts the binding shows.
 */
public class Config extends app.config.Config {
    public final IconLoader icons;
    public final Supplier<StringResources> strings;

    public Config(ErrorLoggerImpl errorLogger, ResourceProvider resourceProvider, IconLoader icons,
                  Supplier<StringResources> strings) {
        super(errorLogger, resourceProvider);
        this.icons = icons;
        this.strings = strings;
    }
}
