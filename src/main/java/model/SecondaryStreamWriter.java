package model;

/**
 * Writes the body of a resource query for the secondary stream.
 */
public final class SecondaryStreamWriter extends StreamWriter {
    @Override
    public String stream() {
        return "secondary";
    }
}
