/*
 * Supplies one toolbar value per kind each time it is invoked. Kinds 0 to 2 find a child view of
 * the toolbar by id, 3 reads a dimension as a float, 4 and 5 read dimensions as whole pixel sizes,
 * and every other kind gives one scaled pixel in pixels. Nothing is cached, so each call repeats
 * the lookup.
 */
package app.toolbar;

import android.util.TypedValue;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanviren.taxi.design.customviews.toolbar.SmartAlignToolbar;

import kotlin.jvm.functions.Function0;

public final class ToolbarViewProvider implements Function0 {


    public final int kind;
    public final SmartAlignToolbar toolbar;

    public ToolbarViewProvider(SmartAlignToolbar toolbar, int kind) {
        this.kind = kind;
        this.toolbar = toolbar;
    }

    @Override
    public final Object invoke() {
        Object dimension;
        int i = this.kind;
        SmartAlignToolbar smartAlignToolbar = this.toolbar;
        switch (i) {
            case 0:
                dimension = (ImageButton) smartAlignToolbar.findViewById(2131363182);
                break;
            case 1:
                dimension = (AppCompatTextView) smartAlignToolbar.findViewById(2131363185);
                break;
            case 2:
                dimension = (AppCompatTextView) smartAlignToolbar.findViewById(2131363178);
                break;
            case 3:
                // getDimension keeps the fractional part, while kinds 4 and 5 return rounded pixel
                // sizes.
                dimension = Float.valueOf(smartAlignToolbar.getResources().getDimension(2131166086));
                break;
            case 4:
                dimension = Integer.valueOf(smartAlignToolbar.getResources().getDimensionPixelSize(2131166192));
                break;
            case 5:
                dimension = Integer.valueOf(smartAlignToolbar.getResources().getDimensionPixelSize(2131166191));
                break;
            default:
                // One scaled pixel in pixels, never less than 1
                int size = (int) TypedValue.applyDimension(2, 1.0f, smartAlignToolbar.getResources().getDisplayMetrics());
                // The int cast truncates, so where one sp comes to 0.75 px the cast gives 0 and
                // the floor raises it to 1.
                int minSize = 1;
                if (size >= 1) {
                    minSize = size;
                }
                dimension = minSize;
                break;
        }
        return dimension;
    }
}
