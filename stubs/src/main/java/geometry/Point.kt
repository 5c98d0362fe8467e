// Stand-in for Compose's Offset under another short name: the same type as geometry.OffsetValue.
package geometry

typealias Point = OffsetValue
