package app.emulator.check

/** The emulator check under the package name some callers import: the same type as app.emulator.EmulatorCheck. */
typealias EmulatorCheck = app.emulator.EmulatorCheck
