package payments;

import java.util.ArrayList;

/**
 * One field of a form as the server describes it: its key, kind, texts, validation and formatting.
 */
public final class FieldDefinition {
    public String key;
    public FieldType type;
    public String title;
    public String defaultText;
    public boolean disabled;
    public boolean required;
    /** A regular expression a text value must match in full; null accepts any value. */
    public String validationPattern;
    /** Sizes of the space-separated groups the text is shown in; null or empty shows it as is. */
    public ArrayList groupSizes;
    public CapitalizationMode capitalization;
}
