/*
 * Interface that tests one untyped value and answers true or false.
 */
package app.functional;

public interface ValuePredicate {

    public boolean test(Object obj);
}
