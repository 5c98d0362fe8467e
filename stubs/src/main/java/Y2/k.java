// Stand-in for Y2.k (Glide's disk cache directory holder under a shrunk name).
package Y2;

public class k {
}
