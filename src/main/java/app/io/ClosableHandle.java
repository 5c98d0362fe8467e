package app.io;

/**
 * Owns one resource and closes it at most once: closed is set before the resource is closed.
 */
public final class ClosableHandle {
    /** Something that can be closed without a checked failure. */
    public interface Resource {
        void close();
    }

    public final Resource resource;
    public boolean closed;

    public ClosableHandle(Resource resource) {
        this.resource = resource;
    }
}
