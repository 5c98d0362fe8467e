package texts;

/**
 * The texts of the jobs list screen: its title and the line shown when there are no jobs.
 */
public interface JobTexts {
    String title();

    String emptyText();
}
