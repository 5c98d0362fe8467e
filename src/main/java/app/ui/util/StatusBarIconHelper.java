/*
 * Switches the status bar icon style for an activity: it first tries vendor window flags through
 * reflection, then applies a controller chosen by API level. setStatusBarIconsLight calls
 * trySetMiuiDarkMode first. Only when that returns false does it edit hidden layout params fields.
 * Either way it goes on to the API-level controller.
 */
package app.ui.util;

import app.dispatch.MultiAdapter;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import logging.Logger2;

import windowinsets.Api30StatusBarController;
import windowinsets.Api35StatusBarController;
import windowinsets.LegacyStatusBarController;

/**
 * Abstract and used only through static members; it has no instance state.
 */
public abstract class StatusBarIconHelper {

    public final static Logger2 logger = Logger2.getLogger(StatusBarIconHelper.class);

    /**
     * Any Exception on the way, including one from getDecorView when the window is null, is logged
     * and swallowed, so none reaches the caller.
     */
    public static void setStatusBarIconsLight(final Activity activity, final boolean light) {

        try {

            Window window;
            window = activity.getWindow();

            // The hidden-field route runs only when the reflective setExtraFlags call could not be
            // made.
            if (!trySetMiuiDarkMode(window, light)) {

                if (window != null) {
                    // Meizu keeps its own status bar flag in hidden layout params fields
                    try {
                        WindowManager.LayoutParams attributes;
                        attributes = window.getAttributes();
                        final Class attributesClass = WindowManager.LayoutParams.class;
                        final Field flagField = attributesClass.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        final Field field = attributesClass.getDeclaredField("meizuFlags");
                        flagField.setAccessible(true);
                        field.setAccessible(true);
                        // The flag constant is static, so it is read with a null target; the
                        // current flags come from this window's attributes.
                        final int darkFlagValue = flagField.getInt(null);
                        final int meizuFlags = field.getInt(attributes);
                        // Light clears the flag bit and dark sets it, leaving every other bit as
                        // it was; for example flags 0b110 with a flag of 0b100 become 0b010 for
                        // light and stay 0b110 for dark.
                        if (light) {
                            field.setInt(attributes, ~darkFlagValue & meizuFlags);
                        } else {
                            field.setInt(attributes, darkFlagValue | meizuFlags);
                        }
                        // setAttributes pushes the edited params to the window so the change takes
                        // effect.
                        window.setAttributes(attributes);
                    } catch (Exception exception) {
                        // Meizu flags are not available on this device
                    }
                }
            }

            // The decor view is wrapped in MultiAdapter and handed, with the window, to the
            // controller. SDK 35 and above, 30 to 34, and older levels each get a different class.
            // That class receives the negated light value.
            final View decorView = window.getDecorView();

            final MultiAdapter adapterController;
            adapterController = new MultiAdapter(decorView);

            // Pick the controller matching the running API level
            (Build.VERSION.SDK_INT >= 35
                    ? new Api35StatusBarController(window, adapterController)
                    : Build.VERSION.SDK_INT >= 30
                            ? new Api30StatusBarController(window, adapterController)
                            : new LegacyStatusBarController(window, adapterController))
                    .setLightStatusIcons(!light);
        } catch (final Exception e) {
            logger.error("Exception on makeStatusBarIconsLightAndroidM", e);
        }
    }

    /**
     * Returns true only when the reflected class, its constant and the window's setExtraFlags(int,
     * int) all resolve and the call succeeds; a null window or any reflection failure gives false.
     */
    public static boolean trySetMiuiDarkMode(final Window window, final boolean flag) {

        if (window != null) {
            final Class windowClass = window.getClass();

            try {
                final Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                final int darkMode = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass);
                final Class[] parameterTypes = new Class[] {int.class, int.class};
                final Method setExtraFlags = windowClass.getMethod("setExtraFlags", parameterTypes);
                // Both branches pass darkMode as the second argument; flag true passes 0 as the
                // first, false passes darkMode.
                if (flag) {
                    setExtraFlags.invoke(window, 0, darkMode);
                } else {
                    setExtraFlags.invoke(window, darkMode, darkMode);
                }
            } catch (final Exception e) {
                return false;
            }

            return true;
        }

        return false;
    }
}
