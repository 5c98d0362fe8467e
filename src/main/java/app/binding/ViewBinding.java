package app.binding;

import app.base.BaseController;
import app.icons.IconLoader;
import app.resources.StringResources;
import app.ui.Config;

import java.util.function.Supplier;

/**
 * The controller a screen builds for its view: the view it binds, and the icons and texts the
 * screen puts in it.
 */
public class ViewBinding extends BaseController {
    public Object view;
    public final IconLoader icons;
    public final Supplier<StringResources> strings;

    public ViewBinding(Config config, int kind) {
        super(config, kind);
        this.icons = config.icons;
        this.strings = config.strings;
    }

    public final StringResources texts() {
        return strings.get();
    }
}
