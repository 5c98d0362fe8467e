// Stand-in for j6.g_2 (FirebaseApp under a shrunk name): f initialises the default app with a context, c gives it, b gives a component (made once by its no-argument constructor), a checks it is usable; field a is the application context.
package j6;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class g_2 {
    private static g_2 defaultApp;
    public final Context a;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private g_2(Context context) {
        this.a = context;
    }

    public static synchronized g_2 f(Context context) {
        if (defaultApp == null) {
            defaultApp = new g_2(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized g_2 c() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return defaultApp;
    }

    public void a() {
        if (a == null) {
            throw new IllegalStateException("FirebaseApp has no context");
        }
    }

    public synchronized Object b(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }

    /** Checks the app is usable (as a does). */
    public void ensureActive() {
        a();
    }

    /** The application context. */
    public Context getApp() {
        return a;
    }
}
