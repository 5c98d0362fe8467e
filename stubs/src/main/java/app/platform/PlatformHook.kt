// Stand-in for a play-services platform marker interface under a shrunk name (no members are called).
package app.platform

interface PlatformHook
