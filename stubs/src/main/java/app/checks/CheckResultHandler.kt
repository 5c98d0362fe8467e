// Stand-in for a check's result consumer (play-services style): takes the result of a check.
package app.checks

interface CheckResultHandler : ej.f_2 {
    override fun accept(result: Any?)
}
