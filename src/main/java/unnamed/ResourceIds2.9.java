package unnamed;
import androidx.annotation.DimenRes;

// Dimension resource IDs nested in the resource ID class.
final public class ResourceIds2 {
    /**
     * Holds dimension resource IDs as public static final int fields with constant initializers,
     * so each one is a compile-time constant. The compiler copies the number into every class that
     * reads it instead of loading it from here at run time. A changed value therefore only reaches
     * a caller once that caller is recompiled. Because they are constant expressions, these fields
     * can also serve as case labels in a switch, where two labels with equal values would stop
     * compilation. The class is static, so it is reached as ResourceIds2.DimenIds without an outer
     * instance, and final, so it cannot be extended.
     */
    final public static class DimenIds {
    /**
     * The annotation marks the int as a reference to a dimension resource, not as a size in
     * pixels; the size itself comes from a Resources lookup such as getDimensionPixelSize. Lint
     * reports the value when it flows into a parameter annotated for another resource type, such
     * as a string or colour. The annotation changes nothing at run time, where the field is an
     * ordinary int. Each field name ends in the field's own value: dimenRes2363 holds 2363.
     * Changing one without the other makes them disagree. A lookup through Resources with an ID
     * that the resource table does not hold throws Resources.NotFoundException. Declarations are
     * not sorted by value (2363 is followed by 1831), and no initializer refers to another field,
     * so reordering them changes nothing. The values run from 1453 to 2802.
     */
    @DimenRes
    public static final int dimenRes2363 = 2363;

    @DimenRes
    public static final int dimenRes1831 = 1831;

    @DimenRes
    public static final int dimenRes2531 = 2531;

    @DimenRes
    public static final int dimenRes2646 = 2646;

    @DimenRes
    public static final int dimenRes2639 = 2639;

    @DimenRes
    public static final int dimenRes2486 = 2486;

    @DimenRes
    public static final int dimenRes1930 = 1930;

    @DimenRes
    public static final int dimenRes2583 = 2583;

    @DimenRes
    public static final int dimenRes2782 = 2782;

    @DimenRes
    public static final int dimenRes1658 = 1658;

    @DimenRes
    public static final int dimenRes2117 = 2117;

    @DimenRes
    public static final int dimenRes1517 = 1517;

    @DimenRes
    public static final int dimenRes2436 = 2436;

    @DimenRes
    public static final int dimenRes1821 = 1821;

    @DimenRes
    public static final int dimenRes2621 = 2621;

    @DimenRes
    public static final int dimenRes2248 = 2248;

    @DimenRes
    public static final int dimenRes1473 = 1473;

    @DimenRes
    public static final int dimenRes1848 = 1848;

    @DimenRes
    public static final int dimenRes1849 = 1849;

    @DimenRes
    public static final int dimenRes2447 = 2447;

    @DimenRes
    public static final int dimenRes1570 = 1570;

    @DimenRes
    public static final int dimenRes1778 = 1778;

    @DimenRes
    public static final int dimenRes2028 = 2028;

    @DimenRes
    public static final int dimenRes2341 = 2341;

    @DimenRes
    public static final int dimenRes2153 = 2153;

    @DimenRes
    public static final int dimenRes1609 = 1609;

    @DimenRes
    public static final int dimenRes1988 = 1988;

    @DimenRes
    public static final int dimenRes2723 = 2723;

    @DimenRes
    public static final int dimenRes1899 = 1899;

    @DimenRes
    public static final int dimenRes2398 = 2398;

    @DimenRes
    public static final int dimenRes2261 = 2261;

    @DimenRes
    public static final int dimenRes2489 = 2489;

    @DimenRes
    public static final int dimenRes1458 = 1458;

    @DimenRes
    public static final int dimenRes2670 = 2670;

    @DimenRes
    public static final int dimenRes2260 = 2260;

    @DimenRes
    public static final int dimenRes1861 = 1861;

    @DimenRes
    public static final int dimenRes2043 = 2043;

    @DimenRes
    public static final int dimenRes2294 = 2294;

    @DimenRes
    public static final int dimenRes2517 = 2517;

