package app.screens;

import app.binding.ToolbarView;

/**
 * A web page screen's view: a toolbar over the page, whose value is the address it shows.
 */
public final class WebScreenView extends ToolbarView {
    public final state.StateView page = new state.StateView(this, new app.mapping.SwitchMapper(0));
}
