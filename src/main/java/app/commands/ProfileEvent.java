/*
 * Declares no constants, so only null can stand for a ProfileEvent.
 */
package app.commands;

public enum ProfileEvent {
}
