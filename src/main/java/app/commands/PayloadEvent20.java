package app.commands;

/**
 * The driver's bonus progress shown on the home screen: the goal to reach and the reward for it
 * (0 or less when there is none).
 */
public final class PayloadEvent20 {
    public final int goal;
    public final int reward;

    public PayloadEvent20(int goal, int reward) {
        this.goal = goal;
        this.reward = reward;
    }
}
