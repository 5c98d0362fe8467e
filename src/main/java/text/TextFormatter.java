package text;

/**
 * Writes texts from their parts.
 */
public interface TextFormatter {
}
