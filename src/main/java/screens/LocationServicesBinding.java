package screens;

import app.base.BaseController;
import binding.ActionElement;
import binding.ScreenBinding;
import binding.ToolbarElement;
import binding.ViewElement;

/**
 * The location-services screen: its progress, content, message, the label of its action, the
 * primary and exit actions and the toolbar.
 */
public final class LocationServicesBinding extends ScreenBinding {
    public ViewElement progress;
    public ViewElement content;
    public ViewElement message;
    public ViewElement actionLabel;
    public ActionElement primaryAction;
    public ActionElement exitAction;
    public final ToolbarElement toolbar = new ToolbarElement();

    public LocationServicesBinding(BaseController controller) {
        super(controller);
    }
}
