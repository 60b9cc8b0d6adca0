/*
 * Declares a fixed table of integer constants, each marked with the androidx @DimenRes annotation
 * so static checkers treat it as a dimension resource ID. The constants are static final fields of
 * the nested DimenIds class inside ResourceConstants. There are no methods and no mutable state,
 * and no initialization order matters, because every value is a compile-time constant. Callers
 * read a field by name and hand the int to whatever API takes a dimension resource. The digits in
 * each field name repeat that field's own value, so a number seen at run time maps straight back
 * to its field.
 */
package unnamed;
import androidx.annotation.DimenRes;

/**
 * Has no fields or methods of its own and acts only as the outer namespace, so references read
 * ResourceConstants.DimenIds.dimenNNNN. Being final, it cannot be subclassed. It declares no
 * constructor, so Java supplies a default one, but an instance would carry nothing because every
 * member here is static.
 */
public final class ResourceConstants {

  /**
   * Groups 335 dimension IDs, one per annotated field. Because the class is static, its fields are
   * reachable without any ResourceConstants instance. Values fall between 1452 and 2799. Field
   * names must be unique and each name carries its own value, so no two fields share a value. That
   * lets any set of them stand together as case labels in one switch without a duplicate-label
   * compile error.
   */
  public static final class DimenIds {
    /**
     * Being static final with a literal initializer, this is a compile-time constant, so javac
     * copies 2325 directly into every class that reads it. If the value were edited to 2326 and
     * only this file rebuilt, previously compiled callers would keep using 2325. Dependents must
     * therefore be recompiled together with any change here.
     */
    @DimenRes
    public static final int dimen2325 = 2325;

    @DimenRes
    public static final int dimen1456 = 1456;

    @DimenRes
    public static final int dimen2653 = 2653;

    @DimenRes
    public static final int dimen1818 = 1818;

    @DimenRes
    public static final int dimen1790 = 1790;

    @DimenRes
    public static final int dimen1588 = 1588;

    @DimenRes
    public static final int dimen1835 = 1835;

    @DimenRes
    public static final int dimen1912 = 1912;

    @DimenRes
    public static final int dimen2128 = 2128;

    @DimenRes
    public static final int dimen2761 = 2761;

    /**
     * Values are not declared in numeric order. 2324 sits here after 2761 and before 2614, while
     * 2325 is the first field and 2323 appears much further down. Code that needs sorted order or
     * a lookup from value to name must build that itself rather than rely on field position.
     */
    @DimenRes
    public static final int dimen2324 = 2324;

    @DimenRes
    public static final int dimen2614 = 2614;

    @DimenRes
    public static final int dimen1726 = 1726;

    @DimenRes
    public static final int dimen2270 = 2270;

    @DimenRes
    public static final int dimen2022 = 2022;

    @DimenRes
    public static final int dimen1669 = 1669;

    /**
     * As with every entry, the name's digits are the value, so a log line showing 2048 points
     * straight to this field. New entries should follow the same pattern to keep that property.
     */
    @DimenRes
    public static final int dimen2048 = 2048;

    @DimenRes
    public static final int dimen2321 = 2321;

    @DimenRes
    public static final int dimen1486 = 1486;

    @DimenRes
    public static final int dimen2694 = 2694;

    @DimenRes
    public static final int dimen2096 = 2096;

    @DimenRes
    public static final int dimen1707 = 1707;

    @DimenRes
    public static final int dimen1977 = 1977;

    @DimenRes
    public static final int dimen2226 = 2226;

    @DimenRes
    public static final int dimen1475 = 1475;

    @DimenRes
    public static final int dimen2111 = 2111;

    @DimenRes
    public static final int dimen2062 = 2062;

    @DimenRes
    public static final int dimen2657 = 2657;

    @DimenRes
    public static final int dimen1823 = 1823;

    @DimenRes
    public static final int dimen1698 = 1698;

    @DimenRes
    public static final int dimen1834 = 1834;

    @DimenRes
    public static final int dimen1941 = 1941;

    @DimenRes
    public static final int dimen2444 = 2444;

    @DimenRes
    public static final int dimen2607 = 2607;

    @DimenRes
    public static final int dimen1480 = 1480;

