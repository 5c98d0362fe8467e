// Stand-in for a Compose internal state (shrunk name) a callback is kept with; as a composable lambda's holder, b runs its content with a composer.
package f0;

public class c_2 {
    /** The composable content, run with the composer and the changed flags. */
    public kotlin.jvm.functions.Function2<Object, Integer, ?> content;

    public void b(int changed, X.s_2 composer) {
        if (content != null) {
            content.invoke(composer, changed);
        }
    }
}
