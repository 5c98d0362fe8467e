package files

import java.io.File

/** Told of a file once it is ready. */
interface FileCallback {
    fun onFile(file: File)
}
