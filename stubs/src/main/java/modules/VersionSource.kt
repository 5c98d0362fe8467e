// Stand-in for play-services' module version lookup (IVersions) that a module selector consults.
package modules

interface VersionSource
