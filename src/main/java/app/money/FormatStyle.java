/*
 * Names the two styles a number can be formatted in: decimal or percent.
 */
package app.money;

public enum FormatStyle {
    DECIMAL,
    PERCENT
}
