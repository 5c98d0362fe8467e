// Stand-in for Compose's TextUnit under another short package: the same type as unit.TextSize.
package units

typealias TextUnitValue = unit.TextSize
