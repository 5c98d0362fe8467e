// Stand-in for a Firebase in-app messaging rate limiter state (shrunk name): a no rules, b the event counter, c the rules, d a delay slot per rule.
package Me;

public final class l {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
