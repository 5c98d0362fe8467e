// Stand-in for Ba.c_2 (a list library's item binder under a shrunk name): binds one item into its row's holder.
package Ba;

public interface c_2 {
    void d(Object item, g_2 holder);
}
