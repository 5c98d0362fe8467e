package api

/**
 * The signed-in account, as the data store holds it.
 */
open class Account
