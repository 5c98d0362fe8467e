// Stand-in for a library source type (shrunk name) a logging adapter wraps.
package Lb;

public class g_2 {
}
