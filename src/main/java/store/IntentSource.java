package store;

/**
 * Where an emitted intent comes from; logged with the intent.
 */
public interface IntentSource {
}
