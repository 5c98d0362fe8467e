package subjects;

/**
 * A stream that values are pushed into: each value given to onNext goes to its observers.
 */
public interface Channel {
    void onNext(Object value);
}
