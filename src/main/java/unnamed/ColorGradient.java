/*
 * Stores gradient stops as parallel arrays of positions and packed colors, and derives new colors
 * from them by blending neighbouring stops through ColorBlender. colorAt finds the stops by binary
 * search, so positions must be sorted ascending. resample uses colorAt to build a new gradient at
 * chosen positions, while interpolate overwrites this instance's own arrays with a blend of two
 * gradients. The arrays are kept and returned as given, so callers share them with this object.
 */
package unnamed;

import java.util.Arrays;

public class ColorGradient {

    private final float[] positions;
    private final int[] colors;

    public ColorGradient(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }

    /**
     * Worked case: positions {0, 0.5, 1} and position 0.25 make binarySearch return -2, so the
     * insertion point is 1 and the blend is 0.25 / 0.5 = 0.5 between colors 0 and 1; an exact
     * match returns that stop's color.
     */
    private int colorAt(float position) {
        int index = Arrays.binarySearch(this.positions, position);
        if (index >= 0) {
            return this.colors[index];
        } else {
            int insertionPoint = -(index + 1);

            if (insertionPoint == 0) {
                return this.colors[0];
            } else if (insertionPoint >= this.colors.length - 1) {
                return this.colors[this.colors.length - 1];
            } else {
                int previous = insertionPoint - 1;
                float previousPosition = this.positions[previous];
                float blend = (position - previousPosition) / (this.positions[insertionPoint] - previousPosition);
                return ColorBlender.blendColors(blend, this.colors[previous], this.colors[insertionPoint]);
            }
        }
    }

    /**
     * Copies source.colors.length entries, so this gradient's arrays must be at least that long,
     * or an ArrayIndexOutOfBoundsException is thrown.
     */
    private void copyFrom(ColorGradient source) {
        for(int i = 0; i < source.colors.length; ++i) {
            this.positions[i] = source.positions[i];
            this.colors[i] = source.colors[i];
        }

    }

    /**
     * The equality and range checks come first, so mismatched lengths only throw when position
     * lies strictly between 0 and 1.
     */
    public void interpolate(ColorGradient a, ColorGradient b, float position) {
        if (a.equals(b)) {
            this.copyFrom(a);
        } else if (position <= 0.0F) {
            this.copyFrom(a);
        } else if (position >= 1.0F) {
            this.copyFrom(b);
        } else if (a.colors.length != b.colors.length) {
            throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary (" + a.colors.length + "" + b.colors.length + ")");
        } else {

            int i;
            for(i = 0; i < a.colors.length; ++i) {
                this.positions[i] = MathUtils.lerp(a.positions[i], b.positions[i], position);
                this.colors[i] = ColorBlender.blendColors(position, a.colors[i], b.colors[i]);
            }

            // Slots beyond a's length repeat the last blended stop, so a longer target array stays
            // sorted and ends on a flat color.
            for(i = a.colors.length; i < this.positions.length; ++i) {
                this.positions[i] = this.positions[a.colors.length - 1];
                this.colors[i] = this.colors[a.colors.length - 1];
            }

        }
    }

    /**
     * Builds a new gradient that keeps the given positions array and samples one color at each of
     * them.
     */
    public ColorGradient resample(float[] positions) {
        int[] colors = new int[positions.length];

        for(int i = 0; i < positions.length; ++i) {
            colors[i] = this.colorAt(positions[i]);
        }

        return new ColorGradient(positions, colors);
    }

    public float[] getPositions() {
        return this.positions;
    }

    /**
     * Equality and hashCode compare array contents, so two gradients with the same stops are
     * equal; interpolate relies on this to skip blending.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            ColorGradient that = (ColorGradient)o;
            return !Arrays.equals(this.positions, that.positions) ? false : Arrays.equals(this.colors, that.colors);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(this.positions);
        result = 31 * result + Arrays.hashCode(this.colors);
        return result;
    }

    public int getColorCount() {
        return this.colors.length;
    }

    public int[] getColors() {
        return this.colors;
    }


}
