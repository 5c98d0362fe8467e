package app.screen.factory;

import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import java.util.function.Consumer;
import navigation.Transition;

/**
 * Starts a screen as an activity, with the request code the factory hands it, when no node host is
 * attached. Kinds 10, 11 and 12 (the documents', the user info's and the vehicle info's help): the get-in-touch screen,
 * coming in as its node would (left to right).
 */
public final class ScreenCallback implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public ScreenCallback(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        switch (kind) {
            case 10:
            case 11:
            case 12:
                owner.router.open(GetInTouchActivity.class, (Integer) requestCode, Transition.LEFT_TO_RIGHT);
                break;
        }
    }
}
