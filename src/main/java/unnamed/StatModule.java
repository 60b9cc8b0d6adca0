package unnamed;

/**
 * Marker of the statistics modules (the uploader is one).
 */
public interface StatModule {
}
