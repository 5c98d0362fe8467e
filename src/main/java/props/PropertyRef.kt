package props

/**
 * The delegated-property reference that reflection names PropertyRef, under the name widget imports.
 */
typealias PropertyRef = reflection.PropertyRef
