// Stand-in for Compose's object-keyed map under the name the lazy-item cache uses: androidx.collection.MutableScatterMap.
package collections

typealias ObjectMap = androidx.collection.MutableScatterMap
