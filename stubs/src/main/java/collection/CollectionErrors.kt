// Stand-in for androidx.collection's error helpers: the exception for a value that has no place.
package collection

object CollectionErrors {
    @JvmStatic
    fun forValue(value: Any?): IllegalArgumentException = IllegalArgumentException("No place for the value $value")
}
