// Stand-in for Compose's LayoutCoordinates (under a short name): a laid-out node's offset in its scrolling container and its size, each packed (x/width high, y/height low; offset as float bits, size as ints).
package nodes;

public final class NodeCoordinates {
    public final long offset;
    public final long size;

    public NodeCoordinates(long offset, long size) {
        this.offset = offset;
        this.size = size;
    }
}
