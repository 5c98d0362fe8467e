// Stand-in for in-app messaging's display binding: the display and the activity it shows on.
package inappdisplay;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import inappcore.MessageCallbacks;

public final class DisplayBinding {
    public final Display display;
    public final Activity activity;

    public DisplayBinding(Display display, Activity activity) {
        this.display = display;
        this.activity = activity;
    }

    /** The message showing, its callbacks, and the view it is shown in. */
    public static final class Display {
        public Object currentMessage;
        public MessageCallbacks callbacks;
        public View messageView;

        /** Takes the message view off the activity's window. */
        public void dismiss(Activity activity) {
            View view = messageView;
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            messageView = null;
        }
    }
}
