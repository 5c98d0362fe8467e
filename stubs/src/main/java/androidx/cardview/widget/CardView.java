// Stand-in for androidx.cardview.widget.CardView: a FrameLayout whose padding is the content padding c plus the shadow padding d; a(...) applies a padding.
package androidx.cardview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    /** The content padding. */
    public final Rect c = new Rect();
    /** The shadow padding. */
    public final Rect d = new Rect();

    public CardView(Context context) {
        super(context);
    }

    public static void a(CardView view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
