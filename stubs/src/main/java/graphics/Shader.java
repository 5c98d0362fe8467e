// Stand-in for Compose's ShaderBrush (short name): a fill drawn by a shader.
package graphics;

public abstract class Shader extends Fill {
}
