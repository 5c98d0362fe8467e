// Stand-in for n6.b_2 (a play-services internal marker interface under a shrunk name); its implementers name no member of it.
package n6;

public interface b_2 {
}
