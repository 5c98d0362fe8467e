// Stand-in for Compose's text Shadow under another short name: the same type as graphics.ShadowSpec.
package graphics

typealias TextShadow = ShadowSpec
