package app.screen.factory;

import android.app.Activity;
import app.permissions.PermissionType;
import app.sync.SwitchDispatcher;
import java.util.EnumSet;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Callable;
import io.reactivex.rxjava3.subjects.SingleSubject;
import permissions.PermissionManager;

/**
 * Asks the user, through the activity in front, for each permission of the set; gives a Single of
 * the ones held once each was answered.
 */
public final class PermissionRequestTask implements Callable<Object> {
    public final SwitchDispatcher dispatcher;
    public final Set permissions;
    public final boolean rtl;

    public PermissionRequestTask(SwitchDispatcher dispatcher, Set permissions, boolean rtl) {
        this.dispatcher = dispatcher;
        this.permissions = permissions;
        this.rtl = rtl;
    }

    @Override
    public Object call() {
        Set<PermissionType> granted = EnumSet.noneOf(PermissionType.class);
        SingleSubject<Object> answered = SingleSubject.create();
        int[] waiting = {permissions.size()};
        Optional<Activity> activity = activities.ActivityTracker.INSTANCE.getForegroundActivityORx().blockingFirst();
        if (!activity.isPresent() || waiting[0] == 0) {
            answered.onSuccess(granted);
        }
        activity.ifPresent(a -> {
            PermissionManager manager = new PermissionManager(a);
            for (Object type : permissions) {
                manager.request((PermissionType) type, status -> {
                    if ((Integer) status == 1) {
                        granted.add((PermissionType) type);
                    }
                    if (--waiting[0] == 0) {
                        answered.onSuccess(granted);
                    }
                });
            }
        });
        return answered;
    }
}
