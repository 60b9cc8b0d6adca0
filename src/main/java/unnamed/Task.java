package unnamed;

/**
 * A simple unit of work.
 */
public interface Task {

    void run();
}