    @DimenRes
    public static final int dimenRes2137 = 2137;

    @DimenRes
    public static final int dimenRes1530 = 1530;

    @DimenRes
    public static final int dimenRes2060 = 2060;

    @DimenRes
    public static final int dimenRes2739 = 2739;

    @DimenRes
    public static final int dimenRes2453 = 2453;

    @DimenRes
    public static final int dimenRes2108 = 2108;

    @DimenRes
    public static final int dimenRes1607 = 1607;

    @DimenRes
    public static final int dimenRes2478 = 2478;

    @DimenRes
    public static final int dimenRes2699 = 2699;

    @DimenRes
    public static final int dimenRes1662 = 1662;

    @DimenRes
    public static final int dimenRes1780 = 1780;

    @DimenRes
    public static final int dimenRes2458 = 2458;

    @DimenRes
    public static final int dimenRes1747 = 1747;

    @DimenRes
    public static final int dimenRes1699 = 1699;

    @DimenRes
    public static final int dimenRes2604 = 2604;

    @DimenRes
    public static final int dimenRes2234 = 2234;

    @DimenRes
    public static final int dimenRes1968 = 1968;

    @DimenRes
    public static final int dimenRes1540 = 1540;

    @DimenRes
    public static final int dimenRes1925 = 1925;

    @DimenRes
    public static final int dimenRes1532 = 1532;

    @DimenRes
    public static final int dimenRes2024 = 2024;

    @DimenRes
    public static final int dimenRes2112 = 2112;

    @DimenRes
    public static final int dimenRes2390 = 2390;

    @DimenRes
    public static final int dimenRes1819 = 1819;

    @DimenRes
    public static final int dimenRes2014 = 2014;

    @DimenRes
    public static final int dimenRes2612 = 2612;

    @DimenRes
    public static final int dimenRes1973 = 1973;

    @DimenRes
    public static final int dimenRes2171 = 2171;

    @DimenRes
    public static final int dimenRes2526 = 2526;

    @DimenRes
    public static final int dimenRes1933 = 1933;

    @DimenRes
    public static final int dimenRes2177 = 2177;

    @DimenRes
    public static final int dimenRes1873 = 1873;

    @DimenRes
    public static final int dimenRes1477 = 1477;

    @DimenRes
    public static final int dimenRes2098 = 2098;

    @DimenRes
    public static final int dimenRes1510 = 1510;

    @DimenRes
    public static final int dimenRes1453 = 1453;

    @DimenRes
    public static final int dimenRes2290 = 2290;

    @DimenRes
    public static final int dimenRes2075 = 2075;

    @DimenRes
    public static final int dimenRes2013 = 2013;

    @DimenRes
    public static final int dimenRes2031 = 2031;

    @DimenRes
    public static final int dimenRes2350 = 2350;

    @DimenRes
    public static final int dimenRes1929 = 1929;

    @DimenRes
    public static final int dimenRes1634 = 1634;

    @DimenRes
    public static final int dimenRes1465 = 1465;

    @DimenRes
    public static final int dimenRes1886 = 1886;

    @DimenRes
    public static final int dimenRes2297 = 2297;

    @DimenRes
    public static final int dimenRes2238 = 2238;

    @DimenRes
    public static final int dimenRes2203 = 2203;

    @DimenRes
    public static final int dimenRes2193 = 2193;

    @DimenRes
    public static final int dimenRes2716 = 2716;

    @DimenRes
    public static final int dimenRes1617 = 1617;

    @DimenRes
    public static final int dimenRes2561 = 2561;

    @DimenRes
    public static final int dimenRes1557 = 1557;

    @DimenRes
    public static final int dimenRes1984 = 1984;

    @DimenRes
    public static final int dimenRes2417 = 2417;

    @DimenRes
    public static final int dimenRes2225 = 2225;

    @DimenRes
    public static final int dimenRes1810 = 1810;

    @DimenRes
    public static final int dimenRes2729 = 2729;

    @DimenRes
    public static final int dimenRes2594 = 2594;

    @DimenRes
    public static final int dimenRes1841 = 1841;

