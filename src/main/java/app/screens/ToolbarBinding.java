package app.screens;

import app.binding.ViewBinding;
import app.info.InfoView;
import app.ui.Config;

/**
 * A view binding of a screen with a toolbar, its view chosen by kind: 7 an info screen, 0 a web
 * page.
 */
public final class ToolbarBinding extends ViewBinding {
    public ToolbarBinding(Config config, int kind) {
        super(config, kind);
        switch (kind) {
            case 7:
                this.view = new InfoView();
                break;
            case 0:
                this.view = new WebScreenView();
                break;
        }
    }
}
