/*
 * Base node of a singly linked handler chain. canHandle accepts when this node's canHandle2 does;
 * otherwise it asks the next node, and it returns false past the last node.
 */
package unnamed;

import android.content.Context;

/**
 * 过滤链处理器基类，提供通用的 next 链和 canHandle 逻辑。
 * 子类只需实现 {@link #canHandle2(Context, String)} 具体的过滤逻辑。
 */
public abstract class BaseChainHandler implements ChainHandler {

    public ChainHandler next;

    /**
     * 设置下一个链节点
     */
    @Override
    public void addChild(ChainHandler next) {
        // Replaces any existing next node rather than appending after it.
        this.next = next;
    }

    @Override
    public ChainHandler getNext() {
        return next;
    }

    /**
     * 自身过滤条件校验
     */
    public abstract boolean canHandle2(Context context, String model);

    @Override
    public boolean canHandle(Context context, String model) {
        if (canHandle2(context, model)) return true;
        if (next != null) {
            return next.canHandle(context, model);
        }
        return false;
    }

}
