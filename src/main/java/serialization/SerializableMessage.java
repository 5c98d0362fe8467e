package serialization;

/**
 * A message that can be written to bytes for storage or transport.
 */
public interface SerializableMessage {
}
