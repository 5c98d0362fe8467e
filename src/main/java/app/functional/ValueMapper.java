package app.functional;

/**
 * Maps any object to another object; no types are checked at compile time.
 */
public interface ValueMapper {
    public Object apply(Object obj);
}
