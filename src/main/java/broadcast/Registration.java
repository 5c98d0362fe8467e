package broadcast;

/**
 * Registration of a receiver for one filter.
 */
public class Registration {
}
