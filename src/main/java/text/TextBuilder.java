package text;

import formatting.FieldWriter;

/**
 * Collects the text a message describes itself with; its fields are written through the
 * FieldWriter it is.
 */
public class TextBuilder extends FieldWriter {
    @Override
    public TextBuilder append(String text) {
        super.append(text);
        return this;
    }
}
