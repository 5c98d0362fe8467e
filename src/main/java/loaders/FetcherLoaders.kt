package loaders

import android.content.res.AssetManager
import android.net.Uri
import fetchers.Fetcher

/** Builds the fetcher of an asset path. */
interface AssetFetcherFactory {
    fun buildAssetFetcher(manager: AssetManager, path: String): Fetcher
}

/** Builds the fetcher of a local uri. */
interface UriFetcherFactory {
    fun buildUriFetcher(uri: Uri): Fetcher
}

/** Loads asset paths of its asset manager through the factory's fetchers. */
class AssetPathLoader(@JvmField val kind: Int, @JvmField val assets: AssetManager, @JvmField val factory: AssetFetcherFactory) : Loader {
    fun fetcherFor(path: String): Fetcher = factory.buildAssetFetcher(assets, path)
}

/** Loads local uris through the factory's fetchers. */
class LocalUriLoader(@JvmField val factory: UriFetcherFactory) : Loader {
    fun fetcherFor(uri: Uri): Fetcher = factory.buildUriFetcher(uri)
}
