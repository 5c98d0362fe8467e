// Stand-in for Compose's Android paint wrapper: the platform Paint, set by alpha, shader, style (0 fill, 1 stroke), join and cap.
package paint;

import android.graphics.Paint;
import android.graphics.Shader;

public final class PaintWrapper {
    public final Paint nativePaint;

    public PaintWrapper(Paint nativePaint) {
        this.nativePaint = nativePaint;
    }

    public void setAlpha(int alpha) {
        nativePaint.setAlpha(alpha);
    }

    public void setShader(Shader shader) {
        nativePaint.setShader(shader);
    }

    public void setStyle(int style) {
        nativePaint.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setStrokeJoin(int join) {
        nativePaint.setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setStrokeCap(int cap) {
        nativePaint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }
}
