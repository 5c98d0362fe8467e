// Stand-in for a play-services API client under a short name: built on a context with its options.
package apiclients

import android.content.Context

class ApiClient(@JvmField val context: Context, @JvmField val options: Any?)
