package screens;

import app.screen.factory.ScreenContext;
import java.util.function.Consumer;
import navigation.Transition;

/**
 * Starts a screen as an activity, with the request code the factory hands it, when no node host is
 * attached. Kind 7 (the navigation app choice before a trip's navigation): the list page the
 * settings' navigation app choice shows in too, from the bottom.
 */
public final class DefaultScreenSupplier implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public DefaultScreenSupplier(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        owner.router.open(com.lanviren.taxi.android.presentation.view.ListPageActivity.class, (Integer) requestCode, Transition.FROM_BOTTOM);
    }
}
