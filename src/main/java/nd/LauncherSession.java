package nd;

import android.os.Bundle;

import java.util.Optional;

import Le.AndroidChildManager;

/**
 * Binds a launcher activity to its application's session manager. While attached it holds the
 * activity as its callback and a component with the activity's child manager.
 */
public final class LauncherSession {
    public DriverSession activity;
    public SessionApp app;
    public Object callback;
    public LauncherComponent component;
    public Bundle savedState;
    /** The launcher's actions while attached. */
    private io.reactivex.rxjava3.disposables.Disposable actions;

    public LauncherSession(DriverSession activity) {
        this.activity = activity;
    }

    /**
     * Registers with the activity's application and builds the component for the activity.
     */
    public void attach(DriverSession activity, Bundle savedState) {
        this.activity = activity;
        this.savedState = savedState;
        this.callback = activity;
        this.component = new LauncherComponent(new AndroidChildManager(activity));
        this.app = SessionApp.of(activity.getApplication());
        app.sessionManager().register(this);
        // Once the launcher's start-up checks pass (LaunchAction kind 11) the app goes on to its root flow.
        if (activity instanceof base.BaseActivity) {
            actions = ((base.BaseActivity) activity).actions.subscribe(action -> {
                if (action instanceof widgets.LaunchAction && ((widgets.LaunchAction) action).kind == 11) {
                    app.launch(this);
                }
            });
        }
    }

    /**
     * Lets go of the activity: the child manager no longer keeps it as its first activity.
     */
    public void unbind() {
        if (actions != null) {
            actions.dispose();
        }
        if (component != null && component.childManager instanceof AndroidChildManager) {
            AndroidChildManager childManager = (AndroidChildManager) component.childManager;
            if (childManager.firstActivity == activity) {
                childManager.firstActivity = null;
            }
        }
        activity = null;
    }

    /**
     * The node the application's sessions run now; empty when detached or when none runs.
     */
    public Optional<Object> activeNode() {
        return app == null ? Optional.empty() : app.sessionManager().activeNode();
    }
}
