/*
 * Marker interface extending BaseContext with no members of its own.
 */
package app.driver.list;

public interface ListModel extends app.base.BaseContext {

}
