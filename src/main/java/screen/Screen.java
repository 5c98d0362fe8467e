package screen;

import app.context.ActionContext;

import config.Config;

/**
 * A screen built from a Config: where it reads its texts (resources) and the state its views show,
 * which the screen creates as the state's holder.
 */
public abstract class Screen implements ui.StateHolder, controls.StateHolder {
    public final ActionContext resources;
    public Object state;

    protected Screen(Config config) {
        this.resources = config.actionContext;
    }
}
