// Stand-in for Compose's MutatePriority under its shrunk name: how urgent a change of scroll state is.
package F;

public enum J_2 {
    Default,
    UserInput,
    PreventUserInput
}
