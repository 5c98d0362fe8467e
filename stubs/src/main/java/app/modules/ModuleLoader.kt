// Stand-in for play-services' DynamiteModule: versions of a module bundled with the app (its descriptor class) or served by the platform's module provider.
package app.modules

import android.content.Context
import android.net.Uri

object ModuleLoader {
    /** The version the module provider reports for [moduleId]; 0 when no provider answers. */
    @JvmStatic
    fun remoteVersionOf(context: Context?, moduleId: String?, flag: Boolean): Int {
        if (context == null || moduleId == null) return 0
        val uri = Uri.parse("content://com.google.android.gms.chimera/" + (if (flag) "api_force_staging" else "api") + "/" + moduleId)
        val cursor = try {
            context.contentResolver.query(uri, null, null, null, null)
        } catch (e: RuntimeException) {
            null
        } ?: return 0
        cursor.use { return if (it.moveToFirst()) it.getInt(0) else 0 }
    }

    /** MODULE_VERSION of the module's bundled descriptor class; 0 when the app bundles none. */
    @JvmStatic
    fun localVersionOf(context: Context?, moduleId: String?): Int {
        if (context == null || moduleId == null) return 0
        return try {
            val descriptor = context.applicationContext.classLoader
                .loadClass("com.google.android.gms.dynamite.descriptors.$moduleId.ModuleDescriptor")
            descriptor.getDeclaredField("MODULE_VERSION").getInt(null)
        } catch (e: ClassNotFoundException) {
            0
        } catch (e: ReflectiveOperationException) {
            0
        }
    }
}
