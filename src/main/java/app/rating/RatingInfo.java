package app.rating;

/**
 * A rating step's result: the rating given (null when none was).
 */
public class RatingInfo {
    public Object rating;
}
