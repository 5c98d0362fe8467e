package app.screen.factory;

import java.util.function.Consumer;
import navigation.Transition;

/**
 * Starts a screen as an activity, with the request code the factory hands it, when no node host is
 * attached. Kind 26 (the about screen's link to the main screen): the app's start screen, which the
 * router opens by default.
 */
public final class ScreenAction implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public ScreenAction(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        switch (kind) {
            case 26:
                owner.router.openDefault((Integer) requestCode, Transition.RIGHT_TO_LEFT);
                break;
        }
    }
}
