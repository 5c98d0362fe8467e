/*
 * Indexed address source: count gives the size, ipAt an address.
 */
package welvazo;

public interface IpGenerator {
    long count();
    String ipAt(long index);
}
