/*
 * View types for a message row: the user's own message or the recipient's.
 */
package message.compose;

public enum SenderType {
    RECIPIENT, MY
}
