/*
 * An enum with no constants, so null is its only possible value.
 */
package app.commands;

public enum RatingEvent {
}
