package app.result;

/**
 * Base of the outcomes an operation reports.
 */
public abstract class BaseResult {
}
