package mediapicker

/** The shape a picked image is cut to. */
enum class ImageShape {
    RECTANGLE,
    OVAL
}
