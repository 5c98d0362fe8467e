package app.binding;

import app.base.BaseController;
import app.ui.Config;

/**
 * The controller a screen builds for its view: the view it binds (its state), and the icons and
 * texts the screen puts in it.
 */
public abstract class ViewBinding extends BaseController {

    public ViewBinding(Config config, int kind) {
        super(config, kind);
    }
}
