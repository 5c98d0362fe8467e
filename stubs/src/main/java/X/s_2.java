// Stand-in for Compose's Composer (short name): what a composable lambda runs with.
package X;

public class s_2 {
}
