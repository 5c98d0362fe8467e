// Stand-ins for Firebase Remote Config's server and throttling exceptions under short names.
package configerrors

class ServerException(@JvmField val httpStatusCode: Int, @JvmField val code: Int, message: String?) : Exception(message)

class ThrottledException(message: String?) : Exception(message)
