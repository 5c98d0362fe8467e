// Stand-in for Glide's video decoder media initializer under a short name: points a MediaMetadataRetriever at its source.
package media

import android.media.MediaMetadataRetriever

interface RetrieverInitializer {
    fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any?)
}
