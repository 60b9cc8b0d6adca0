/*
 * Detects the device ROM once and caches it in sRom using double-checked locking on the class.
 * Checkers run in list order, first through a strict check against one RomProperties snapshot,
 * then, if enabled, a loose match. The fallback is Rom.Other.
 */
package unnamed;

import com.syvetor.basis.rom.checker.Rom;

import java.util.Arrays;
import java.util.List;

public final class RomChecker2 {
    private static volatile Rom sRom;
    /**
     * Only affects detection that has not happened yet; after sRom is set, changing it changes
     * nothing.
     */
    private static boolean sEnableLooseCheck = true;

    private RomChecker2() {
    }

    public static Rom getRom() {
        return detectRom(null);
    }

    public static void setEnabled(boolean enableLooseCheck) {
        sEnableLooseCheck = enableLooseCheck;
    }

    /**
     * customCheckers is used only by the call that first fills sRom; later calls return the cached
     * result and ignore the argument.
     */
    public static Rom detectRom(List<RomChecker> customCheckers) {
        if (sRom == null) {
            synchronized (RomChecker2.class) {
                // Rechecked inside the lock so two threads racing here run the checkers only once.
                if (sRom == null) {
                    sRom = runCheckers(customCheckers);
                }
            }
        }

        return sRom;
    }

    private static Rom runCheckers(List<RomChecker> customCheckers) {
        List<RomChecker> checkers = customCheckers;
        // Null means the built-in list from defaultCheckers.
        if (customCheckers == null) {
            checkers = defaultCheckers();
        }
        RomProperties romProperties = new RomProperties();

        // First strict match wins, so list order sets priority between ROMs that would both match.
        for (RomChecker checker : checkers) {
            if (checker.check(romProperties)) {
                return checker.getRom();
            }
        }

        // Loose matching runs only after every strict check has failed, and again takes the first
        // match in list order.
        if (sEnableLooseCheck) {
            for (RomChecker checker : checkers) {
                if (checker.isLooseMatch())  {
                    return checker.getRom();
                }
            }
        }

        return Rom.Other;
    }

    /**
     * Order here is the priority order used by runCheckers; Arrays.asList returns a fixed-size
     * list.
     */
    public static List<RomChecker> defaultCheckers() {
        return Arrays.asList(
                new MiuiRomChecker(),
                new ColorOsRomChecker(),
                new HuaweiRomChecker(),
                new SmartisanRomChecker(),
                new VivoRomChecker(),
                new EuiRomChecker(),
                new HonorRomChecker(),
                new LgRomChecker(),
                new GoogleRomChecker(),
                new NubiaRomChecker(),
                new OnePlusRomChecker(),
                new SamsungRomChecker()
        );
    }
}
