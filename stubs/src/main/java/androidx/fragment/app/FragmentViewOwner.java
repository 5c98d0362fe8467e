// Stand-in for androidx FragmentViewLifecycleOwner: the saved-state controller of a fragment's view (shrunk e).
package androidx.fragment.app;

public final class FragmentViewOwner {
    public final SavedStateController e = new SavedStateController();
}
