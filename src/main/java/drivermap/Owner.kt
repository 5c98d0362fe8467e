package drivermap

/**
 * The owner of the map screen and the driver's status there.
 */
class Owner {
    class Status {
        @JvmField var busy: Boolean = false
    }

    @JvmField val status = Status()
}
