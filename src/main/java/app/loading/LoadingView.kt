package app.loading

/**
 * A view that shows loading progress.
 */
interface LoadingView
