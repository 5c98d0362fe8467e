// Stand-in for the Facebook SDK's access-token refresh request info under a short name: the Graph path and grant type a refresh is sent with.
package tokens

interface TokenRefreshInfo {
    fun graphPath(): String

    fun grantType(): String
}
