// Stand-in for androidx.collection's sparse-array marker: the value a deleted slot holds until the array is compacted.
package collection;

public final class SparseMarkers {
    public static final Object DELETED = new Object();

    private SparseMarkers() {
    }
}
