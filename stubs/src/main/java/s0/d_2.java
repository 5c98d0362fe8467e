// Stand-in for s0.d_2 (Compose's DrawScope helpers under a shrunk name): m draws a filled circle of the radius and packed colour at the centre of the scope's size.
package s0;

import android.graphics.Paint;

public final class d_2 {
    private d_2() {
    }

    public static void m(float radius, long color, I0.E_2 scope) {
        long size = scope.a.J();
        float centerX = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float centerY = Float.intBitsToFloat((int) size) / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(graphics.r_2.argb(color));
        scope.a.b.j().a.drawCircle(centerX, centerY, radius, paint);
    }
}
