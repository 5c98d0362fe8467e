// The emulator check under the package name some callers import: the same type as app.emulator.EmulatorCheck.
package app.emulator.check

typealias EmulatorCheck = app.emulator.EmulatorCheck
