package app.ui.bindings;

import java.util.function.Function;
import java.util.function.Supplier;

import state.StateView;

/**
 * The snackbar of a screen state: a short message shown at the bottom, either until dismissed or
 * for a number of milliseconds; hidden until shown.
 */
public class SnackbarHost extends StateView {
    public boolean indefinite;
    public long durationMillis;

    private final app.scheduling.MainHandler handler = new app.scheduling.MainHandler();
    private final Runnable hide = () -> setVisible(false);

    public SnackbarHost(Object owner, Function extractor) {
        super(owner, extractor);
        visible = false;
    }

    /**
     * One with no view of its own in the screen's layout shows in a text bar at the bottom of the
     * screen's content: light text on a plain dark background, which covers what lies under it.
     */
    @Override
    public void bind(Object screenView) {
        super.bind(screenView);
        if (extractor == null && screenView instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) screenView;
            android.widget.TextView bar = new android.widget.TextView(activity);
            bar.setBackgroundColor(0xFF323232);
            bar.setTextColor(android.graphics.Color.WHITE);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            bar.setPadding(padding, padding, padding, padding);
            ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).addView(bar, new android.widget.FrameLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.BOTTOM));
            view = new ui.binding.TextBinding(bar);
            setValue(value);
            setVisible(visible);
        }
    }

    public void show(Supplier message, boolean indefinite, long durationMillis) {
        this.indefinite = indefinite;
        this.durationMillis = durationMillis;
        setValue(message.get());
        setVisible(true);
        handler.removeCallbacks(hide);
        if (!indefinite) {
            handler.postDelayed(hide, durationMillis);
        }
    }

    /** Shows the message for durationMillis (show, under the name the compose screen calls). */
    public void schedule(Supplier message, boolean indefinite, long durationMillis) {
        show(message, indefinite, durationMillis);
    }
}