    @DimenRes
    public static final int dimenRes2634 = 2634;

    @DimenRes
    public static final int dimenRes1670 = 1670;

    @DimenRes
    public static final int dimenRes2468 = 2468;

    @DimenRes
    public static final int dimenRes1515 = 1515;

    @DimenRes
    public static final int dimenRes2094 = 2094;

    @DimenRes
    public static final int dimenRes1892 = 1892;

    @DimenRes
    public static final int dimenRes1677 = 1677;

    @DimenRes
    public static final int dimenRes2191 = 2191;

    @DimenRes
    public static final int dimenRes1667 = 1667;

    @DimenRes
    public static final int dimenRes1871 = 1871;

    @DimenRes
    public static final int dimenRes1881 = 1881;

    @DimenRes
    public static final int dimenRes1802 = 1802;

    @DimenRes
    public static final int dimenRes1547 = 1547;

    @DimenRes
    public static final int dimenRes2429 = 2429;

    @DimenRes
    public static final int dimenRes2181 = 2181;

    @DimenRes
    public static final int dimenRes2305 = 2305;

    @DimenRes
    public static final int dimenRes2471 = 2471;

    @DimenRes
    public static final int dimenRes2383 = 2383;

    @DimenRes
    public static final int dimenRes1987 = 1987;

    @DimenRes
    public static final int dimenRes1612 = 1612;

    @DimenRes
    public static final int dimenRes2396 = 2396;

    @DimenRes
    public static final int dimenRes1928 = 1928;

    @DimenRes
    public static final int dimenRes2593 = 2593;

    @DimenRes
    public static final int dimenRes2333 = 2333;

    @DimenRes
    public static final int dimenRes1736 = 1736;

    @DimenRes
    public static final int dimenRes1497 = 1497;

    @DimenRes
    public static final int dimenRes2374 = 2374;

    @DimenRes
    public static final int dimenRes1663 = 1663;

    @DimenRes
    public static final int dimenRes2368 = 2368;

    @DimenRes
    public static final int dimenRes2334 = 2334;

    @DimenRes
    public static final int dimenRes1653 = 1653;

    @DimenRes
    public static final int dimenRes2228 = 2228;

    @DimenRes
    public static final int dimenRes2131 = 2131;

    @DimenRes
    public static final int dimenRes2115 = 2115;

    @DimenRes
    public static final int dimenRes2521 = 2521;

    @DimenRes
    public static final int dimenRes1863 = 1863;

    @DimenRes
    public static final int dimenRes1826 = 1826;

    @DimenRes
    public static final int dimenRes2302 = 2302;

    @DimenRes
    public static final int dimenRes2551 = 2551;

    @DimenRes
    public static final int dimenRes1715 = 1715;

    @DimenRes
    public static final int dimenRes2802 = 2802;

    @DimenRes
    public static final int dimenRes2244 = 2244;

    @DimenRes
    public static final int dimenRes2141 = 2141;

    @DimenRes
    public static final int dimenRes2136 = 2136;

    @DimenRes
    public static final int dimenRes1564 = 1564;

    @DimenRes
    public static final int dimenRes2308 = 2308;

    @DimenRes
    public static final int dimenRes1614 = 1614;

    @DimenRes
    public static final int dimenRes1479 = 1479;

    @DimenRes
    public static final int dimenRes2287 = 2287;

    @DimenRes
    public static final int dimenRes1538 = 1538;

    @DimenRes
    public static final int dimenRes1685 = 1685;

    @DimenRes
    public static final int dimenRes1633 = 1633;

    @DimenRes
    public static final int dimenRes2172 = 2172;

    @DimenRes
    public static final int dimenRes2626 = 2626;

    @DimenRes
    public static final int dimenRes2284 = 2284;

    @DimenRes
    public static final int dimenRes2416 = 2416;

    @DimenRes
    public static final int dimenRes1574 = 1574;

    @DimenRes
    public static final int dimenRes1847 = 1847;

    @DimenRes
    public static final int dimenRes1893 = 1893;

