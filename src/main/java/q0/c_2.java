package q0;

import android.content.Context;

import app.dialogs.StateChangeListener;

/**
 * Makes the app's dialogs: e gives a dialog shown in context for owner, whose button presses go
 * to listener.
 */
public interface c_2 {
    Object e(Context context, Object owner, StateChangeListener listener);
}
