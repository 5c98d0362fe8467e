package recentjobs;

/**
 * The status of a recent job, which picks its row kind by rank.
 */
public enum StatusEnum {
}
