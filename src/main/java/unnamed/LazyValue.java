/*
 * Holds a value that the subclass's create builds on the first get, using double-checked locking
 * on the volatile field so concurrent first calls build it once.
 */
package unnamed;

public abstract class LazyValue<T>
{
    // fields
    public volatile T value;


    // methods
    public final T get(Object... data)
    {
        if(value == null)
        {
            synchronized(this)
            {
                // Rechecked under the lock because another thread may have set it meanwhile; if
                // create returns null, the next get calls create again.
                if(value == null)
                {
                    value = create(data);
                }
            }
        }

        return value;
    }


    public abstract T create(Object... data);
}
