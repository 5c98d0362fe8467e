package app.outcome;

/**
 * The outcome of an account request such as logout; it carries no value.
 */
public class Result {
}
