package payments;

/** How the letters of a form field's text are capitalized. */
public enum CapitalizationMode {
    NONE,
    SENTENCES,
    WORDS,
    CHARACTERS,
}
