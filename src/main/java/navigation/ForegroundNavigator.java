package navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import app.layout.LayoutDirection;
import com.lanviren.taxi.android.presentation.view.GetInTouchActivity;
import io.reactivex.rxjava3.core.Observable;
import java.util.Optional;

/**
 * The sign-in flow's router over the activity in the foreground: each screen is opened from it for
 * a result, with the text direction it is to be laid out in. Nothing opens while no activity is in
 * the foreground.
 */
public final class ForegroundNavigator implements Navigator {
    /** The extra a screen reads its text direction from (a LayoutDirection's name). */
    public static final String EXTRA_LAYOUT_DIRECTION = "layout_direction";

    public final Context context;
    public final Observable<Optional<Activity>> foregroundActivity;

    public ForegroundNavigator(Context context, Observable<Optional<Activity>> foregroundActivity) {
        this.context = context;
        this.foregroundActivity = foregroundActivity;
    }

    @Override
    public void open(Class screen, int requestCode, LayoutDirection direction) {
        Optional<Activity> activity = foregroundActivity.blockingFirst(Optional.empty());
        if (activity.isPresent()) {
            Intent intent = new Intent(activity.get(), screen).putExtra(EXTRA_LAYOUT_DIRECTION, direction.name());
            activity.get().startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void openGetInTouch(int requestCode, LayoutDirection direction) {
        open(GetInTouchActivity.class, requestCode, direction);
    }
}
