// Stand-in for b5.v_2 (the Maps SDK's tile-provider holder under its shrunk name): the provider a tile overlay asks for its tiles.
package b5;

public final class v_2 {
    public final Object a;

    public v_2(Object provider) {
        this.a = provider;
    }
}
