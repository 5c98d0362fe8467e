package imagesource

/** Where a picked image comes from: a new camera photo or the gallery. */
enum class ImageSourceType {
    CAMERA,
    GALLERY
}
