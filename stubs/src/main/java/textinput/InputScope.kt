// Stand-in for Compose's platform text-input session scope (type only).
package textinput

interface InputScope
