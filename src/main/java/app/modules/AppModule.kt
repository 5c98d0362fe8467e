package app.modules

/** One of the app's dependency modules; [kind] selects which. */
class AppModule(@JvmField val kind: Int)
