// Stand-in for androidx.lifecycle's ViewModelStoreOwner (shrunk name): the owner of a view-model store.
package androidx.lifecycle;

public interface i0_2 {
    h0_2 getViewModelStore();
}
