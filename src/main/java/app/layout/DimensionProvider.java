/*
 * Supplies one of two dimension resources as a pixel offset, with the index choosing which; each
 * invoke reads from the given Resources again.
 */
package app.layout;

import android.content.res.Resources;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider implements Function0 {

    public final int index;
    public final Resources resources;

    public DimensionProvider(final Resources resources, int index) {
        this.index = index;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 2 and 4 return the first dimension; 1, 3 and every other value, negatives
        // included, return the second.
        switch (this.index) {

            case 0:
                return this.resources.getDimensionPixelOffset(2131166088);
            case 1:
                return this.resources.getDimensionPixelOffset(2131166086);
            case 2:
                return this.resources.getDimensionPixelOffset(2131166088);
            case 3:
                return this.resources.getDimensionPixelOffset(2131166086);
            case 4:
                return this.resources.getDimensionPixelOffset(2131166088);
            default:
                return this.resources.getDimensionPixelOffset(2131166086);
        }
    }
}
