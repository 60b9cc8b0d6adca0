package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies the collected trim paths to a path, last added first.
 */
public class ShapeStack {
    private final List<TrimPathContent> shapes = new ArrayList<>();

    public void draw(Path path) {
        for (int i = shapes.size() - 1; i >= 0; i--) {
            MiscUtils.applyTrimPath(path, shapes.get(i));
        }
    }

    public void addShape(TrimPathContent shape) {
        shapes.add(shape);
    }
}
