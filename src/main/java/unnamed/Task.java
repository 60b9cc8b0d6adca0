package unnamed;

/**
 * A simple unit of work.
 * 描述：Task接口.
 */
public interface Task extends Runnable {

    void run();
}
