package tflite

/**
 * A TensorFlow Lite feature whose module is installed on demand.
 */
enum class ModuleFeature {
    GPU_ACCELERATION,
}
