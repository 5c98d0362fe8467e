// Stand-in for c3.p_2 (Glide's ModelLoader under a shrunk name): a loader of one kind of model into data.
package c3;

public interface p_2 {
}
