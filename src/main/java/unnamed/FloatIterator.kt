package unnamed

/**
 * A specialized iterator for floats
 */
abstract class FloatIterator : Iterator<Float> {
    /**
     * Returns the next element in the iteration as a Float
     */
    override final fun next(): Float = nextFloat()
    
    /**
     * Returns the next element in the iteration as a primitive float
     */
    public abstract fun nextFloat(): Float
}
