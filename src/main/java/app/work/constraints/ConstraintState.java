package app.work.constraints;

/**
 * Whether a work item's constraints currently hold; ConstraintsNotMet carries the reason.
 */
public abstract class ConstraintState {
}