    @DimenRes
    public static final int dimenRes1822 = 1822;

    @DimenRes
    public static final int dimenRes2195 = 2195;

    @DimenRes
    public static final int dimenRes2762 = 2762;

    @DimenRes
    public static final int dimenRes2034 = 2034;

    @DimenRes
    public static final int dimenRes2279 = 2279;

    @DimenRes
    public static final int dimenRes2325 = 2325;

    @DimenRes
    public static final int dimenRes1627 = 1627;

    @DimenRes
    public static final int dimenRes2564 = 2564;

    @DimenRes
    public static final int dimenRes1643 = 1643;

    @DimenRes
    public static final int dimenRes1550 = 1550;

    @DimenRes
    public static final int dimenRes2499 = 2499;

    @DimenRes
    public static final int dimenRes2800 = 2800;

    @DimenRes
    public static final int dimenRes1879 = 1879;

    @DimenRes
    public static final int dimenRes1693 = 1693;

    @DimenRes
    public static final int dimenRes1636 = 1636;

    @DimenRes
    public static final int dimenRes1679 = 1679;

    @DimenRes
    public static final int dimenRes2253 = 2253;

    @DimenRes
    public static final int dimenRes2465 = 2465;

    @DimenRes
    public static final int dimenRes1791 = 1791;

    @DimenRes
    public static final int dimenRes1528 = 1528;

    @DimenRes
    public static final int dimenRes2077 = 2077;

    @DimenRes
    public static final int dimenRes1958 = 1958;

    @DimenRes
    public static final int dimenRes1592 = 1592;

    @DimenRes
    public static final int dimenRes2351 = 2351;

    @DimenRes
    public static final int dimenRes2163 = 2163;

    @DimenRes
    public static final int dimenRes1746 = 1746;

    @DimenRes
    public static final int dimenRes1632 = 1632;

    @DimenRes
    public static final int dimenRes2527 = 2527;

    /**
     * This name is spelled dimen1456, without the Res that the other fields carry, though its
     * value still matches its numeric suffix. Every reference has to use this exact spelling, and
     * searching for the dimenRes prefix will not find it.
     */
    @DimenRes
    public static final int dimen1456 = 1456;

    @DimenRes
    public static final int dimenRes2003 = 2003;

    @DimenRes
    public static final int dimenRes2758 = 2758;

    @DimenRes
    public static final int dimenRes1827 = 1827;

    @DimenRes
    public static final int dimenRes2498 = 2498;

    @DimenRes
    public static final int dimenRes2266 = 2266;

    @DimenRes
    public static final int dimenRes2178 = 2178;

    @DimenRes
    public static final int dimenRes2415 = 2415;

    @DimenRes
    public static final int dimenRes1686 = 1686;

    @DimenRes
    public static final int dimenRes1913 = 1913;

    @DimenRes
    public static final int dimenRes2012 = 2012;

    @DimenRes
    public static final int dimenRes2106 = 2106;

    @DimenRes
    public static final int dimenRes2785 = 2785;

    @DimenRes
    public static final int dimenRes2331 = 2331;

    @DimenRes
    public static final int dimenRes1554 = 1554;

    @DimenRes
    public static final int dimenRes1716 = 1716;

    @DimenRes
    public static final int dimenRes2357 = 2357;

    @DimenRes
    public static final int dimenRes2678 = 2678;

    @DimenRes
    public static final int dimenRes2339 = 2339;

    @DimenRes
    public static final int dimenRes1850 = 1850;

    @DimenRes
    public static final int dimenRes1655 = 1655;

    @DimenRes
    public static final int dimenRes1807 = 1807;

    @DimenRes
    public static final int dimenRes1996 = 1996;

    @DimenRes
    public static final int dimenRes2220 = 2220;

    @DimenRes
    public static final int dimenRes2388 = 2388;

    @DimenRes
    public static final int dimenRes1945 = 1945;

    @DimenRes
    public static final int dimenRes1730 = 1730;

    @DimenRes
    public static final int dimenRes2125 = 2125;

    @DimenRes
    public static final int dimenRes1758 = 1758;

