// Stand-in for Compose's ComposeNodeLifecycleCallback (short name): a node told when it is released from the composition.
package X;

public interface j_2 {
}
