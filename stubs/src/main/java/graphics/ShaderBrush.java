// Stand-in for Compose's ShaderBrush: a brush drawn by the platform shader it makes for a size.
package graphics;

public abstract class ShaderBrush extends Brush {
    public abstract android.graphics.Shader createShader(geometry.Size size);
}
