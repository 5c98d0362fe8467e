// Stand-in for Compose's ChangeList (runtime internals under a short name): the buffer the composer records its changes into.
package changes;

public final class ChangeBuffer {
}
