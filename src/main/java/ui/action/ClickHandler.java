package ui.action;

/** Handles a click that carries no view. */
public interface ClickHandler {
    void onClick();
}
