package unnamed;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 可以被 {@link KeyPath} 定位到的动画元素：解析路径，并接收属性的取值回调
 */
public interface KeyPathElement {

    /**
     * 当前元素匹配 keyPath 时，把解析到自己的路径加入 accumulator，并按需交给子元素
     */
    void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath);

    /**
     * 为某个动画属性设置取值回调
     */
    <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback);
}
