package choices;

/**
 * An option of a choice list; the list shows which one is selected.
 */
public interface Choice {
}
