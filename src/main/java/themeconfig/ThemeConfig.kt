package themeconfig

/**
 * Theme values by name, as read from the cached "appThemeConfig" JSON object.
 */
class ThemeConfig(val values: Map<String, String>)
