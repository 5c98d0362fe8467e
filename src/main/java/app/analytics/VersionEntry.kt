package app.analytics

/** A library's version entry: the LibraryVersion of a name. */
typealias VersionEntry = LibraryVersion

/** Reads a library's version from the context (VersionProvider under the name its registrars use). */
interface VersionExtractor : VersionProvider {
    fun extract(context: android.content.Context): String = getVersion(context)
}
