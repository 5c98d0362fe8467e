/*
 * Marker binding expected, together with ImageFieldHolder, for image rows.
 */
package app.screen;

public interface ScreenItemHolder extends ScreenItemBinding {
}
