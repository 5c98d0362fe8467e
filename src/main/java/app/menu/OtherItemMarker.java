/*
 * Another subtype of ItemMarker that declares nothing of its own.
 */
package app.menu;

public interface OtherItemMarker extends ItemMarker {

}
