package screens;

/**
 * What a screen's presenter is shown again with.
 */
public interface ShowArgs {
}
