/*
 * An interface for layer nodes that take ShapeData and return a changed ShapeData.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;

/**
 * 改写形状路径的内容（例如圆角），在形状生成路径前调用
 */
public interface ShapeModifierContent extends LayerNode {
    ShapeData modifyPath(ShapeData shapeData);
}
