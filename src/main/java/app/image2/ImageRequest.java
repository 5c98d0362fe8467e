package app.image2;

import com.bumptech.glide.e_2;

/**
 * Only forwards the image URL to the superclass constructor.
 */
public final class ImageRequest extends e_2 {

    public ImageRequest(String imageUrl) {
        super(imageUrl);
    }

}
