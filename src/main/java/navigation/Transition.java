package navigation;

/**
 * How a newly opened screen comes in.
 */
public enum Transition {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    FROM_BOTTOM,
    TO_BOTTOM,
    FADE,
    /** The system's own window animation. */
    DEFAULT_SYSTEM
}
