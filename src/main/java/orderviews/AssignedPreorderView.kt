package orderviews

/**
 * The view side of the assigned-preorder screen.
 */
interface AssignedPreorderView