    @DimenRes
    public static final int dimen2409 = 2409;

    @DimenRes
    public static final int dimen1590 = 1590;

    @DimenRes
    public static final int dimen1601 = 1601;

    @DimenRes
    public static final int dimen2539 = 2539;

    @DimenRes
    public static final int dimen2575 = 2575;

    @DimenRes
    public static final int dimen2709 = 2709;

    @DimenRes
    public static final int dimen2206 = 2206;

    @DimenRes
    public static final int dimen2658 = 2658;

    @DimenRes
    public static final int dimen2037 = 2037;

    @DimenRes
    public static final int dimen2605 = 2605;

    @DimenRes
    public static final int dimen2319 = 2319;

    @DimenRes
    public static final int dimen2245 = 2245;

    @DimenRes
    public static final int dimen2711 = 2711;

    @DimenRes
    public static final int dimen2601 = 2601;

    @DimenRes
    public static final int dimen1687 = 1687;

    @DimenRes
    public static final int dimen1638 = 1638;

    @DimenRes
    public static final int dimen1482 = 1482;

    @DimenRes
    public static final int dimen1998 = 1998;

    @DimenRes
    public static final int dimen2365 = 2365;

    @DimenRes
    public static final int dimen2292 = 2292;

    @DimenRes
    public static final int dimen1961 = 1961;

    @DimenRes
    public static final int dimen1656 = 1656;

    @DimenRes
    public static final int dimen2086 = 2086;

    @DimenRes
    public static final int dimen1597 = 1597;

    /**
     * This field and the next one, dimen1775, hold consecutive values but remain separate IDs.
     * Nothing here relates one to the other by arithmetic, so code should not derive one from the
     * other by adding 1.
     */
    @DimenRes
    public static final int dimen1774 = 1774;

    @DimenRes
    public static final int dimen1775 = 1775;

    @DimenRes
    public static final int dimen2151 = 2151;

    @DimenRes
    public static final int dimen1681 = 1681;

    @DimenRes
    public static final int dimen1862 = 1862;

    @DimenRes
    public static final int dimen2757 = 2757;

    @DimenRes
    public static final int dimen1624 = 1624;

    @DimenRes
    public static final int dimen1585 = 1585;

    @DimenRes
    public static final int dimen2169 = 2169;

    @DimenRes
    public static final int dimen1993 = 1993;

    @DimenRes
    public static final int dimen2050 = 2050;

    @DimenRes
    public static final int dimen1888 = 1888;

    @DimenRes
    public static final int dimen2438 = 2438;

    @DimenRes
    public static final int dimen2643 = 2643;

    @DimenRes
    public static final int dimen2200 = 2200;

    @DimenRes
    public static final int dimen1620 = 1620;

    @DimenRes
    public static final int dimen1467 = 1467;

    @DimenRes
    public static final int dimen2425 = 2425;

    @DimenRes
    public static final int dimen2285 = 2285;

    @DimenRes
    public static final int dimen2544 = 2544;

    @DimenRes
    public static final int dimen1542 = 1542;

    @DimenRes
    public static final int dimen2530 = 2530;

    @DimenRes
    public static final int dimen2685 = 2685;

    @DimenRes
    public static final int dimen2568 = 2568;

    @DimenRes
    public static final int dimen2340 = 2340;

    @DimenRes
    public static final int dimen1750 = 1750;

    @DimenRes
    public static final int dimen2356 = 2356;

    @DimenRes
    public static final int dimen2160 = 2160;

    @DimenRes
    public static final int dimen1852 = 1852;

    @DimenRes
    public static final int dimen1702 = 1702;

    @DimenRes
    public static final int dimen2403 = 2403;

    @DimenRes
    public static final int dimen2522 = 2522;

    @DimenRes
    public static final int dimen2730 = 2730;

    @DimenRes
    public static final int dimen2143 = 2143;

    @DimenRes
    public static final int dimen1799 = 1799;

    @DimenRes
    public static final int dimen1839 = 1839;

    @DimenRes
    public static final int dimen2737 = 2737;

    @DimenRes
    public static final int dimen2316 = 2316;

    @DimenRes
    public static final int dimen2620 = 2620;

