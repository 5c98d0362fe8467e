package app.base;

/**
 * The request an image is obtained for: the payload of a document screen's OBTAIN_IMAGE and
 * SHOW_PERMISSION_DECLINED actions.
 */
public final class ImageRequest {
}