    @DimenRes
    public static final int dimenRes2472 = 2472;

    @DimenRes
    public static final int dimenRes1972 = 1972;

    @DimenRes
    public static final int dimenRes2558 = 2558;

    @DimenRes
    public static final int dimenRes1897 = 1897;

    @DimenRes
    public static final int dimenRes1755 = 1755;

    @DimenRes
    public static final int dimenRes2090 = 2090;

    @DimenRes
    public static final int dimenRes2589 = 2589;

    @DimenRes
    public static final int dimenRes2656 = 2656;

    @DimenRes
    public static final int dimenRes2127 = 2127;

    @DimenRes
    public static final int dimenRes2647 = 2647;

    @DimenRes
    public static final int dimenRes1487 = 1487;

    @DimenRes
    public static final int dimenRes2680 = 2680;

    @DimenRes
    public static final int dimenRes1772 = 1772;

    @DimenRes
    public static final int dimenRes2221 = 2221;

    @DimenRes
    public static final int dimenRes2433 = 2433;

    @DimenRes
    public static final int dimenRes1622 = 1622;

    @DimenRes
    public static final int dimenRes2566 = 2566;

    @DimenRes
    public static final int dimenRes2042 = 2042;

    @DimenRes
    public static final int dimenRes1797 = 1797;

    @DimenRes
    public static final int dimenRes2227 = 2227;

    @DimenRes
    public static final int dimenRes2265 = 2265;

    @DimenRes
    public static final int dimenRes1937 = 1937;

    @DimenRes
    public static final int dimenRes1953 = 1953;

    @DimenRes
    public static final int dimenRes2366 = 2366;

    @DimenRes
    public static final int dimenRes2119 = 2119;

    @DimenRes
    public static final int dimenRes1833 = 1833;

    @DimenRes
    public static final int dimenRes1908 = 1908;

    @DimenRes
    public static final int dimenRes2686 = 2686;

    @DimenRes
    public static final int dimenRes2061 = 2061;

    @DimenRes
    public static final int dimenRes1963 = 1963;

    @DimenRes
    public static final int dimenRes1905 = 1905;

    @DimenRes
    public static final int dimenRes1990 = 1990;

    @DimenRes
    public static final int dimenRes2414 = 2414;

    @DimenRes
    public static final int dimenRes2222 = 2222;

    @DimenRes
    public static final int dimenRes1992 = 1992;

    @DimenRes
    public static final int dimenRes2557 = 2557;

    @DimenRes
    public static final int dimenRes2466 = 2466;

    @DimenRes
    public static final int dimenRes1676 = 1676;

    @DimenRes
    public static final int dimenRes2027 = 2027;

    @DimenRes
    public static final int dimenRes2020 = 2020;

    @DimenRes
    public static final int dimenRes2182 = 2182;

    @DimenRes
    public static final int dimenRes2102 = 2102;

    @DimenRes
    public static final int dimenRes2269 = 2269;

    @DimenRes
    public static final int dimenRes2142 = 2142;

    @DimenRes
    public static final int dimenRes2406 = 2406;

    @DimenRes
    public static final int dimenRes2630 = 2630;

    @DimenRes
    public static final int dimenRes2590 = 2590;

    @DimenRes
    public static final int dimenRes1744 = 1744;

    @DimenRes
    public static final int dimenRes2731 = 2731;

    @DimenRes
    public static final int dimenRes2732 = 2732;

    @DimenRes
    public static final int dimenRes2185 = 2185;

    @DimenRes
    public static final int dimenRes2309 = 2309;

    @DimenRes
    public static final int dimenRes1806 = 1806;

    @DimenRes
    public static final int dimenRes2420 = 2420;

    @DimenRes
    public static final int dimenRes1546 = 1546;

    @DimenRes
    public static final int dimenRes2597 = 2597;

    @DimenRes
    public static final int dimenRes2064 = 2064;

    @DimenRes
    public static final int dimenRes1595 = 1595;

    @DimenRes
    public static final int dimenRes2434 = 2434;

    @DimenRes
    public static final int dimenRes1854 = 1854;

