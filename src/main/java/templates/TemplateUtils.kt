package templates

object TemplateUtils {
    /**
     * The template with every [placeholder] replaced by [value]; null when the template is null,
     * and the template unchanged when the value is null.
     */
    @JvmStatic
    fun replace(template: String?, value: String?, placeholder: String): String? {
        if (template == null) return null
        if (value == null) return template
        return template.replace(placeholder, value)
    }
}
