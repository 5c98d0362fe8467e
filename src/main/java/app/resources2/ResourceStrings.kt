/*
 * Reads strings from Android Resources and, as a ModelLoaderFactory, builds loaders that open
 * resources through a Uri-to-ParcelFileDescriptor loader taken from the multi-model factory.
 */
package app.resources2

import android.content.res.Resources
import android.net.Uri
import android.os.ParcelFileDescriptor
import model2.ItemKind

// Both kinds keep the resources the same way.
class ResourceStrings(private val resources: Resources, kind: Int) : ModelLoaderFactory {
    fun getString(message: Int): String {
        return resources.getString(message)
    }

    /**
     * itemKind must be an ItemKind, or the cast throws ClassCastException. Ordinals 0 to 9 each
     * map to a fixed string resource, and any other ordinal throws NoWhenBranchMatchedException.
     */
    fun getLabel(itemKind: Any): String {
        return when ((itemKind as ItemKind).ordinal) {
            0 -> this.getString(2131886191)
            1 -> this.getString(2131886192)
            2 -> this.getString(2131886198)
            3 -> this.getString(2131886200)
            4 -> this.getString(2131886197)
            5 -> this.getString(2131886194)
            6 -> this.getString(2131886196)
            7 -> this.getString(2131886199)
            8 -> this.getString(2131886193)
            9 -> this.getString(2131886195)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Asks the factory for the loader that turns a Uri into a ParcelFileDescriptor, then wraps it
     * with these resources in a ResourceFileLoader.
     */
    override fun createLoader(v: MultiModelLoaderFactory): ModelLoader {
        val parcelFileDescriptoreLoader: ModelLoader = v.build(
            Uri::class.java,
            ParcelFileDescriptor::class.java,
        )
        return ResourceFileLoader(this.resources, parcelFileDescriptoreLoader)
    }
}
