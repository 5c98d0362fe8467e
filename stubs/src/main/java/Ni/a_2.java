// Stand-in for a link-building library's short-link result under its shrunk name: holds the link it is given.
package Ni;

public final class a_2 {
    /** The link. */
    public String a;
}
