// Stand-in for o6.e_2 (Firebase measurement's OnEventListener under a shrunk name).
package o6;

public interface e_2 {
}
