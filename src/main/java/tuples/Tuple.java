package tuples;

/**
 * Two values kept together, such as the hosts a lookup found and the query they answer.
 */
public class Tuple {
    public final Object first;
    public final Object second;

    public Tuple(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
