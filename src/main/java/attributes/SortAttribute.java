package attributes;

/**
 * An attribute a list is sorted by; a Wrapper makes a pair of its two selectors.
 */
public final class SortAttribute {
}
