package base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import com.lanviren.taxi.driver.R;

/**
 * Base of the driver app's activities: the content is laid out edge to edge and kept clear of the
 * navigation bar.
 */
public abstract class BaseActivity extends Activity {
    /**
     * System UI flags of every screen: stable insets, content laid out behind the navigation bar.
     */
    public static final int STABLE_FLAG = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;

    /**
     * Told the bottom inset each time it is applied, in the order they were registered.
     */
    public final List<Function1<Object, ?>> insetCallbacks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(STABLE_FLAG);
        decorView.setOnApplyWindowInsetsListener((view, insets) -> {
            applyBottomInset(insets.getSystemWindowInsetBottom());
            return view.onApplyWindowInsets(insets);
        });
    }

    /**
     * Gives the content bottom padding as high as the navigation bar.
     */
    protected void applyBottomInset(int padBottom) {
        View content = findViewById(android.R.id.content);
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), padBottom);
        for (Function1<Object, ?> callback : insetCallbacks) {
            callback.invoke(padBottom);
        }
    }

    /**
     * Whether the content is drawn under the system bars instead of being fitted between them.
     */
    private boolean contentUnderSystemBars;

    public boolean getContentUnderSystemBars() {
        return contentUnderSystemBars;
    }

    public void setContentUnderSystemBars(boolean under) {
        contentUnderSystemBars = under;
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            getWindow().setDecorFitsSystemWindows(!under);
        } else {
            View decorView = getWindow().getDecorView();
            int flags = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(under
                    ? flags | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    : flags & ~View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * The actions the screen dispatched, in order, for whatever drives the screen.
     */
    public final io.reactivex.rxjava3.subjects.PublishSubject<Object> actions = io.reactivex.rxjava3.subjects.PublishSubject.create();

    public void dispatch(Object action) {
        actions.onNext(action);
    }

    /**
     * The subscriptions the screen holds while it lives; disposed when it is destroyed.
     */
    private final io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    public io.reactivex.rxjava3.disposables.CompositeDisposable getDisposables() {
        return disposables;
    }

    /** The node this screen shows, as the app's node host hands it over; null while it shows none. */
    public app.dispatch8.BaseNode node;

    /** Once the layout is set, the app's node host hands the screen the node it was opened for. */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        app.dispatch8.NodeHost.app().attach(this);
    }

    /** The user answered a permission request the app made: the request hears it. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        activities.ActivityTracker.INSTANCE.getPermissionAnswers().onNext(requestCode);
    }

    /** An activity the screen started for a result (the phone's camera or gallery) answered: its request hears it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activities.ActivityTracker.INSTANCE.getActivityResults().onNext(new activities.ActivityTracker.ActivityResult(requestCode, resultCode, data));
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (node != null) {
            app.dispatch8.NodeHost.app().start(this);
        }
    }

    @Override
    protected void onStop() {
        if (node != null) {
            app.dispatch8.NodeHost.app().stop(this);
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (node != null) {
            app.dispatch8.NodeHost.app().destroy(this);
        }
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The screen's toolbar, the view with id toolbar in its layout.
     */
    public Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }
}
