package app.settings

/** The app's settings as a dependency. */
class Settings
