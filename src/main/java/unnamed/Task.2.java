package unnamed;

/**
 * 描述：Task接口.
 */

public interface Task extends Runnable {
}
