package app.buttons;

/**
 * A view that holds a button.
 */
public interface ButtonHost {
}
