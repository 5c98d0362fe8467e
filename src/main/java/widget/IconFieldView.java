package widget;

import java.util.function.Function;

/**
 * State of a field shown with an icon of a form: the picture it shows (setImage; the icon of image
 * while there is none) and whether it can be edited.
 */
public class IconFieldView extends StatePanel {
    /** The icon shown while the field holds no picture. */
    public final Placeholder image = new Placeholder();
    /** The picture the field holds; null for none. */
    public Object picture;

    public IconFieldView() {
        super();
    }

    public IconFieldView(Object owner, Function extractor) {
        super(owner, extractor);
    }

    /** Shows the picture, or the placeholder icon when it is null. */
    public void setImage(Object picture) {
        this.picture = picture;
        setValue(picture != null ? picture : image.icon);
    }

    /** The field's placeholder icon. */
    public final class Placeholder {
        public Object icon;

        public void setIcon(Object icon) {
            this.icon = icon;
            if (picture == null) {
                setValue(icon);
            }
        }
    }
}
