package strings

/** The labels of the option kinds, in kind order. */
interface OptionStrings {
    fun firstKindLabel(): String

    fun secondKindLabel(): String

    fun thirdKindLabel(): String

    fun fourthKindLabel(): String
}

/** Something that holds the option texts. */
interface StringsOwner {
    fun strings(): OptionStrings
}
