// Stand-in for Compose's SlotReader (runtime internals under a short name): the reader of a slot table the composer reads groups through.
package runtime;

public final class GroupReader {
}
