/*
 * Reports an unknown field, either by a message or by a field index.
 */
package errors

import L9.b_2

open class UnknownFieldException : b_2 {

    constructor(message: String) : super(message)

    constructor(index: Int) : super("An unknown field for index $index")

    constructor(message: String?, tag: Int) : super(message)
}
