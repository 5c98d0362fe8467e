// Stand-in for an androidx API-28 helper that FlexibleDelegate kind 12 holds from API 28 on.
package platform;

public final class Api28Helper {
}