    @DimenRes
    public static final int dimen1916 = 1916;

    @DimenRes
    public static final int dimen2779 = 2779;

    @DimenRes
    public static final int dimen2114 = 2114;

    @DimenRes
    public static final int dimen1804 = 1804;

    @DimenRes
    public static final int dimen2035 = 2035;

    /**
     * Because the value is a constant expression, it may appear in annotation arguments and switch
     * case labels, places where a value read at run time would not compile.
     */
    @DimenRes
    public static final int dimen2000 = 2000;

    @DimenRes
    public static final int dimen2135 = 2135;

    @DimenRes
    public static final int dimen2435 = 2435;

    /**
     * dimen1651 and dimen1652 are another consecutive pair declared side by side; each is an
     * independent constant.
     */
    @DimenRes
    public static final int dimen1651 = 1651;

    @DimenRes
    public static final int dimen1652 = 1652;

    @DimenRes
    public static final int dimen2054 = 2054;

    @DimenRes
    public static final int dimen2129 = 2129;

    @DimenRes
    public static final int dimen2668 = 2668;

    @DimenRes
    public static final int dimen2007 = 2007;

    @DimenRes
    public static final int dimen2286 = 2286;

    @DimenRes
    public static final int dimen2215 = 2215;

    @DimenRes
    public static final int dimen2349 = 2349;

    @DimenRes
    public static final int dimen2197 = 2197;

    @DimenRes
    public static final int dimen2025 = 2025;

    @DimenRes
    public static final int dimen1527 = 1527;

    @DimenRes
    public static final int dimen1708 = 1708;

    @DimenRes
    public static final int dimen2371 = 2371;

    @DimenRes
    public static final int dimen2004 = 2004;

    @DimenRes
    public static final int dimen1657 = 1657;

    @DimenRes
    public static final int dimen2788 = 2788;

    @DimenRes
    public static final int dimen1741 = 1741;

    @DimenRes
    public static final int dimen1938 = 1938;

    @DimenRes
    public static final int dimen2792 = 2792;

    @DimenRes
    public static final int dimen2598 = 2598;

    @DimenRes
    public static final int dimen1577 = 1577;

    @DimenRes
    public static final int dimen2218 = 2218;

    @DimenRes
    public static final int dimen2070 = 2070;

    @DimenRes
    public static final int dimen1784 = 1784;

    @DimenRes
    public static final int dimen1855 = 1855;

    @DimenRes
    public static final int dimen1882 = 1882;

    @DimenRes
    public static final int dimen2702 = 2702;

    /**
     * Importing DimenIds or its fields statically shortens call sites, but the values are still
     * inlined the same way. The recompilation rule described at dimen2325 applies to those callers
     * too.
     */
    @DimenRes
    public static final int dimen1561 = 1561;

    @DimenRes
    public static final int dimen2002 = 2002;

    @DimenRes
    public static final int dimen2673 = 2673;

    @DimenRes
    public static final int dimen2790 = 2790;

    @DimenRes
    public static final int dimen2402 = 2402;

    @DimenRes
    public static final int dimen1910 = 1910;

    @DimenRes
    public static final int dimen1923 = 1923;

    @DimenRes
    public static final int dimen2249 = 2249;

    @DimenRes
    public static final int dimen2378 = 2378;

    @DimenRes
    public static final int dimen1551 = 1551;

    @DimenRes
    public static final int dimen2399 = 2399;

    @DimenRes
    public static final int dimen2348 = 2348;

    @DimenRes
    public static final int dimen2038 = 2038;

    @DimenRes
    public static final int dimen2411 = 2411;

    @DimenRes
    public static final int dimen2515 = 2515;

    @DimenRes
    public static final int dimen2394 = 2394;

    @DimenRes
    public static final int dimen1982 = 1982;

    @DimenRes
    public static final int dimen2610 = 2610;

    @DimenRes
    public static final int dimen2201 = 2201;

    @DimenRes
    public static final int dimen2777 = 2777;

    @DimenRes
    public static final int dimen2413 = 2413;

    @DimenRes
    public static final int dimen1705 = 1705;

    @DimenRes
    public static final int dimen1618 = 1618;

