package app.model2;

/**
 * An order's taximeter reading: the factor it runs with, and the distance (metres) and time
 * (milliseconds) metered, each as a base carried over and the delta since.
 */
public final class Taximeter {
    public Float factor;
    public double mileageBase;
    public double mileageDelta;
    public long timeBase;
    public long timeDelta;

    public Taximeter copy() {
        Taximeter copy = new Taximeter();
        copy.factor = factor;
        copy.mileageBase = mileageBase;
        copy.mileageDelta = mileageDelta;
        copy.timeBase = timeBase;
        copy.timeDelta = timeDelta;
        return copy;
    }

    @Override
    public String toString() {
        return "Taximeter(factor=" + factor + ", mileage=" + mileageBase + "+" + mileageDelta
                + ", time=" + timeBase + "+" + timeDelta + ")";
    }
}
