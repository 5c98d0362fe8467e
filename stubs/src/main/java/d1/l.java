// Stand-in for Compose's LayoutDirection (short name).
package d1;

public enum l {
    Ltr,
    Rtl
}
