package screens;

/**
 * What a screen's presenter is attached with.
 */
public class ScreenArgs {
}
