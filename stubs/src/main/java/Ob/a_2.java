// Stand-in for Ob.a_2 (a cache size policy under a shrunk name).
package Ob;

public class a_2 {
}
