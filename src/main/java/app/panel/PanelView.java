/*
 * State container for a panel, built from a StateHolder passed straight to StateContainer. The
 * item, header, list, text, summary and button fields start null and are assigned by callers after
 * construction, while four helper objects are created with the view itself.
 */
package app.panel;

import app.state.StateContainer;
import app.viewstate.StateGroup;
import app.viewstate.StateHolder;
import app.viewstate.StateView;
import app.viewstate.ViewBinding;

public final class PanelView extends StateContainer {
    public StateView firstItem;
    public StateView secondItem;
    public StateView thirdItem;
    public StateGroup headerItem;
    public ViewBinding listItem;
    public state.StateView titleText;
    public state.StateView amountText;
    public state.StateSummary detailRows;
    public app.ui.ListItemView confirmButton;
    /**
     * These four final helpers are built during field initialization, which runs after
     * super(holder) returns and before the constructor body, each given this view and a null
     * second argument.
     */
    public final app.ui.ValueBinding navButton = new app.ui.ValueBinding(this, null);
    public final app.ui.fields.DialogHost dialogs = new app.ui.fields.DialogHost(this, null);
    public final app.ui.bindings.ProgressOverlay progress = new app.ui.bindings.ProgressOverlay(this, null);
    public final app.ui.bindings.SnackbarHost snackbar = new app.ui.bindings.SnackbarHost(this, null);

    public PanelView(StateHolder holder) {
        super(holder);
    }
}
