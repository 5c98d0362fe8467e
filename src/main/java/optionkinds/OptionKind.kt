package optionkinds

/** The kind of a settings option; rows label the first four kinds by ordinal. No kind is named in the code. */
enum class OptionKind
