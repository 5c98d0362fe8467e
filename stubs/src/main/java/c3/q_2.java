// Stand-in for c3.q_2 (Glide's ModelLoaderFactory under a shrunk name): builds a loader, given the factory of all loaders.
package c3;

public interface q_2 {
    p_2 o(v_2 multiFactory);
}
