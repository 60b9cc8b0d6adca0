package unnamed;

import java.util.List;

public interface LayerNode {

    /**
     * 获取名称标识
     */
    String getName();

    /**
     * 路由链接
     * @param inputNodes 输入
     * @param outputNodes 输出
     */
    void connect(List<LayerNode> inputNodes, List<LayerNode> outputNodes);
}
