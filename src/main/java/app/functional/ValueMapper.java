/*
 * Interface that maps one untyped value to another untyped result.
 */
package app.functional;

public interface ValueMapper extends ej.h_2 {
    public Object apply(Object obj);
}
