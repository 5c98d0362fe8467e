package host;

/**
 * A screen hosted by an activity.
 */
public interface ActivityHost {
}
