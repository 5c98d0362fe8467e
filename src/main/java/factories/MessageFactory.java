package factories;

/** Builds the messages the session sends. */
public interface MessageFactory {
}
