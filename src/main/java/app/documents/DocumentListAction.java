/*
 * An enum with no constants, so only null can have its type.
 */
package app.documents;

public enum DocumentListAction {
}
