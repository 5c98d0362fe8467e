/*
 * Immutable 2D point holding its x and y coordinates as doubles.
 */
package app.geometry;

/**
 * 2D点数据类
 */
public final class Point2 {
    public final double x;
    public final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
