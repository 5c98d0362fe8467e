package imagesource

/** Told which image source the user chose; null when none was chosen. */
interface ImageSourceListener {
    fun onSourceSelected(source: ImageSourceType?)
}
