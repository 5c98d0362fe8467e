// Stand-in for X.v_2 (a Compose internal under a shrunk name); callers only check the type.
package X;

public class v_2 {
}
