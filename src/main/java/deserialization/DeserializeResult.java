package deserialization;

/**
 * A value read from serialized text.
 */
public interface DeserializeResult {
}
