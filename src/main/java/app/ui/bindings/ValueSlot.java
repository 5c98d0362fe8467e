package app.ui.bindings;

/**
 * A slot of a screen state that shows one value, such as an icon or a text.
 */
public interface ValueSlot extends app.input.ValueField {
}
