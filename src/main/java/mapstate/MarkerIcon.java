package mapstate;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * How a marker looks: the icon named after its title and, when one is given, the image drawn.
 */
public final class MarkerIcon {
    public final String name;
    public final Bitmap image;

    public MarkerIcon(String name, Bitmap image) {
        this.name = name;
        this.image = image;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerIcon && Objects.equals(name, ((MarkerIcon) other).name)
                && Objects.equals(image, ((MarkerIcon) other).image);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, image);
    }
}
