package app.texts

/**
 * Texts of the dialogs that the resource hub builds.
 */
interface ResourceProvider {
    fun requestMessage(): String?

    fun channelChoiceTitle(): String?

    fun dialogMessage(): String?
}
