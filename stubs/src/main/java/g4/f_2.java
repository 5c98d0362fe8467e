// Stand-in for g4.f_2 (the transport event store's database function under its shrunk name): turns its input, such as the open database, into a result.
package g4;

public interface f_2 {
    Object apply(Object input);
}
