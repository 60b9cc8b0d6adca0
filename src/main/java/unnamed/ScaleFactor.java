/*
 * Holds a mutable pair of x and y scale values; the no-argument constructor sets both to 1.0.
 */
package unnamed;

/**
 * A model class that contains the scale factor.
 */
public class ScaleFactor {

    private float scaleX;
    private float scaleY;

    public ScaleFactor() {
        this(1.0f, 1.0f);
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    /**
     * Uses exact float equality, so NaN never matches and 0.0f matches -0.0f.
     */
    public boolean matches(float scaleX, float scaleY) {
        return this.scaleX == scaleX
                && this.scaleY == scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        // Concatenates both values with no separator, so (1.0f, 2.0f) prints as 1.02.0.
        return "" + getScaleX() + "" + getScaleY();
    }
}
