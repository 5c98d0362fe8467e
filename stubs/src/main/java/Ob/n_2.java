// Stand-in for Ob.n_2 (a platform-registration holder under a shrunk name): the registration an adapter was built for.
package Ob;

public class n_2 {
}
