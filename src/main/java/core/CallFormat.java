/*
 * Joins owner, method and arguments into one call text; a null argument prints as null.
 */
package core;

/**
 * Formats a traced call as "Owner.method(arg1, arg2)".
 */
public final class CallFormat {
    private CallFormat() {
    }

    public static String format(String owner, String method, Object[] args) {
        StringBuilder builder = new StringBuilder(owner).append('.').append(method).append('(');
        for (int i = 0; i < args.length; i++) {
            // Comma before every argument but the first: args {1, 2} give "Owner.method(1, 2)",
            // and empty args give "Owner.method()".
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        return builder.append(')').toString();
    }
}
