package offers;

/**
 * What a session holds for the offer on screen (the offer with the view that shows it).
 */
public interface Callback1 {
}
