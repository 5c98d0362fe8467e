package nd;

import java.util.List;

/**
 * A dialog being set up: g sets its title, c its message, b its buttons (ActionTarget), a shows
 * it.
 */
public interface n_2 {
    void g(String title);

    void c(String message);

    void b(List<?> buttons);

    void a();
}
