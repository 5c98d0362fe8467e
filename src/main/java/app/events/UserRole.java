/*
 * The two user roles: customer or driver.
 */
package app.events;

public enum UserRole {
    CUSTOMER,
    DRIVER
}
