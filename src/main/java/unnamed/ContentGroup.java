package unnamed;

import java.util.ListIterator;

/**
 * 会把组内在它之前的内容收进自己的内容（例如合并路径）
 */
public interface ContentGroup {

    /**
     * 从 contents 的当前位置向前取走要收进来的内容
     */
    void absorbContent(ListIterator<LayerNode> contents);
}
