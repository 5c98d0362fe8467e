// Stand-in for Ob.e_2 (Firebase's component container under its shrunk name): what a component factory builds from.
package Ob;

public interface e_2 {
}
