// Stand-in for androidx ProfileInstaller's DiagnosticsCallback under a short name: told of diagnostics and of the install result code.
package diagnostics

interface DiagnosticsListener {
    fun onDiagnostic()

    fun onResult(resultCode: Int, throwable: Any?)
}