    @DimenRes
    public static final int dimen1878 = 1878;

    @DimenRes
    public static final int dimen2063 = 2063;

    @DimenRes
    public static final int dimen2173 = 2173;

    @DimenRes
    public static final int dimen2380 = 2380;

    @DimenRes
    public static final int dimen2748 = 2748;

    @DimenRes
    public static final int dimen2088 = 2088;

    @DimenRes
    public static final int dimen2091 = 2091;

    /**
     * Removing any field here breaks compilation of sources that name it. Classes compiled earlier
     * that inlined the value keep running with the literal and do not notice the removal.
     */
    @DimenRes
    public static final int dimen2710 = 2710;

    @DimenRes
    public static final int dimen2684 = 2684;

    @DimenRes
    public static final int dimen2293 = 2293;

    @DimenRes
    public static final int dimen2010 = 2010;

    @DimenRes
    public static final int dimen1783 = 1783;

    @DimenRes
    public static final int dimen2667 = 2667;

    @DimenRes
    public static final int dimen1798 = 1798;

    @DimenRes
    public static final int dimen2289 = 2289;

    @DimenRes
    public static final int dimen2550 = 2550;

    @DimenRes
    public static final int dimen2120 = 2120;

    @DimenRes
    public static final int dimen1478 = 1478;

    @DimenRes
    public static final int dimen2704 = 2704;

    @DimenRes
    public static final int dimen2303 = 2303;

    @DimenRes
    public static final int dimen1962 = 1962;

    @DimenRes
    public static final int dimen2649 = 2649;

    @DimenRes
    public static final int dimen2427 = 2427;

    @DimenRes
    public static final int dimen2743 = 2743;

    @DimenRes
    public static final int dimen2145 = 2145;

    @DimenRes
    public static final int dimen1645 = 1645;

    @DimenRes
    public static final int dimen2256 = 2256;

    @DimenRes
    public static final int dimen2346 = 2346;

    @DimenRes
    public static final int dimen2747 = 2747;

    @DimenRes
    public static final int dimen2543 = 2543;

    @DimenRes
    public static final int dimen2572 = 2572;

    @DimenRes
    public static final int dimen1468 = 1468;

    @DimenRes
    public static final int dimen1936 = 1936;

    @DimenRes
    public static final int dimen1504 = 1504;

    @DimenRes
    public static final int dimen2625 = 2625;

    @DimenRes
    public static final int dimen2450 = 2450;

    @DimenRes
    public static final int dimen2771 = 2771;

    @DimenRes
    public static final int dimen1896 = 1896;

    @DimenRes
    public static final int dimen2503 = 2503;

    @DimenRes
    public static final int dimen1525 = 1525;

    @DimenRes
    public static final int dimen2617 = 2617;

    @DimenRes
    public static final int dimen1876 = 1876;

    @DimenRes
    public static final int dimen2549 = 2549;

    @DimenRes
    public static final int dimen2705 = 2705;

    @DimenRes
    public static final int dimen2764 = 2764;

    @DimenRes
    public static final int dimen2379 = 2379;

    @DimenRes
    public static final int dimen2056 = 2056;

    /**
     * Reflection over DimenIds.class.getDeclaredFields() sees these as public static int fields.
     * The Java specification does not promise that the returned order matches declaration order,
     * so any such scan should not depend on position.
     */
    @DimenRes
    public static final int dimen2775 = 2775;

    @DimenRes
    public static final int dimen2132 = 2132;

    @DimenRes
    public static final int dimen2725 = 2725;

    @DimenRes
    public static final int dimen1825 = 1825;

    @DimenRes
    public static final int dimen1957 = 1957;

    @DimenRes
    public static final int dimen2036 = 2036;

    @DimenRes
    public static final int dimen2609 = 2609;

    @DimenRes
    public static final int dimen2323 = 2323;

    @DimenRes
    public static final int dimen1767 = 1767;

    @DimenRes
    public static final int dimen2513 = 2513;

    @DimenRes
    public static final int dimen1891 = 1891;

    @DimenRes
    public static final int dimen2026 = 2026;

    @DimenRes
    public static final int dimen2080 = 2080;

    @DimenRes
    public static final int dimen2637 = 2637;

