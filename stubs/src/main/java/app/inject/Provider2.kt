// Stand-in for Dagger's Factory under this package's name: a provider that builds its value.
package app.inject

interface Provider2 : Provider3
