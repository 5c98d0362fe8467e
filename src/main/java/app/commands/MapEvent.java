/*
 * Declares no constants, so only null can stand for a MapEvent.
 */
package app.commands;

public enum MapEvent {
}
