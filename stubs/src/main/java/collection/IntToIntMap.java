// Stand-in for androidx.collection's MutableIntIntMap (under a short name): the composer's virtual node counts by group.
package collection;

public final class IntToIntMap {
}
