package base;

import android.os.Bundle;
import android.view.View;

/**
 * A full screen of the app: besides the navigation bar, its content keeps clear of the status bar.
 */
public abstract class BaseScreenActivity extends BaseActivity {
    /**
     * Top padding, in pixels, that a screen's content has above the status bar's height.
     */
    public static final int initialOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View decorView = getWindow().getDecorView();
        decorView.setOnApplyWindowInsetsListener((view, insets) -> {
            View content = findViewById(android.R.id.content);
            content.setPadding(content.getPaddingLeft(), initialOffset + insets.getSystemWindowInsetTop(), content.getPaddingRight(), content.getPaddingBottom());
            applyBottomInset(insets.getSystemWindowInsetBottom());
            return view.onApplyWindowInsets(insets);
        });
    }
}
