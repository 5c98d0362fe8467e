package downloads

import java.io.File

/** Where a download came from. */
class DownloadSource(@JvmField val url: String)

/** A download's result: its source and file, and what runs once they are set. */
class DownloadTarget {
    @JvmField var source: DownloadSource? = null
    @JvmField var file: File? = null
    @JvmField var onReady: Runnable? = null
}
