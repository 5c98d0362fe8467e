/*
 * A marker interface with no members beyond base.BaseListener.
 */
package app.binding;

public interface TextPart extends base.BaseListener {
}
