package unnamed;

/**
 * Look of the particles of the uninstall animation: their radius range in pixels.
 */
public class ParticleConfigProvider {
    public float minRadius = 3f;
    public float maxRadius = 8f;
}
