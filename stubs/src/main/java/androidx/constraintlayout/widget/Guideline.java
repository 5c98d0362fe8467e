// Stand-in for ConstraintLayout's Guideline: an invisible view that keeps the offset it is placed at, from the start or the end of its parent.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Guideline extends View {
    public int guideBegin = -1;
    public int guideEnd = -1;

    public Guideline(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    public Guideline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
    }

    public void setGuidelineEnd(int margin) {
        guideEnd = margin;
        guideBegin = -1;
        requestLayout();
    }
}
