// Stand-in for a security flag's value.
package app.security.flags

enum class FlagValue { YES, NO }
