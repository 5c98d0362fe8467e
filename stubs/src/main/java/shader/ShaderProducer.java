// Stand-in for Compose's shader-producing lambda of a text paint: makes the brush's shader for the packed size.
package shader;

import geometry.Size;
import graphics.ShaderBrush;
import kotlin.jvm.functions.Function0;

public final class ShaderProducer implements Function0<Object> {
    public final ShaderBrush brush;
    public final long size;

    public ShaderProducer(ShaderBrush brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return brush.createShader(new Size(size));
    }
}
