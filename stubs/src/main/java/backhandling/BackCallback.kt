// Stand-in for a back-press callback handed to a Compose back handler (type only).
package backhandling

interface BackCallback
