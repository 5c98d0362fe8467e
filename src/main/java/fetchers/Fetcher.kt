package fetchers

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import java.io.InputStream

/**
 * Opens the data of one model.
 */
interface Fetcher {
    fun open(): InputStream
}

/** Opens a file of the app's assets by its path. */
class AssetFetcher(@JvmField val manager: AssetManager, @JvmField val path: String, @JvmField val kind: Int) : Fetcher {
    override fun open(): InputStream = manager.open(path)
}

/** Opens a content or file uri through the content resolver. */
class ContentFetcher(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val kind: Int) : Fetcher {
    override fun open(): InputStream = resolver.openInputStream(uri) ?: throw java.io.FileNotFoundException(uri.toString())
}
