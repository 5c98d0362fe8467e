// Stand-in for a check's result consumer (play-services style): takes the result of a check.
package app.checks

interface CheckResultHandler {
    fun accept(result: Any?)
}
