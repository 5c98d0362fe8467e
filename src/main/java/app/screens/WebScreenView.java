package app.screens;

import app.binding.ToolbarView;

/**
 * A web page screen's view: a toolbar over the page.
 */
public final class WebScreenView extends ToolbarView {
}
