package com.lanviren.taxi.driver;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sessionserver.SessionServer;

/**
 * The host's part of a phone, and no more: Robolectric creates the application that the manifest
 * names (so its onCreate runs for real); this installs Play services on the device (unless
 * {@code -Dstart.playServices=false}; {@code -Dstart.batteryExempt=true} exempts the app from battery
 * optimisation, as the phone's settings can), brings up the stand-in back-end {@code SessionServer} at the
 * {@code session_server_url} setting when nothing listens there, opens an activity as the launcher
 * would (ACTION_MAIN, CATEGORY_LAUNCHER), and then acts as the system does: it starts the
 * activities and services that the app starts, returns to the previous activity when one finishes,
 * and runs the user's {@code -Dstart.steps} (see the README), printing the foreground screen after
 * each. {@code -Dstart.activity=<class>} opens another activity of the manifest the same way,
 * {@code -Dstart.extras=key=value,...} adds string extras to its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<String> shownNotifications = new HashSet<>();
    /** An activity of another app that the app opened (e.g. the store page), in front until the user goes back. */
    private Intent outside;

    @Test
    public void start() throws Exception {
        if (!"false".equals(System.getProperty("start.playServices"))) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = "com.google.android.gms";
            gms.versionCode = Integer.MAX_VALUE;
            Shadows.shadowOf(app.getPackageManager()).installPackage(gms);
        }
        if ("true".equals(System.getProperty("start.batteryExempt"))) {
            Shadows.shadowOf(app.getSystemService(android.os.PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        }
        URI server = URI.create(app.getSharedPreferences(app.getPackageName() + "_preferences", 0)
                .getString("session_server_url", app.getString(R.string.session_server_url)));
        SessionServer started = listening(server) ? null : new SessionServer(server.getPort());
        System.out.println("application: " + app.getClass().getName()
                + (started == null ? "" : "; stand-in server up at " + started.url()));
        try {
            String name = System.getProperty("start.activity", "com.lanviren.taxi.newdriver.view.DriverLauncherActivity");
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, name);
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
            }
            open(intent);
            show();
            settle();
            show();
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (step.isEmpty()) continue;
                System.out.println("> " + step);
                run(step);
                settle();
                show();
            }
        } finally {
            if (started != null) started.close();
        }
    }

    private static boolean listening(URI server) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(server.getHost(), server.getPort()), 500);
            return true;
        } catch (Exception refused) {
            return false;
        }
    }

    /** One user action on the foreground screen. */
    private void run(String step) {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        Activity top = top();
        switch (verb) {
            case "tap": {
                View view = find(arg);
                if (view == null) {
                    System.out.println("  no view '" + arg + "' on this screen");
                    return;
                }
                while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
                if (!view.isEnabled()) {
                    System.out.println("  '" + arg + "' is disabled");
                    return;
                }
                if (!view.performClick()) System.out.println("  '" + arg + "' does nothing when tapped");
                return;
            }
            case "type": {
                int eq = arg.indexOf('=');
                View view = find(arg.substring(0, Math.max(eq, 0)));
                if (!(view instanceof TextView)) {
                    System.out.println("  no text field '" + arg.substring(0, Math.max(eq, 0)) + "' on this screen");
                    return;
                }
                view.requestFocus();
                ((TextView) view).setText(arg.substring(eq + 1));
                return;
            }
            case "swipe": {
                View view = find(arg);
                if (view == null) {
                    System.out.println("  no view '" + arg + "' on this screen");
                    return;
                }
                long now = android.os.SystemClock.uptimeMillis();
                float from = Math.max(view.getWidth(), 400), y = view.getHeight() / 2f;
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from, y, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 100, android.view.MotionEvent.ACTION_MOVE, 0, y, 0));
                view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 200, android.view.MotionEvent.ACTION_UP, 0, y, 0));
                return;
            }
            case "back": {
                Dialog dialog = dialog();
                if (outside != null) {
                    // Leaving the system's permission prompt refuses what it asked.
                    if (asking()) answer(top);
                    outside = null;
                    if (top != null) stack.get(stack.size() - 1).restart().resume().visible();
                } else if (dialog != null && Shadows.shadowOf(dialog).isCancelable()) dialog.onBackPressed();
                else if (top != null) top.onBackPressed(); // a dialog that can't be cancelled leaves back to the screen
                return;
            }
            case "wait": {
                long ms = (long) (Double.parseDouble(arg) * 1000);
                for (long done = 0; done < ms; done += 100) {
                    pause(20);
                    ShadowLooper.idleMainLooper(Math.min(100, ms - done), TimeUnit.MILLISECONDS);
                    follow();
                }
                return;
            }
            case "push": {
                Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
                for (String pair : arg.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) push.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
                List<ResolveInfo> receivers = app.getPackageManager().queryIntentServices(push, 0);
                if (receivers.isEmpty()) {
                    System.out.println("  no service takes " + push.getAction());
                    return;
                }
                startService(push.setClassName(app, receivers.get(0).serviceInfo.name));
                return;
            }
            case "grant": {
                Shadows.shadowOf(app).grantPermissions(arg);
                // Drawing over other apps is granted on the phone's settings page, not in a prompt.
                if (android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(arg)) org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                answer(top);
                // The system's permission prompt, answered, closes.
                if (asking()) {
                    outside = null;
                    if (top != null) stack.get(stack.size() - 1).restart().resume().visible();
                }
                return;
            }
            default:
                System.out.println("  unknown step '" + step + "' (tap, type, swipe, back, wait, push, grant)");
        }
    }

    /** Runs what is due on the main thread and what the app started, until the app is quiet for a moment. */
    private void settle() {
        for (int quiet = 0, round = 0; quiet < 10 && round < 200; round++) {
            pause(30);
            boolean busy = !Shadows.shadowOf(Looper.getMainLooper()).isIdle();
            ShadowLooper.idleMainLooper();
            quiet = follow() || busy ? 0 : quiet + 1;
        }
    }

    /** The system's part: starts what the app asked for and takes finished activities off the stack. */
    private boolean follow() {
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        for (Intent next : started) open(next); // Robolectric gives the newest first
        boolean changed = !started.isEmpty();
        for (Intent next; (next = Shadows.shadowOf(app).getNextStartedService()) != null; changed = true) {
            startService(next);
        }
        for (Intent stopped; (stopped = Shadows.shadowOf(app).getNextStoppedService()) != null; changed = true) {
            ServiceController<? extends Service> service = services.remove(stopped.getComponent().getClassName());
            if (service != null) service.destroy();
        }
        for (String name : new ArrayList<>(services.keySet())) {
            if (Shadows.shadowOf(services.get(name).get()).isStoppedBySelf()) {
                services.remove(name).destroy();
                changed = true;
            }
        }
        while (!stack.isEmpty() && top().isFinishing()) {
            ActivityController<? extends Activity> finished = stack.remove(stack.size() - 1);
            finished.pause().stop().destroy();
            if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().resume().visible();
            changed = true;
        }
        return changed;
    }

    private void open(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (!found.isEmpty() && found.get(0).activityInfo.packageName.equals(app.getPackageName())) {
                component = new ComponentName(app, found.get(0).activityInfo.name);
            }
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            System.out.println("next activity (outside the app): " + intent + " " + intent.getExtras());
            if (outside == null && !stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            outside = intent;
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
        }
        ActivityController<? extends Activity> below = stack.isEmpty() || outside != null ? null : stack.get(stack.size() - 1);
        outside = null;
        if (below != null) below.pause();
        try {
            stack.add(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup());
        } catch (ClassNotFoundException | RuntimeException failed) {
            System.out.println("  could not start " + component.getClassName() + ": " + failed);
            if (below != null) below.resume();
            return;
        }
        if (below != null) below.stop();
    }

    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                service = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, service);
            }
            service.withIntent(intent).startCommand(0, 1);
        } catch (ClassNotFoundException | RuntimeException failed) {
            System.out.println("  could not start service " + name + ": " + failed);
        }
    }

    /** Whether the screen in front is the system's prompt for a permission the app asked. */
    private boolean asking() {
        return outside != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(outside.getAction());
    }

    /** The screen's pending permission request is answered with what the app now holds. */
    private void answer(Activity top) {
        ShadowActivity.PermissionsRequest request = top == null ? null : Shadows.shadowOf(top).getLastRequestedPermission();
        if (request != null) {
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
            }
            // As the platform delivers an answer: the activity may ask again.
            org.robolectric.util.ReflectionHelpers.setField(top, "mHasCurrentPermissionsRequest", false);
            top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest dialog showing over the foreground screen (one over a screen below it is hidden, as on a phone). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog dialog = shown.get(i);
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (dialog.isShowing() && (!(owner instanceof Activity) || owner == top())) return dialog;
        }
        return null;
    }

    /**
     * The view named by its id's name, or else the visible text it shows, in the dialog first, then the screen;
     * {@code name#n} is the n-th such view (from 1), as on a list whose rows share an id; {@code text*} a text that
     * begins with it (a list's row that also shows a time).
     */
    private View find(String name) {
        if (outside != null) return null;
        int hash = name.lastIndexOf('#');
        int nth = 1;
        if (hash > 0 && name.substring(hash + 1).matches("\\d+")) {
            nth = Integer.parseInt(name.substring(hash + 1));
            name = name.substring(0, hash);
        }
        boolean begins = name.length() > 1 && name.endsWith("*");
        if (begins) name = name.substring(0, name.length() - 1);
        List<View> found = new ArrayList<>();
        Dialog dialog = dialog();
        if (dialog != null) find(dialog.getWindow().getDecorView(), name, begins, found);
        if (found.isEmpty() && top() != null) find(top().getWindow().getDecorView(), name, begins, found);
        return nth >= 1 && nth <= found.size() ? found.get(nth - 1) : null;
    }

    private void find(View view, String name, boolean begins, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f
                && name.equals(view.getResources().getResourceEntryName(view.getId()))) found.add(view);
        else if (view instanceof TextView && !(view instanceof EditText)
                && (begins ? ((TextView) view).getText().toString().startsWith(name) : name.contentEquals(((TextView) view).getText()))) found.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) find(group.getChildAt(i), name, begins, found);
        }
    }

    /** What the phone shows now: the foreground activity, a dialog over it, and new notifications. */
    private void show() {
        Activity top = outside == null ? top() : null;
        System.out.println("screen: " + (outside != null ? "outside the app: " + outside
                : top == null ? "none (the app has no activity open)" : top.getClass().getName()));
        if (top != null) printTexts(top.getWindow().getDecorView(), "  ");
        Dialog dialog = dialog();
        if (dialog != null) {
            System.out.println("  dialog:");
            printTexts(dialog.getWindow().getDecorView(), "    ");
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            String line = notification.getChannelId() + ": " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (shownNotifications.add(posted.getKey() + line)) System.out.println("notification on " + line);
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof android.widget.CompoundButton) {
            System.out.println(indent + (((android.widget.CompoundButton) view).isChecked() ? "[on] " : "[off] ") + ((TextView) view).getText());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof TextView && ((TextView) view).getError() != null) {
            // A field's error shows beside it, as its popup does on a phone.
            System.out.println(indent + "error: " + ((TextView) view).getError());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent);
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
