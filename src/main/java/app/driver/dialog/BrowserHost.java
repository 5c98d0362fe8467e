package app.driver.dialog;

import android.os.Handler;
import android.os.Looper;

import java.util.function.BiConsumer;

import app.input.VisibilityCallback;

/**
 * Shows the app's dialogs and reports, after its delay, when each becomes visible or hidden, and
 * at once what each closed with.
 */
public class BrowserHost {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int delay;
    public BiConsumer visibilityListener;
    public VisibilityCallback resultCallback;
    public java.util.List buttons;
    public app.dialogspec.DialogSpec dialog;
    public Object input;

    public BrowserHost(int delay) {
        this.delay = delay;
    }
}
