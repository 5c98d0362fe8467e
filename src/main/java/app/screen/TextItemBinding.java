/*
 * Marker binding for text rows; ScreenBinder also casts it to TextFieldHolder.
 */
package app.screen;

public interface TextItemBinding extends ScreenItemBinding {
}