    @DimenRes
    public static final int dimen1495 = 1495;

    @DimenRes
    public static final int dimen1649 = 1649;

    @DimenRes
    public static final int dimen1959 = 1959;

    @DimenRes
    public static final int dimen2109 = 2109;

    @DimenRes
    public static final int dimen1555 = 1555;

    @DimenRes
    public static final int dimen2752 = 2752;

    @DimenRes
    public static final int dimen2213 = 2213;

    @DimenRes
    public static final int dimen1762 = 1762;

    @DimenRes
    public static final int dimen2273 = 2273;

    @DimenRes
    public static final int dimen1904 = 1904;

    @DimenRes
    public static final int dimen2783 = 2783;

    @DimenRes
    public static final int dimen2555 = 2555;

    @DimenRes
    public static final int dimen2083 = 2083;

    @DimenRes
    public static final int dimen1718 = 1718;

    /**
     * Where a new entry is placed does not matter, because nothing reads field order. To keep
     * values unique, pick a number whose matching name is not already declared. While names mirror
     * values, the compile error on a repeated name is what prevents a repeated value.
     */
    @DimenRes
    public static final int dimen1520 = 1520;

    @DimenRes
    public static final int dimen2460 = 2460;

    @DimenRes
    public static final int dimen1727 = 1727;

    @DimenRes
    public static final int dimen2252 = 2252;

    @DimenRes
    public static final int dimen1946 = 1946;

    @DimenRes
    public static final int dimen1922 = 1922;

    @DimenRes
    public static final int dimen1639 = 1639;

    @DimenRes
    public static final int dimen2046 = 2046;

    @DimenRes
    public static final int dimen1921 = 1921;

    @DimenRes
    public static final int dimen1786 = 1786;

    @DimenRes
    public static final int dimen2467 = 2467;

    @DimenRes
    public static final int dimen2490 = 2490;

    @DimenRes
    public static final int dimen2454 = 2454;

    @DimenRes
    public static final int dimen1637 = 1637;

    @DimenRes
    public static final int dimen2230 = 2230;

    @DimenRes
    public static final int dimen2165 = 2165;

    @DimenRes
    public static final int dimen2622 = 2622;

    @DimenRes
    public static final int dimen1506 = 1506;

    @DimenRes
    public static final int dimen2179 = 2179;

    @DimenRes
    public static final int dimen1536 = 1536;

    @DimenRes
    public static final int dimen2008 = 2008;

    @DimenRes
    public static final int dimen2588 = 2588;

    @DimenRes
    public static final int dimen2199 = 2199;

    @DimenRes
    public static final int dimen2537 = 2537;

    @DimenRes
    public static final int dimen1765 = 1765;

    @DimenRes
    public static final int dimen2355 = 2355;

    @DimenRes
    public static final int dimen2133 = 2133;

    @DimenRes
    public static final int dimen1553 = 1553;

    @DimenRes
    public static final int dimen2587 = 2587;

    @DimenRes
    public static final int dimen1502 = 1502;

    @DimenRes
    public static final int dimen1625 = 1625;

    @DimenRes
    public static final int dimen2781 = 2781;

    /**
     * These four-digit values sit far inside the int range, and nothing in this file performs
     * arithmetic on them, so no overflow can arise here.
     */
    @DimenRes
    public static final int dimen2164 = 2164;

    @DimenRes
    public static final int dimen2418 = 2418;

    @DimenRes
    public static final int dimen2736 = 2736;

    @DimenRes
    public static final int dimen2552 = 2552;

    @DimenRes
    public static final int dimen2166 = 2166;

    @DimenRes
    public static final int dimen1583 = 1583;

    @DimenRes
    public static final int dimen1519 = 1519;

    @DimenRes
    public static final int dimen2214 = 2214;

    @DimenRes
    public static final int dimen2766 = 2766;

    @DimenRes
    public static final int dimen2717 = 2717;

    @DimenRes
    public static final int dimen1952 = 1952;

    @DimenRes
    public static final int dimen2053 = 2053;

    @DimenRes
    public static final int dimen2103 = 2103;

    @DimenRes
    public static final int dimen2479 = 2479;

    @DimenRes
    public static final int dimen2264 = 2264;

