/*
 * Restriction event keys, which can be used wherever a ListEventKind is expected.
 */
package app.commands;

public enum RestrictionsEvent implements ListEventKind {
    SET_RESTRICTIONS_DATA,
    SET_REQUEST_MODE,
    DISALLOW_TO_SKIP,
}
