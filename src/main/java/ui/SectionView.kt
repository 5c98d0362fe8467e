package ui

import java.util.function.Function

/**
 * Binding of a section of a screen: a group of fields shown or hidden together.
 */
open class SectionView(owner: Any?, extractor: Function<Any?, Any?>?) : StateView(owner, extractor)
