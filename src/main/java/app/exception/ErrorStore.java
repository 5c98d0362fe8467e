package app.exception;

/**
 * Where a component's errors are kept for reporting.
 */
public class ErrorStore {
}
