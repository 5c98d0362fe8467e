// Stand-in for an item that is shown by its text (type only).
package display

interface DisplayItem
