package unnamed;

/**
 * Options given along with an event callback; its callers set none yet.
 */
public class EventOptions {
}
