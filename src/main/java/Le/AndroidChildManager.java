package Le;

import android.app.Activity;

import app.child.ChildContext;
import app.child.ChildManager;
import app.logging.Logger2;

/**
 * The child manager of an Android session: opens its pages through the session's activity and
 * remembers the first activity shown and the orientation it started in.
 */
public final class AndroidChildManager extends ChildManager {
    public Activity firstActivity;
    public int startOrientation;

    public AndroidChildManager(Activity activity) {
        super(new ChildContext(activity), Logger2.forClass(AndroidChildManager.class));
    }
}
