package app.listener;

/**
 * An update handed to a MessageSubscriber.
 */
public class Update {
}
