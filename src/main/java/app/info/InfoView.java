package app.info;

import app.binding.ToolbarView;

/**
 * An info screen's view: a toolbar over the text.
 */
public final class InfoView extends ToolbarView {
}
