package levels;

/**
 * The floor a mobile is on.
 */
public final class Level {
    public final int floor;

    public Level(int floor) {
        this.floor = floor;
    }
}
