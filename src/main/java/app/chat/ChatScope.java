package app.chat;

/**
 * The chat that a named request is attached to.
 */
public final class ChatScope
{
 * The request a named holder (a title and a body) belongs to.
 */
public interface ChatScope {
}
