package diagnostics

/**
 * The class-tagged logger of the diagnostics callers: logging.Logger2 under the name they import.
 */
class Logger2 private constructor(tag: String) : logging.Logger2(tag) {
    companion object {
        @JvmStatic
        fun create(type: Class<*>): Logger2 = Logger2(type.simpleName.ifEmpty { type.name })
    }
}
