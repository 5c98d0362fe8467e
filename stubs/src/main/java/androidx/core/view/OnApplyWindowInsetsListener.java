// Stand-in for androidx.core.view.OnApplyWindowInsetsListener: told the insets a view gets.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
