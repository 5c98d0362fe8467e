package app.fields;

/**
 * State of a field shown with an icon of a form.
 */
public class IconFieldView extends StateView {
}
