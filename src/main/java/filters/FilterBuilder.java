package filters;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Builds an input dialog (a Filter): the title and result mapping are given first, the message,
 * hint, buttons, longest input and pattern are set before build.
 */
public final class FilterBuilder {
    public final String title;
    public final Function onResult;
    public String message;
    public String hint;
    public int maxLength;
    public String pattern;
    private final List<Filter.Button> buttons = new ArrayList<>();

    public FilterBuilder(String title, Function onResult) {
        this.title = title;
        this.onResult = onResult;
    }

    public FilterBuilder addButton(Supplier action, String label) {
        buttons.add(new Filter.Button(action, label));
        return this;
    }

    public Filter build() {
        return new Filter(title, message, hint, new ArrayList<>(buttons), maxLength, pattern, onResult);
    }
}
