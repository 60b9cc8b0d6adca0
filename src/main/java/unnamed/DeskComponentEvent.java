package unnamed;

/**
 * 桌面组件添加成功事件（EventBus），由组件中转页发出，设置页收到后刷新。
 */
public class DeskComponentEvent {
}
