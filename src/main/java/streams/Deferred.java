package streams;

/**
 * The result of a request step: a SingleResult under the name the steps use.
 */
public abstract class Deferred extends SingleResult {
}
