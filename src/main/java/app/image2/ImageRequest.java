package app.image2;

import com.bumptech.glide.e_2;

/**
 * Only forwards the image URL to the superclass constructor.
 */
public final class ImageRequest extends e_2 implements dnsconf.TokenInfo {
    /** The certificate pins of the host a request is made for (null: none). */
    public java.util.List<String> pins;

    public ImageRequest(String imageUrl) {
        super(imageUrl);
    }

    /** A request for host, to be checked against its certificate pins. */
    public ImageRequest(String host, java.util.List<String> pins) {
        super(host);
        this.pins = pins;
    }

}
