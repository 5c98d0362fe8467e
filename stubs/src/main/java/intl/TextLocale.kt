// Stand-in for Compose's Locale and LocaleList (short package): a platform locale, and a list of them.
package intl

import java.util.Locale

data class TextLocale(val platformLocale: Locale)

data class TextLocaleList(val localeList: List<TextLocale>)
