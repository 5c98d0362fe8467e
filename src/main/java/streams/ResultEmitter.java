package streams;

/**
 * The side of a result stream that its producer emits into.
 */
public interface ResultEmitter {
}
