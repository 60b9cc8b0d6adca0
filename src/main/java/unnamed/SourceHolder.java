/*
 * Exposes a Kotlin function value as its source through one getter.
 */
package unnamed;

import kotlin.Function;
import kotlin.SinceKotlin;

@SinceKotlin(version = "1.4")
public interface SourceHolder {
    Function<?> getSource();
}
