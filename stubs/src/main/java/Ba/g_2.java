// Stand-in for Ba.g_2 (a list library's row holder under a shrunk name): what an item binder binds an item into.
package Ba;

public interface g_2 {
}
