/*
 * A label paired with an on/off flag, both final once the object is built.
 */
package app.events;

public final class ToggleState {
    public final String label;
    public final boolean enabled;

    public ToggleState(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