    @DimenRes
    public static final int dimenRes1843 = 1843;

    @DimenRes
    public static final int dimenRes2616 = 2616;

    @DimenRes
    public static final int dimenRes1714 = 1714;

    @DimenRes
    public static final int dimenRes2440 = 2440;

    @DimenRes
    public static final int dimenRes2672 = 2672;

    @DimenRes
    public static final int dimenRes1544 = 1544;

    @DimenRes
    public static final int dimenRes1970 = 1970;

    @DimenRes
    public static final int dimenRes2208 = 2208;

    @DimenRes
    public static final int dimenRes1671 = 1671;

    @DimenRes
    public static final int dimenRes1454 = 1454;

    @DimenRes
    public static final int dimenRes2079 = 2079;

    @DimenRes
    public static final int dimenRes2326 = 2326;

    @DimenRes
    public static final int dimenRes2728 = 2728;

    @DimenRes
    public static final int dimenRes2500 = 2500;

    @DimenRes
    public static final int dimenRes1874 = 1874;

    @DimenRes
    public static final int dimenRes1668 = 1668;

    @DimenRes
    public static final int dimenRes2084 = 2084;

    @DimenRes
    public static final int dimenRes1866 = 1866;

    @DimenRes
    public static final int dimenRes1795 = 1795;

    @DimenRes
    public static final int dimenRes2789 = 2789;

    @DimenRes
    public static final int dimenRes1548 = 1548;

    @DimenRes
    public static final int dimenRes2223 = 2223;

    @DimenRes
    public static final int dimenRes1537 = 1537;

    @DimenRes
    public static final int dimenRes2553 = 2553;

    @DimenRes
    public static final int dimenRes2367 = 2367;

    @DimenRes
    public static final int dimenRes2210 = 2210;

    @DimenRes
    public static final int dimenRes1787 = 1787;

    @DimenRes
    public static final int dimenRes2722 = 2722;

    @DimenRes
    public static final int dimenRes1608 = 1608;

    @DimenRes
    public static final int dimenRes2295 = 2295;

    @DimenRes
    public static final int dimenRes2424 = 2424;

    @DimenRes
    public static final int dimenRes2493 = 2493;

    @DimenRes
    public static final int dimenRes2085 = 2085;

    @DimenRes
    public static final int dimenRes2167 = 2167;

    @DimenRes
    public static final int dimenRes2536 = 2536;

    @DimenRes
    public static final int dimenRes2760 = 2760;

    @DimenRes
    public static final int dimenRes1616 = 1616;

    @DimenRes
    public static final int dimenRes1867 = 1867;

    @DimenRes
    public static final int dimenRes1837 = 1837;

    @DimenRes
    public static final int dimenRes1586 = 1586;

    @DimenRes
    public static final int dimenRes2072 = 2072;

    @DimenRes
    public static final int dimenRes2476 = 2476;

    @DimenRes
    public static final int dimenRes1934 = 1934;

    @DimenRes
    public static final int dimenRes2608 = 2608;

    @DimenRes
    public static final int dimenRes2116 = 2116;

    @DimenRes
    public static final int dimenRes2573 = 2573;

    @DimenRes
    public static final int dimenRes2183 = 2183;

    @DimenRes
    public static final int dimenRes2623 = 2623;

    @DimenRes
    public static final int dimenRes2727 = 2727;

    @DimenRes
    public static final int dimenRes2494 = 2494;

    @DimenRes
    public static final int dimenRes1665 = 1665;

    @DimenRes
    public static final int dimenRes1560 = 1560;

    @DimenRes
    public static final int dimenRes2328 = 2328;

    @DimenRes
    public static final int dimenRes1648 = 1648;

    @DimenRes
    public static final int dimenRes2209 = 2209;

    @DimenRes
    public static final int dimenRes2569 = 2569;

    @DimenRes
    public static final int dimenRes1856 = 1856;

    @DimenRes
    public static final int dimenRes2101 = 2101;

    @DimenRes
    public static final int dimenRes2126 = 2126;

    @DimenRes
    public static final int dimenRes2567 = 2567;
    }
}
