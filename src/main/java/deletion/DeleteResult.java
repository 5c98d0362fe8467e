package deletion;

import app.screen.factory.ScreenContext;
import com.lanviren.taxi.android.presentation.profiledeletion.ProfileDeletionActivity;
import navigation.Transition;

import java.util.function.Consumer;

/**
 * Opens the profile deletion screen as an activity for the request code it is given (a non-null
 * Integer), sliding in from the bottom, when no node host can show the deletion node.
 */
public final class DeleteResult implements Consumer {
    public final ScreenContext owner;
    public final int kind;

    public DeleteResult(ScreenContext owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object requestCode) {
        owner.router.open(ProfileDeletionActivity.class, (Integer) requestCode, Transition.FROM_BOTTOM);
    }
}
