/*
 * Base for ad modules: it keeps the Application given at construction in a public field, and
 * subclasses do their setup in init.
 */
package unnamed;

import android.app.Application;

public abstract class AdModule
{
    // fields
    public Application application;


    // methods
    public AdModule(Application application)
    {
        this.application = application;
    }


    public abstract void init();
}
