// Stand-in for the image cropper's picker source: the camera or the gallery.
package picker

enum class ImageSource { CAMERA, GALLERY }
