// Stand-in for a logging library's factory (shrunk name): g gives the logger named for a class.
package F8;

public final class f_2 {
    private f_2() {
    }

    public static java.util.logging.Logger g(Class<?> type) {
        return java.util.logging.Logger.getLogger(type.getName());
    }
}
