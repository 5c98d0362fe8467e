package payments;

/**
 * A category of catalog entries; entries are matched to one by identity.
 */
public final class Category {
}
