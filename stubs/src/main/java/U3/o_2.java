// Stand-in for U3.o_2 (a zoomable image view's attacher under a shrunk name): G is the zoom matrix, d the current scale, e the largest scale, a applies the matrix to the view.
package U3;

import android.graphics.Matrix;
import android.widget.ImageView;

public final class o_2 {
    public final ImageView view;
    public final float e;
    public final Matrix G = new Matrix();

    public o_2(ImageView view, float maxScale) {
        this.view = view;
        this.e = maxScale;
    }

    public float d() {
        float[] values = new float[9];
        G.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void a() {
        view.setImageMatrix(G);
    }
}
