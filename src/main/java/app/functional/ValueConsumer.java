/*
 * Interface that takes a single untyped value and returns nothing.
 */
package app.functional;

public interface ValueConsumer {
    public void accept(Object o);


}
