package app.chat;

/**
 * The chat that a named request is attached to.
 */
public final class ChatScope
{
}
