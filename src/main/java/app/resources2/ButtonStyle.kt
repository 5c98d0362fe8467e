/*
 * Names the two styles a button can be drawn in; ResourceId pairs one with the button's text.
 */
package app.resources2

enum class ButtonStyle {
    PRIMARY,
    SECONDARY,
}
