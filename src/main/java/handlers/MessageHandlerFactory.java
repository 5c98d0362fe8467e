package handlers;

/** Builds the handlers the session registers for server messages. */
public interface MessageHandlerFactory {
}
