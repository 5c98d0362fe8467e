package ui.contract;

/**
 * How a status text is coloured: plainly, as a warning or as critical.
 */
public enum StatusTextStyle {
    Neutral,
    Warning,
    Critical
}
