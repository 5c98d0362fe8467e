package sources

/**
 * The holder of one value that app2 names ValueSource, under the name graphics imports.
 */
typealias ValueSource = app2.ValueSource