    @DimenRes
    public static final int dimen2047 = 2047;

    @DimenRes
    public static final int dimen1735 = 1735;

    @DimenRes
    public static final int dimen2089 = 2089;

    @DimenRes
    public static final int dimen2058 = 2058;

    @DimenRes
    public static final int dimen2401 = 2401;

    @DimenRes
    public static final int dimen2519 = 2519;

    @DimenRes
    public static final int dimen2410 = 2410;

    @DimenRes
    public static final int dimen1857 = 1857;

    @DimenRes
    public static final int dimen2769 = 2769;

    @DimenRes
    public static final int dimen1621 = 1621;

    @DimenRes
    public static final int dimen2581 = 2581;

    @DimenRes
    public static final int dimen2204 = 2204;

    @DimenRes
    public static final int dimen2690 = 2690;

    @DimenRes
    public static final int dimen2627 = 2627;

    /**
     * All fields are final and constant, so nothing can reassign them at run time, and reads from
     * any thread see the same value without synchronization.
     */
    @DimenRes
    public static final int dimen2099 = 2099;

    @DimenRes
    public static final int dimen2288 = 2288;

    @DimenRes
    public static final int dimen1713 = 1713;

    @DimenRes
    public static final int dimen1572 = 1572;

    @DimenRes
    public static final int dimen2392 = 2392;

    @DimenRes
    public static final int dimen2754 = 2754;

    @DimenRes
    public static final int dimen2477 = 2477;

    @DimenRes
    public static final int dimen1512 = 1512;

    @DimenRes
    public static final int dimen1492 = 1492;

    @DimenRes
    public static final int dimen1895 = 1895;

    @DimenRes
    public static final int dimen2457 = 2457;

    @DimenRes
    public static final int dimen2795 = 2795;

    @DimenRes
    public static final int dimen1872 = 1872;

    @DimenRes
    public static final int dimen1768 = 1768;

    @DimenRes
    public static final int dimen1844 = 1844;

    @DimenRes
    public static final int dimen1742 = 1742;

    @DimenRes
    public static final int dimen1794 = 1794;

    @DimenRes
    public static final int dimen2426 = 2426;

    @DimenRes
    public static final int dimen2682 = 2682;

    @DimenRes
    public static final int dimen1838 = 1838;

    @DimenRes
    public static final int dimen1842 = 1842;

    @DimenRes
    public static final int dimen1567 = 1567;

    @DimenRes
    public static final int dimen2523 = 2523;

    @DimenRes
    public static final int dimen1870 = 1870;

    @DimenRes
    public static final int dimen2452 = 2452;

    @DimenRes
    public static final int dimen2439 = 2439;

    @DimenRes
    public static final int dimen1890 = 1890;

    @DimenRes
    public static final int dimen2393 = 2393;

    @DimenRes
    public static final int dimen1813 = 1813;

    /**
     * Largest value in the table; dimen1452 marks the lower bound.
     */
    @DimenRes
    public static final int dimen2799 = 2799;

    @DimenRes
    public static final int dimen2239 = 2239;

    @DimenRes
    public static final int dimen2462 = 2462;

    @DimenRes
    public static final int dimen1909 = 1909;

    @DimenRes
    public static final int dimen2532 = 2532;

    @DimenRes
    public static final int dimen1549 = 1549;

    /**
     * Smallest value in the table, 1452; the largest is dimen2799 at 2799. A range check over this
     * table would therefore use 1452 to 2799. The set between them is sparse: 335 values spread
     * across 1348 possible integers, so being in range does not imply being declared.
     */
    @DimenRes
    public static final int dimen1452 = 1452;

    @DimenRes
    public static final int dimen1789 = 1789;

    @DimenRes
    public static final int dimen1695 = 1695;

    @DimenRes
    public static final int dimen2577 = 2577;

    @DimenRes
    public static final int dimen2726 = 2726;

    @DimenRes
    public static final int dimen1769 = 1769;

    /**
     * Last declared field; its position carries no meaning. dimen2270 is declared near the top,
     * which shows again that neighbouring numbers are spread across the table.
     */
    @DimenRes
    public static final int dimen2271 = 2271;
  }
}
