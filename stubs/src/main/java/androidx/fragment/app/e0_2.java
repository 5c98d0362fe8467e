// Stand-in for androidx fragment's operation state (shrunk name): the visibility a fragment's view ends in.
package androidx.fragment.app;

public enum e0_2 {
    VISIBLE,
    INVISIBLE,
    GONE
}
