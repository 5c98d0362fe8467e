/*
 * Passes a text and a delegate straight to NamedBase and adds nothing of its own.
 */
package app.ui.bindings;

public final class NamedDelegate extends app.delegate.NamedBase {
    public NamedDelegate(String text, app.delegate.Delegate delegate) {
        super(text, delegate);
    }
}
