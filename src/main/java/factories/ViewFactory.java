package factories;

import java.util.function.Function;

/**
 * Makes a presenter's view from what it is given.
 */
public interface ViewFactory extends Function<Object, Object> {
}
