// Stand-in for Wa.a_2 (a byte hash function under a shrunk name): l gives the digest of the bytes.
package Wa;

public interface a_2 {
    byte[] l(byte[] bytes);
}
