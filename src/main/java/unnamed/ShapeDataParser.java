/*
 * Parses a shape path from JSON into ShapeData: a start vertex plus one cubic curve per later
 * vertex, and a closing curve back to the first vertex when the shape is closed. Names are matched
 * by position in NAMES: 0 is the closed flag, 1 the vertices, 2 the out tangents, 3 the in
 * tangents. Each point list is scaled by the given factor.
 */
package unnamed;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShapeDataParser implements ValueParser<ShapeData> {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  private static final JsonReader.Options NAMES =
      JsonReader.Options.of("", "", "", "");

  private ShapeDataParser() {}

  @Override public ShapeData parse(JsonReader reader, float scale) throws IOException {
    // The points data may be wrapped in an array.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
    }

    reader.beginObject();
    boolean closed = false;
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          closed = reader.nextBoolean();
          break;
        case 1:
          pointsArray = JsonValueParser.readPointList(reader, scale);
          break;
        case 2:
          outTangents = JsonValueParser.readPointList(reader, scale);
          break;
        case 3:
          inTangents = JsonValueParser.readPointList(reader, scale);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // The closing bracket is consumed only when present, mirroring the optional opening one.
    if (reader.peek() == JsonReader.Token.END_ARRAY) {
      reader.endArray();
    }

    // All three point lists must appear, or parsing fails.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    if (pointsArray.isEmpty()) {
      // An empty vertex list gives an origin start point with no curves and ignores the closed
      // flag.
      return new ShapeData(new PointF(), false, Collections.<CubicCurveData>emptyList());
    }
    // A single vertex produces no curves, or just the closing curve when closed.
    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<CubicCurveData> curves = new ArrayList<>(length);
    for (int i = 1; i < length; i++) {
      PointF vertex2 = pointsArray.get(i);

      PointF previousVertex = pointsArray.get(i - 1);
      // Tangents are offsets from their vertex: previous (0,0) with tangent (1,0) gives control
      // point (1,0), and vertex (10,0) with tangent (-1,0) gives (9,0). Each tangent list must be
      // at least as long as the vertex list, or get throws.
      PointF cp1 = inTangents.get(i - 1);
      PointF cp2 = outTangents.get(i);

      PointF shapeCp1 = MathUtils.add(previousVertex, cp1);
      PointF shapeCp2 = MathUtils.add(vertex2, cp2);
      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex2));
    }

    // The closing curve runs from the last vertex back to the first, using the last in tangent and
    // the first out tangent.
    if (closed) {
      PointF vertex2 = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);
      PointF cp1 = inTangents.get(length - 1);
      PointF cp2 = outTangents.get(0);

      PointF shapeCp1 = MathUtils.add(previousVertex, cp1);
      PointF shapeCp2 = MathUtils.add(vertex2, cp2);
      curves.add(new CubicCurveData(shapeCp1, shapeCp2, vertex2));
    }

    return new ShapeData(vertex, closed, curves);
  }
}
