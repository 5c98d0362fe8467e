// Stand-in for the Stripe SDK's JSON helper under a second short name: jsonutil.JsonUtils.
package jsonutil

typealias RouteRequestFactory = JsonUtils
