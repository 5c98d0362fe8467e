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
import android.graphics.Rect;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import sessionserver.SessionServer;

/**
 * The host's part of a phone, and no more: Robolectric creates the application that the manifest
 * names (so its onCreate runs for real); this installs Play services on the device (unless
 * {@code -Dstart.playServices=false}; {@code -Dstart.batteryExempt=true} exempts the app from battery
 * optimisation, as the phone's settings can; {@code -Dstart.notifications=false} turns the app's notifications off), brings up the stand-in back-end {@code SessionServer} at the
 * {@code session_server_url} setting when nothing listens there, opens an activity as the launcher
 * would (ACTION_MAIN, CATEGORY_LAUNCHER), and then acts as the system does: it starts the
 * activities and services that the app starts, returns to the previous activity when one finishes,
 * and runs the user's {@code -Dstart.steps} (see the README), printing the foreground screen after
 * each. {@code -Dstart.activity=<class>} opens another activity of the manifest the same way,
 * {@code -Dstart.extras=key=value,...} adds string extras to its intent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<String> shownNotifications = new HashSet<>();
    /** An activity of another app that the app opened (e.g. the store page), in front until the user goes back. */
    private Intent outside;
    /** The app's activity that is resumed in front; null while another app's is. */
    private ActivityController<? extends Activity> resumed;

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
        if ("false".equals(System.getProperty("start.notifications"))) {
            Shadows.shadowOf(app.getSystemService(android.app.NotificationManager.class)).setNotificationsEnabled(false);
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
            runAnimations();
            show();
            for (String step : System.getProperty("start.steps", "").split(";")) {
                if (step.isEmpty()) continue;
                System.out.println("> " + step);
                runAnimations();
                run(step);
                settle();
                runAnimations();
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
                if (!bringIntoView(view)) {
                    System.out.println("  '" + arg + "' is not on the screen");
                    return;
                }
                View clickable = view;
                while (!clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
                if (!clickable.isEnabled()) {
                    System.out.println("  '" + arg + "' is disabled");
                    return;
                }
                float[] middle = middle(view);
                if (!touch(middle, middle)) System.out.println("  '" + arg + "' does nothing when tapped");
                return;
            }
            case "type": {
                int eq = arg.indexOf('=');
                View view = find(arg.substring(0, Math.max(eq, 0)));
                if (!(view instanceof TextView)) {
                    System.out.println("  no text field '" + arg.substring(0, Math.max(eq, 0)) + "' on this screen");
                    return;
                }
                if (!bringIntoView(view)) {
                    System.out.println("  '" + arg.substring(0, eq) + "' is not on the screen");
                    return;
                }
                float[] middle = middle(view);
                touch(middle, middle);
                ShadowLooper.idleMainLooper();
                if (!view.isFocused()) {
                    System.out.println("  '" + arg.substring(0, eq) + "' took no focus: nothing typed");
                    return;
                }
                ((TextView) view).setText(arg.substring(eq + 1));
                return;
            }
            case "swipe": {
                View view = find(arg);
                if (view == null) {
                    System.out.println("  no view '" + arg + "' on this screen");
                    return;
                }
                if (!bringIntoView(view)) {
                    System.out.println("  '" + arg + "' is not on the screen");
                    return;
                }
                // A finger from the row's right end to its left end.
                Rect place = place(view);
                float y = middle(view)[1];
                touch(new float[] {place.right - 1, y}, new float[] {Math.max(place.left, 0), y});
                return;
            }
            case "back": {
                Dialog dialog = dialog();
                if (outside != null) {
                    // Leaving the system's permission prompt refuses what it asked.
                    if (asking()) answer(top);
                    outside = null;
                    if (!stack.isEmpty()) resume();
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
                    if (!stack.isEmpty()) resume();
                }
                return;
            }
            case "location": {
                // The phone's GPS gets a fix there, taken now, as it hands it to the apps listening.
                String[] at = arg.split(",");
                android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
                fix.setLatitude(Double.parseDouble(at[0]));
                fix.setLongitude(Double.parseDouble(at[1]));
                fix.setAccuracy(5f);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
                Shadows.shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
                return;
            }
            case "result": {
                // The other app in front (the camera, the gallery) answers the screen that started it: with a picture, or none.
                if (outside == null || top() == null) {
                    System.out.println("  no other app's screen is in front");
                    return;
                }
                Intent request = outside;
                outside = null;
                // As the platform does: the screen starts again, hears the answer, then comes to the front.
                resumed = stack.get(stack.size() - 1);
                resumed.restart();
                Shadows.shadowOf(top()).receiveResult(request, "picture".equals(arg) ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                        "picture".equals(arg) ? picture(request) : null);
                resumed.resume().visible();
                return;
            }
            default:
                System.out.println("  unknown step '" + step + "' (tap, type, swipe, back, wait, push, grant, location, result)");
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
        boolean changed = !started.isEmpty();
        // A finished activity leaves the task wherever it lies in it.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).get().isFinishing()) continue;
            ActivityController<? extends Activity> finished = stack.remove(i);
            if (finished == resumed) {
                finished.pause().stop();
                resumed = null;
            }
            finished.destroy();
            changed = true;
        }
        for (Intent next : started) open(next); // Robolectric gives the newest first
        // The activity now in front comes back, unless something new was started over it or another app is in front.
        if (resumed == null && outside == null && !stack.isEmpty()) resume();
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
        return changed;
    }

    /** The activity in front of the task comes back to the front. */
    private void resume() {
        resumed = stack.get(stack.size() - 1);
        resumed.restart().resume().visible();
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
            // What the other app is handed: its address in full (an Intent prints a phone number or a page's path hidden).
            System.out.println("next activity (outside the app): " + intent + (intent.getData() == null ? "" : " " + intent.getDataString()) + " " + intent.getExtras());
            if (resumed != null) resumed.pause().stop();
            resumed = null;
            outside = intent;
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) {
                ActivityController<? extends Activity> cleared = stack.remove(stack.size() - 1);
                if (cleared == resumed) cleared.pause().stop();
                cleared.destroy();
            }
            resumed = null;
        }
        ActivityController<? extends Activity> below = resumed;
        outside = null;
        if (below != null) below.pause();
        try {
            stack.add(Robolectric.buildActivity(Class.forName(component.getClassName()).asSubclass(Activity.class), intent).setup());
            resumed = stack.get(stack.size() - 1);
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

    /** A picture as the camera (its photo in "data") or a gallery (a picture's address) answers with it. */
    private Intent picture(Intent request) {
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) return new Intent().putExtra("data", photo);
        try {
            java.io.File file = java.io.File.createTempFile("picked", ".png");
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                photo.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            }
            return new Intent().setData(android.net.Uri.fromFile(file));
        } catch (java.io.IOException unwritable) {
            throw new IllegalStateException(unwritable);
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
        List<View> drawn = new ArrayList<>();
        Dialog dialog = top == null ? null : dialog();
        if (top != null) drawOrder(top.getWindow().getDecorView(), drawn);
        if (dialog != null) drawOrder(dialog.getWindow().getDecorView(), drawn);
        if (top != null) printTexts(top.getWindow().getDecorView(), "  ", drawn);
        if (dialog != null) {
            System.out.println("  dialog:");
            printTexts(dialog.getWindow().getDecorView(), "    ", drawn);
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification notification = posted.getNotification();
            String line = notification.getChannelId() + ": " + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT);
            if (shownNotifications.add(posted.getKey() + line)) System.out.println("notification on " + line);
        }
    }

    /** Prints what of the view a phone shows: on the screen and not painted over by a view drawn after it. */
    private static void printTexts(View view, String indent, List<View> drawn) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (shown(view, drawn)) {
            if (view instanceof android.widget.CompoundButton) {
                System.out.println(indent + (((android.widget.CompoundButton) view).isChecked() ? "[on] " : "[off] ") + ((TextView) view).getText());
            } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println(indent + ((TextView) view).getText());
            } else if (blank(view)) {
                System.out.println(indent + "[blank] " + (view.getId() != View.NO_ID && view.getId() >>> 24 == 0x7f
                        ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()));
            }
            if (view instanceof TextView && ((TextView) view).getError() != null) {
                // A field's error shows beside it, as its popup does on a phone.
                System.out.println(indent + "error: " + ((TextView) view).getError());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i), indent, drawn);
        }
    }

    /** A button with neither a word nor a picture, or an image that takes taps and shows none. */
    private static boolean blank(View view) {
        if (view instanceof android.widget.Button && !(view instanceof android.widget.CompoundButton)) {
            for (android.graphics.drawable.Drawable picture : ((TextView) view).getCompoundDrawablesRelative()) {
                if (picture != null) return false;
            }
            for (android.graphics.drawable.Drawable picture : ((TextView) view).getCompoundDrawables()) {
                if (picture != null) return false;
            }
            return true;
        }
        return view instanceof android.widget.ImageView && view.isClickable() && ((android.widget.ImageView) view).getDrawable() == null;
    }

    /** The view's place on the screen. */
    private static Rect place(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Rect window = windowPlace(view.getRootView());
        at[0] += window.left;
        at[1] += window.top;
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Where a window lies on the screen: an activity's fills it, another (a dialog's) is placed by its gravity, as the window manager does. */
    private static Rect windowPlace(View root) {
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        Rect whole = new Rect(0, 0, screen.widthPixels, screen.heightPixels);
        if (!(root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams)) return whole;
        android.view.WindowManager.LayoutParams params = (android.view.WindowManager.LayoutParams) root.getLayoutParams();
        if (params.type == android.view.WindowManager.LayoutParams.TYPE_BASE_APPLICATION) return whole;
        Rect placed = new Rect();
        android.view.Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), whole, params.x, params.y, placed);
        return placed;
    }

    /** The middle of the view's place on the screen. */
    private static float[] middle(View view) {
        Rect place = place(view);
        return new float[] {place.exactCenterX(), place.exactCenterY()};
    }

    /** The part of the view on the screen, after its parents' clipping and scrolling (empty when none). */
    private static Rect visible(View view) {
        Rect part = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(part)) return new Rect();
        Rect window = windowPlace(view.getRootView());
        part.offset(window.left, window.top);
        DisplayMetrics screen = view.getResources().getDisplayMetrics();
        return part.intersect(window) && part.intersect(0, 0, screen.widthPixels, screen.heightPixels) ? part : new Rect();
    }

    /** Whether the view has a size and its middle lies on the screen, in what its parents show. */
    private static boolean onScreen(View view) {
        float[] middle = middle(view);
        return view.getWidth() > 0 && view.getHeight() > 0 && visible(view).contains((int) middle[0], (int) middle[1]);
    }

    /** On the screen and not under a view drawn after it that paints its place (one with a background). */
    private static boolean shown(View view, List<View> drawn) {
        if (!onScreen(view)) return false;
        float[] middle = middle(view);
        for (int i = drawn.indexOf(view) + 1; i < drawn.size(); i++) {
            View over = drawn.get(i);
            android.graphics.drawable.Drawable paint = over.getBackground();
            boolean inside = false;
            for (android.view.ViewParent up = over.getParent(); up instanceof View && !inside; up = up.getParent()) inside = up == view;
            if (!inside && paint != null && paint.getAlpha() != 0 && visible(over).contains((int) middle[0], (int) middle[1])) return false;
        }
        return true;
    }

    /** The shown views of a window in the order they are drawn: a parent before its children, children by their z. */
    private static void drawOrder(View view, List<View> drawn) {
        if (view.getVisibility() != View.VISIBLE) return;
        drawn.add(view);
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (View child : children) drawOrder(child, drawn);
        }
    }

    /**
     * Brings the view on the screen as a user does, dragging the scrolling views it lies in until its middle shows;
     * whether it is on the screen then.
     */
    private boolean bringIntoView(View view) {
        runAnimations();
        for (int drag = 0; drag < 40 && !onScreen(view) && view.getWidth() > 0 && view.getHeight() > 0; drag++) {
            float[] middle = middle(view);
            View scroller = null;
            Rect shows = null;
            for (android.view.ViewParent up = view.getParent(); up instanceof View && scroller == null; up = up.getParent()) {
                View around = (View) up;
                shows = visible(around);
                boolean canScroll = around.canScrollVertically(1) || around.canScrollVertically(-1)
                        || around.canScrollHorizontally(1) || around.canScrollHorizontally(-1);
                if (canScroll && !shows.isEmpty() && !shows.contains((int) middle[0], (int) middle[1])) scroller = around;
            }
            if (scroller == null) return false;
            // The finger moves the content toward the scroller's middle, by at most a third of what it shows.
            float dx = clamp(shows.exactCenterX() - middle[0], shows.width() / 3f);
            float dy = clamp(shows.exactCenterY() - middle[1], shows.height() / 3f);
            float[] from = {shows.exactCenterX() - dx / 2, shows.exactCenterY() - dy / 2};
            touch(from, new float[] {from[0] + dx, from[1] + dy});
            ShadowLooper.idleMainLooper();
            runAnimations();
            if (java.util.Arrays.equals(middle, middle(view))) return false;
        }
        return onScreen(view);
    }

    private static float clamp(float value, float most) {
        return Math.max(-most, Math.min(most, value));
    }

    /**
     * A finger put down at from, moved to to and lifted, dispatched to the window in front (the dialog's when one
     * shows, which takes a touch beside it as a touch outside); whether the window took the touch.
     */
    private boolean touch(float[] from, float[] to) {
        Dialog dialog = dialog();
        View window = dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
        Rect at = windowPlace(window);
        long now = android.os.SystemClock.uptimeMillis();
        List<android.view.MotionEvent> events = new ArrayList<>();
        events.add(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, from[0], from[1], 0));
        int steps = from[0] == to[0] && from[1] == to[1] ? 0 : 10;
        for (int step = 1; step <= steps; step++) {
            events.add(android.view.MotionEvent.obtain(now, now + 16 * step, android.view.MotionEvent.ACTION_MOVE,
                    from[0] + (to[0] - from[0]) * step / steps, from[1] + (to[1] - from[1]) * step / steps, 0));
        }
        // A drag is held still a moment before the finger lifts, so it leaves the content where it is.
        if (steps > 0) events.add(android.view.MotionEvent.obtain(now, now + 16 * steps + 300, android.view.MotionEvent.ACTION_MOVE, to[0], to[1], 0));
        events.add(android.view.MotionEvent.obtain(now, now + 16 * steps + (steps > 0 ? 320 : 50), android.view.MotionEvent.ACTION_UP, to[0], to[1], 0));
        boolean taken = false;
        for (android.view.MotionEvent event : events) {
            event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
            event.offsetLocation(-at.left, -at.top);
            boolean took = window.dispatchTouchEvent(event);
            if (event.getActionMasked() == android.view.MotionEvent.ACTION_DOWN) taken = took;
            event.recycle();
        }
        return taken;
    }

    /**
     * The screen's transitions (a panel's slide, a switch's toggle...) run to their end, as a user waits for them;
     * longer animations, such as an offer's countdown, go on at the clock's pace.
     */
    private static void runAnimations() {
        for (int frame = 0; frame < 100 && transition(); frame++) ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
    }

    private static boolean transition() {
        List<?> running = org.robolectric.util.ReflectionHelpers.getField(android.animation.AnimationHandler.getInstance(), "mAnimationCallbacks");
        for (Object callback : running) {
            if (callback instanceof android.animation.Animator) {
                long length = ((android.animation.Animator) callback).getTotalDuration();
                if (length != android.animation.Animator.DURATION_INFINITE && length <= 1000) return true;
            }
        }
        return false;
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
