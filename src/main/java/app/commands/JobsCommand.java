/*
 * Jobs list commands; reordering the constants changes their ordinal() and values().
 */
package app.commands;

public enum JobsCommand {
    SHOW_PROGRESS,
    SHOW_JOBS,
    SHOW_NO_ORDERS,
}
