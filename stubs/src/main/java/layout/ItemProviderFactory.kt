// Stand-in for Compose's item-provider lambda: gives the current ItemProvider.
package layout

typealias ItemProviderFactory = () -> Any?
