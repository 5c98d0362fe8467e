package jobs;

import app.base.BaseController;
import app.config.Config;
import app.icons.IconLoader;

/**
 * The jobs list screen's controller: its state is a JobsBinding, which the presenter fills with
 * the screen's texts, icons and the list's handlers.
 */
public final class JobsScreen extends BaseController {
    public styling.Styles styles;
    public final IconLoader icons;
    /** The screen's bindings (its state). */
    public final Object binding;

    public JobsScreen(Config config, int kind) {
        super(config, kind);
        this.icons = iconLoader;
        this.binding = state();
    }

    @Override
    public Object createState() {
        return new JobsBinding();
    }
}
