/*
 * Keeps a weak set of lifecycle listeners and replays the current state to each one as it is
 * added. CameraPresenter also uses it as a plain request record, through the second constructor.
 */
package app.input;

import lifecycle.LifecycleCallbacks;
import lifecycle.LifecycleSource;
import payments.RouteArea;
import util.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleRegistry implements LifecycleSource {
    public boolean destroyed;
    public boolean stopped;
    public final Object listeners;

    public LifecycleRegistry() {
        // Listeners are held weakly and drop out once nothing else refers to them.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
    }

    @Override
    public final void removeListener(final LifecycleCallbacks listener) {
        ((Set)this.listeners).remove(listener);
    }

    @Override
    public final void addListener(final LifecycleCallbacks listener) {
        ((Set)this.listeners).add(listener);
        // A new listener is brought to the current state at once; destroyed is checked before
        // stopped.
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.stopped) {
            listener.onStop();
        } else {
            listener.onStart();
        }
    }

    public final void onStart() {
        // onStart clears destroyed and stopped, so later listeners receive onStart.
        this.destroyed = false;
        this.stopped = false;
        // Listeners are copied before notifying, so a callback that adds or removes listeners
        // cannot disturb the loop.
        final List snapshot = Lists.toArrayList((Set)this.listeners);
        for (final Object next : snapshot) {
            ((LifecycleCallbacks)next).onStart();
        }
    }

    public final void onStop() {
        // stopped is set but destroyed is left as it is; a later addListener still reports destroy
        // first.
        this.stopped = true;
        final List snapshot = Lists.toArrayList((Set)this.listeners);
        for (final Object next : snapshot) {
            ((LifecycleCallbacks)next).onStop();
        }
    }

    public final void onDestroy() {
        this.destroyed = true;
        final List snapshot = Lists.toArrayList((Set)this.listeners);
        for (final Object next : snapshot) {
            ((LifecycleCallbacks)next).onDestroy();
        }
    }

    /**
     * For records built this way, CameraPresenter reads listeners as the route, stopped as the
     * animate flag and destroyed as the my-location flag.
     */
    public LifecycleRegistry(final RouteArea routeId, final boolean stopped, final boolean destroyed) {
        this.listeners = routeId;
        this.stopped = stopped;
        this.destroyed = destroyed;
    }
}
