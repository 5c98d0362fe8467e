package app.driver.ui3;

/**
 * Immutable value of four ints. equals and hashCode both use all four fields, so equal instances
 * hash alike.
 */
public final class ScreenCreationParams {

    public final int mainLayoutId;
    public final int offerContainerHeaderLayoutId;
    public final int actionSliderColor;
    public final int actionSliderContentColor;

    /**
     * Arguments are taken in field order: main layout, offer header layout, slider color, slider
     * content color.
     */
    public ScreenCreationParams(int i, int i2, int i3, int i4) {
        this.mainLayoutId = i;
        this.offerContainerHeaderLayoutId = i2;
        this.actionSliderColor = i3;
        this.actionSliderContentColor = i4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ScreenCreationParams) {
                ScreenCreationParams screenCreationParams = (ScreenCreationParams) object;
                return this.mainLayoutId == screenCreationParams.mainLayoutId && this.offerContainerHeaderLayoutId == screenCreationParams.offerContainerHeaderLayoutId && this.actionSliderColor == screenCreationParams.actionSliderColor && this.actionSliderContentColor == screenCreationParams.actionSliderContentColor;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiply-by-31 hash. For fields 1, 2, 3, 4 it gives ((1*31+2)*31+3)*31+4 = 31810, and
        // larger values wrap on int overflow.
        int result = Integer.hashCode(this.mainLayoutId) * 31;
        result = (result + Integer.hashCode(this.offerContainerHeaderLayoutId)) * 31;
        result = (result + Integer.hashCode(this.actionSliderColor)) * 31;
        return Integer.hashCode(this.actionSliderContentColor) + result;
    }

    public final String toString() {
        int i = this.mainLayoutId;
        int i2 = this.offerContainerHeaderLayoutId;
        int i3 = this.actionSliderColor;
        int i4 = this.actionSliderContentColor;
        StringBuilder sb = new StringBuilder("ScreenCreationParams(mainLayoutId=");
        sb.append(i);
        sb.append(", offerContainerHeaderLayoutId=");
        sb.append(i2);
        sb.append(", actionSliderColor=");
        sb.append(i3);
        sb.append(", actionSliderContentColor=");
        sb.append(i4);
        sb.append(")");
        return sb.toString();
    }
}
