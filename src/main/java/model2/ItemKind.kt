package model2

/**
 * The kinds of item ResourceStrings labels, by ordinal.
 */
enum class ItemKind
