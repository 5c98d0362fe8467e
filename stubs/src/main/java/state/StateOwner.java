// Stand-in for Compose's saveable state holder: keeps the saved state of the lazy items it holds.
package state;

public interface StateOwner {
}
