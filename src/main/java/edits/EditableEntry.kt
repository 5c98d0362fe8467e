package edits

/**
 * An entry being edited: the original values, the edited ones, and whether it is being saved.
 */
class EditableEntry(
    @JvmField val original: Original,
    @JvmField var editedName: String?,
    @JvmField var editedDetails: String?
) {
    @JvmField
    var isSaving: Boolean = false

    fun originalDetails(): String? = original.details

    /**
     * The values the entry had before the edit.
     */
    class Original(@JvmField val name: String?, @JvmField val details: String?)
}
