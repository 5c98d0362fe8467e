// Stand-in for pa.b_2 (a shrunk JSON library's exception): the text is not the JSON asked for.
package pa;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
