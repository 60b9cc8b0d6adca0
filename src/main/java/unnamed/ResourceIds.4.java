package unnamed;
import androidx.annotation.DimenRes;

/**
 * Holds integer identifiers grouped by resource kind; the shown code has only the DimenIds group.
 * Every field is a static final int with a constant initializer, so the compiler copies its value
 * into each class that reads it. Changing a value here does not change already compiled callers
 * until they are rebuilt too.
 */
public final class ResourceIds {

    public static final class DimenIds {

        /**
         * Naming rule kept by every field in this group: the digits after "dimen" equal the
         * assigned value. For example, dimen2325 holds 2325 and dimen1456 holds 1456. If a value
         * is edited without renaming the field, the name stops telling the reader the value. If a
         * field is renamed without changing the value, callers that name it fail to compile, while
         * callers compiled earlier still hold the literal. Keep both parts in step when adding or
         * changing an entry.
         */
        @DimenRes
        public static final int dimen2325 = 2325;

        /**
         * These constants are plain int values, not objects, so they are never null and the
         * compiler checks every reference to a field name. An unused field does no harm at run
         * time. Removing one breaks the build only where its name is referenced in source.
         */
        @DimenRes
        public static final int dimen1456 = 1456;

        @DimenRes
        public static final int dimen1484 = 1484;

        @DimenRes
        public static final int dimen1931 = 1931;

        @DimenRes
        public static final int dimen1720 = 1720;

        @DimenRes
        public static final int dimen2798 = 2798;

        @DimenRes
        public static final int dimen2559 = 2559;

        @DimenRes
        public static final int dimen1865 = 1865;

        @DimenRes
        public static final int dimen1770 = 1770;

        @DimenRes
        public static final int dimen1483 = 1483;

        @DimenRes
        public static final int dimen1723 = 1723;

        @DimenRes
        public static final int dimen2712 = 2712;

        @DimenRes
        public static final int dimen2595 = 2595;

        @DimenRes
        public static final int dimen1565 = 1565;

        @DimenRes
        public static final int dimen1556 = 1556;

        @DimenRes
        public static final int dimen1711 = 1711;

        @DimenRes
        public static final int dimen1518 = 1518;

        @DimenRes
        public static final int dimen2464 = 2464;

        @DimenRes
        public static final int dimen2104 = 2104;

        @DimenRes
        public static final int dimen2423 = 2423;

        @DimenRes
        public static final int dimen2382 = 2382;

        @DimenRes
        public static final int dimen2741 = 2741;

        @DimenRes
        public static final int dimen1832 = 1832;

        @DimenRes
        public static final int dimen1522 = 1522;

        @DimenRes
        public static final int dimen1488 = 1488;

        @DimenRes
        public static final int dimen2591 = 2591;

        @DimenRes
        public static final int dimen2665 = 2665;

        @DimenRes
        public static final int dimen1840 = 1840;

        @DimenRes
        public static final int dimen2713 = 2713;

        @DimenRes
        public static final int dimen2174 = 2174;

        @DimenRes
        public static final int dimen1615 = 1615;

        @DimenRes
        public static final int dimen2780 = 2780;

        @DimenRes
        public static final int dimen2139 = 2139;

        @DimenRes
        public static final int dimen2794 = 2794;

        @DimenRes
        public static final int dimen2146 = 2146;

        @DimenRes
        public static final int dimen1815 = 1815;

        @DimenRes
        public static final int dimen2507 = 2507;

        @DimenRes
        public static final int dimen1901 = 1901;

        @DimenRes
        public static final int dimen1499 = 1499;

        @DimenRes
        public static final int dimen2455 = 2455;

        @DimenRes
        public static final int dimen1689 = 1689;

        @DimenRes
        public static final int dimen1470 = 1470;

        @DimenRes
        public static final int dimen1950 = 1950;

        @DimenRes
        public static final int dimen1635 = 1635;

        @DimenRes
        public static final int dimen1584 = 1584;

        @DimenRes
        public static final int dimen2733 = 2733;

        @DimenRes
        public static final int dimen2495 = 2495;

        @DimenRes
        public static final int dimen1779 = 1779;

        @DimenRes
        public static final int dimen2778 = 2778;

        @DimenRes
        public static final int dimen2692 = 2692;

        @DimenRes
        public static final int dimen2281 = 2281;

        @DimenRes
        public static final int dimen2511 = 2511;

        @DimenRes
        public static final int dimen1760 = 1760;

        @DimenRes
        public static final int dimen1800 = 1800;

        @DimenRes
        public static final int dimen2693 = 2693;

        @DimenRes
        public static final int dimen2404 = 2404;

        @DimenRes
        public static final int dimen2001 = 2001;

        @DimenRes
        public static final int dimen2446 = 2446;

        @DimenRes
        public static final int dimen1749 = 1749;

        @DimenRes
        public static final int dimen2006 = 2006;

        @DimenRes
        public static final int dimen2681 = 2681;

        @DimenRes
        public static final int dimen2144 = 2144;

        @DimenRes
        public static final int dimen1763 = 1763;

        @DimenRes
        public static final int dimen2801 = 2801;

        @DimenRes
        public static final int dimen2797 = 2797;

        @DimenRes
        public static final int dimen1869 = 1869;

        @DimenRes
        public static final int dimen2428 = 2428;

        @DimenRes
        public static final int dimen2542 = 2542;

        @DimenRes
        public static final int dimen2724 = 2724;

        @DimenRes
        public static final int dimen2695 = 2695;

        @DimenRes
        public static final int dimen2041 = 2041;

        @DimenRes
        public static final int dimen1717 = 1717;

        @DimenRes
        public static final int dimen2746 = 2746;

        @DimenRes
        public static final int dimen2701 = 2701;

        @DimenRes
        public static final int dimen2275 = 2275;

        @DimenRes
        public static final int dimen2721 = 2721;

        @DimenRes
        public static final int dimen1985 = 1985;

        @DimenRes
        public static final int dimen1944 = 1944;

        @DimenRes
        public static final int dimen2198 = 2198;

        @DimenRes
        public static final int dimen1809 = 1809;

        @DimenRes
        public static final int dimen1722 = 1722;

        @DimenRes
        public static final int dimen2516 = 2516;

        @DimenRes
        public static final int dimen1496 = 1496;

        @DimenRes
        public static final int dimen1880 = 1880;

        @DimenRes
        public static final int dimen1811 = 1811;

        @DimenRes
        public static final int dimen1509 = 1509;

        @DimenRes
        public static final int dimen2315 = 2315;

        @DimenRes
        public static final int dimen2565 = 2565;

        @DimenRes
        public static final int dimen2159 = 2159;

        @DimenRes
        public static final int dimen1967 = 1967;

        @DimenRes
        public static final int dimen2706 = 2706;

        @DimenRes
        public static final int dimen1801 = 1801;

        @DimenRes
        public static final int dimen2484 = 2484;

        @DimenRes
        public static final int dimen2170 = 2170;

        @DimenRes
        public static final int dimen1602 = 1602;

        @DimenRes
        public static final int dimen2502 = 2502;

        @DimenRes
        public static final int dimen1610 = 1610;

        @DimenRes
        public static final int dimen2274 = 2274;

        @DimenRes
        public static final int dimen1918 = 1918;

        @DimenRes
        public static final int dimen2385 = 2385;

        @DimenRes
        public static final int dimen2525 = 2525;

        @DimenRes
        public static final int dimen2442 = 2442;

        @DimenRes
        public static final int dimen2154 = 2154;

        @DimenRes
        public static final int dimen2011 = 2011;

        @DimenRes
        public static final int dimen2660 = 2660;

        @DimenRes
        public static final int dimen2045 = 2045;

        @DimenRes
        public static final int dimen2242 = 2242;

        @DimenRes
        public static final int dimen2039 = 2039;

        @DimenRes
        public static final int dimen2421 = 2421;

        @DimenRes
        public static final int dimen1603 = 1603;

        @DimenRes
        public static final int dimen1853 = 1853;

        @DimenRes
        public static final int dimen2282 = 2282;

        @DimenRes
        public static final int dimen2677 = 2677;

        @DimenRes
        public static final int dimen2663 = 2663;

        @DimenRes
        public static final int dimen2122 = 2122;

        @DimenRes
        public static final int dimen2687 = 2687;

        @DimenRes
        public static final int dimen2353 = 2353;

        @DimenRes
        public static final int dimen2318 = 2318;

        @DimenRes
        public static final int dimen1675 = 1675;

        @DimenRes
        public static final int dimen1898 = 1898;

        @DimenRes
        public static final int dimen2470 = 2470;

        @DimenRes
        public static final int dimen2628 = 2628;

        @DimenRes
        public static final int dimen2774 = 2774;

        @DimenRes
        public static final int dimen2055 = 2055;

        @DimenRes
        public static final int dimen1507 = 1507;

        @DimenRes
        public static final int dimen2770 = 2770;

        @DimenRes
        public static final int dimen2505 = 2505;

        @DimenRes
        public static final int dimen1793 = 1793;

        @DimenRes
        public static final int dimen2361 = 2361;

        @DimenRes
        public static final int dimen2377 = 2377;

        @DimenRes
        public static final int dimen1877 = 1877;

        @DimenRes
        public static final int dimen2231 = 2231;

        @DimenRes
        public static final int dimen2081 = 2081;

        @DimenRes
        public static final int dimen1494 = 1494;

        @DimenRes
        public static final int dimen1523 = 1523;

        @DimenRes
        public static final int dimen2257 = 2257;

        @DimenRes
        public static final int dimen2342 = 2342;

        @DimenRes
        public static final int dimen2662 = 2662;

        @DimenRes
        public static final int dimen2078 = 2078;

        @DimenRes
        public static final int dimen2337 = 2337;

        @DimenRes
        public static final int dimen2459 = 2459;

        @DimenRes
        public static final int dimen2652 = 2652;

        @DimenRes
        public static final int dimen2579 = 2579;

        @DimenRes
        public static final int dimen2216 = 2216;

        @DimenRes
        public static final int dimen2546 = 2546;

        @DimenRes
        public static final int dimen2613 = 2613;

        @DimenRes
        public static final int dimen2219 = 2219;

        @DimenRes
        public static final int dimen1740 = 1740;

        @DimenRes
        public static final int dimen1641 = 1641;

        @DimenRes
        public static final int dimen2596 = 2596;

        @DimenRes
        public static final int dimen2603 = 2603;

        @DimenRes
        public static final int dimen2194 = 2194;

        @DimenRes
        public static final int dimen2449 = 2449;

        @DimenRes
        public static final int dimen2491 = 2491;

        @DimenRes
        public static final int dimen2641 = 2641;

        @DimenRes
        public static final int dimen2679 = 2679;

        @DimenRes
        public static final int dimen2338 = 2338;

        @DimenRes
        public static final int dimen2533 = 2533;

        @DimenRes
        public static final int dimen2233 = 2233;

        @DimenRes
        public static final int dimen1731 = 1731;

        @DimenRes
        public static final int dimen1817 = 1817;

        @DimenRes
        public static final int dimen1924 = 1924;

        @DimenRes
        public static final int dimen2586 = 2586;

        @DimenRes
        public static final int dimen2073 = 2073;

        @DimenRes
        public static final int dimen2691 = 2691;

        @DimenRes
        public static final int dimen1568 = 1568;

        @DimenRes
        public static final int dimen2247 = 2247;

        @DimenRes
        public static final int dimen2082 = 2082;

        @DimenRes
        public static final int dimen1666 = 1666;

        @DimenRes
        public static final int dimen1734 = 1734;

        @DimenRes
        public static final int dimen2529 = 2529;

        @DimenRes
        public static final int dimen2698 = 2698;

        @DimenRes
        public static final int dimen2510 = 2510;

        @DimenRes
        public static final int dimen1642 = 1642;

        @DimenRes
        public static final int dimen2241 = 2241;

        @DimenRes
        public static final int dimen2068 = 2068;

        @DimenRes
        public static final int dimen2147 = 2147;

        @DimenRes
        public static final int dimen1753 = 1753;

        @DimenRes
        public static final int dimen1571 = 1571;

        @DimenRes
        public static final int dimen2212 = 2212;

        @DimenRes
        public static final int dimen1732 = 1732;

        @DimenRes
        public static final int dimen1754 = 1754;

        @DimenRes
        public static final int dimen1466 = 1466;

        @DimenRes
        public static final int dimen2463 = 2463;

        @DimenRes
        public static final int dimen2689 = 2689;

        @DimenRes
        public static final int dimen2504 = 2504;

        @DimenRes
        public static final int dimen1710 = 1710;

        @DimenRes
        public static final int dimen2485 = 2485;

        @DimenRes
        public static final int dimen2296 = 2296;

        @DimenRes
        public static final int dimen2753 = 2753;

        @DimenRes
        public static final int dimen1694 = 1694;

        @DimenRes
        public static final int dimen1593 = 1593;

        @DimenRes
        public static final int dimen1743 = 1743;

        @DimenRes
        public static final int dimen2618 = 2618;

        @DimenRes
        public static final int dimen1728 = 1728;

        @DimenRes
        public static final int dimen2497 = 2497;

        @DimenRes
        public static final int dimen2432 = 2432;

        @DimenRes
        public static final int dimen1994 = 1994;

        @DimenRes
        public static final int dimen2636 = 2636;

        @DimenRes
        public static final int dimen2237 = 2237;

        @DimenRes
        public static final int dimen1917 = 1917;

        @DimenRes
        public static final int dimen2640 = 2640;

        @DimenRes
        public static final int dimen1491 = 1491;

        @DimenRes
        public static final int dimen1761 = 1761;

        @DimenRes
        public static final int dimen1704 = 1704;

        @DimenRes
        public static final int dimen2755 = 2755;

        @DimenRes
        public static final int dimen2240 = 2240;

        @DimenRes
        public static final int dimen2664 = 2664;

        @DimenRes
        public static final int dimen2763 = 2763;

        @DimenRes
        public static final int dimen2422 = 2422;

        @DimenRes
        public static final int dimen2312 = 2312;

        @DimenRes
        public static final int dimen2547 = 2547;

        @DimenRes
        public static final int dimen1683 = 1683;

        @DimenRes
        public static final int dimen2327 = 2327;

        @DimenRes
        public static final int dimen2461 = 2461;

        @DimenRes
        public static final int dimen2474 = 2474;

        @DimenRes
        public static final int dimen2352 = 2352;

        @DimenRes
        public static final int dimen1792 = 1792;

        @DimenRes
        public static final int dimen2175 = 2175;

        @DimenRes
        public static final int dimen2189 = 2189;

        @DimenRes
        public static final int dimen1814 = 1814;

        @DimenRes
        public static final int dimen2372 = 2372;

        @DimenRes
        public static final int dimen2696 = 2696;

        @DimenRes
        public static final int dimen2180 = 2180;

        @DimenRes
        public static final int dimen2344 = 2344;

        @DimenRes
        public static final int dimen2674 = 2674;

        @DimenRes
        public static final int dimen2299 = 2299;

        @DimenRes
        public static final int dimen2118 = 2118;

        @DimenRes
        public static final int dimen2138 = 2138;

        @DimenRes
        public static final int dimen1721 = 1721;

        @DimenRes
        public static final int dimen2648 = 2648;

        @DimenRes
        public static final int dimen2456 = 2456;

        @DimenRes
        public static final int dimen1885 = 1885;

        @DimenRes
        public static final int dimen2375 = 2375;

        @DimenRes
        public static final int dimen1464 = 1464;

        @DimenRes
        public static final int dimen2236 = 2236;

        @DimenRes
        public static final int dimen2301 = 2301;

        @DimenRes
        public static final int dimen2254 = 2254;

        @DimenRes
        public static final int dimen2571 = 2571;

        @DimenRes
        public static final int dimen1966 = 1966;

        @DimenRes
        public static final int dimen1680 = 1680;

        @DimenRes
        public static final int dimen2430 = 2430;

        @DimenRes
        public static final int dimen1462 = 1462;

        @DimenRes
        public static final int dimen1604 = 1604;

        @DimenRes
        public static final int dimen1785 = 1785;

        @DimenRes
        public static final int dimen2496 = 2496;

        @DimenRes
        public static final int dimen1476 = 1476;

        @DimenRes
        public static final int dimen1573 = 1573;

        @DimenRes
        public static final int dimen2448 = 2448;

        @DimenRes
        public static final int dimen1513 = 1513;

        @DimenRes
        public static final int dimen1926 = 1926;

        @DimenRes
        public static final int dimen1471 = 1471;

        @DimenRes
        public static final int dimen1647 = 1647;

        @DimenRes
        public static final int dimen2196 = 2196;

        @DimenRes
        public static final int dimen2307 = 2307;

        @DimenRes
        public static final int dimen1829 = 1829;

        @DimenRes
        public static final int dimen2556 = 2556;

        @DimenRes
        public static final int dimen2152 = 2152;

        @DimenRes
        public static final int dimen2263 = 2263;

        @DimenRes
        public static final int dimen1526 = 1526;

        @DimenRes
        public static final int dimen2267 = 2267;

        @DimenRes
        public static final int dimen2520 = 2520;

        @DimenRes
        public static final int dimen2373 = 2373;

        @DimenRes
        public static final int dimen2645 = 2645;

        @DimenRes
        public static final int dimen2481 = 2481;

        @DimenRes
        public static final int dimen2745 = 2745;

        @DimenRes
        public static final int dimen2156 = 2156;

        @DimenRes
        public static final int dimen2059 = 2059;

        @DimenRes
        public static final int dimen1623 = 1623;

        @DimenRes
        public static final int dimen2765 = 2765;

        @DimenRes
        public static final int dimen2192 = 2192;

        @DimenRes
        public static final int dimen1591 = 1591;

        @DimenRes
        public static final int dimen1566 = 1566;

        @DimenRes
        public static final int dimen1875 = 1875;

        @DimenRes
        public static final int dimen2576 = 2576;

        @DimenRes
        public static final int dimen2405 = 2405;

        @DimenRes
        public static final int dimen1541 = 1541;

        @DimenRes
        public static final int dimen2615 = 2615;

        @DimenRes
        public static final int dimen2750 = 2750;

        @DimenRes
        public static final int dimen2655 = 2655;

        @DimenRes
        public static final int dimen2395 = 2395;

        @DimenRes
        public static final int dimen2671 = 2671;

        @DimenRes
        public static final int dimen2451 = 2451;

        @DimenRes
        public static final int dimen1691 = 1691;

        @DimenRes
        public static final int dimen1569 = 1569;

        @DimenRes
        public static final int dimen2306 = 2306;

        @DimenRes
        public static final int dimen2629 = 2629;

        @DimenRes
        public static final int dimen2400 = 2400;

        @DimenRes
        public static final int dimen1983 = 1983;

        @DimenRes
        public static final int dimen1812 = 1812;

        @DimenRes
        public static final int dimen2087 = 2087;

        @DimenRes
        public static final int dimen2509 = 2509;

        @DimenRes
        public static final int dimen2354 = 2354;

        @DimenRes
        public static final int dimen2506 = 2506;

        @DimenRes
        public static final int dimen2386 = 2386;

        @DimenRes
        public static final int dimen1920 = 1920;

        @DimenRes
        public static final int dimen2186 = 2186;

        @DimenRes
        public static final int dimen1724 = 1724;

        @DimenRes
        public static final int dimen2304 = 2304;

        @DimenRes
        public static final int dimen1851 = 1851;

        @DimenRes
        public static final int dimen1514 = 1514;

        @DimenRes
        public static final int dimen1782 = 1782;

        @DimenRes
        public static final int dimen2700 = 2700;

        @DimenRes
        public static final int dimen2311 = 2311;

        @DimenRes
        public static final int dimen1974 = 1974;

        @DimenRes
        public static final int dimen2407 = 2407;

        @DimenRes
        public static final int dimen1981 = 1981;

        @DimenRes
        public static final int dimen1543 = 1543;

        @DimenRes
        public static final int dimen1759 = 1759;

        @DimenRes
        public static final int dimen2720 = 2720;

        @DimenRes
        public static final int dimen2431 = 2431;

        @DimenRes
        public static final int dimen2735 = 2735;

        @DimenRes
        public static final int dimen1932 = 1932;

        @DimenRes
        public static final int dimen1580 = 1580;

        @DimenRes
        public static final int dimen2100 = 2100;

        @DimenRes
        public static final int dimen2619 = 2619;

        @DimenRes
        public static final int dimen2130 = 2130;

        @DimenRes
        public static final int dimen2528 = 2528;

        @DimenRes
        public static final int dimen1960 = 1960;

        @DimenRes
        public static final int dimen2187 = 2187;

        @DimenRes
        public static final int dimen2707 = 2707;

        @DimenRes
        public static final int dimen1469 = 1469;

        @DimenRes
        public static final int dimen1626 = 1626;

        @DimenRes
        public static final int dimen2768 = 2768;

        @DimenRes
        public static final int dimen2359 = 2359;

        @DimenRes
        public static final int dimen2512 = 2512;

        @DimenRes
        public static final int dimen2268 = 2268;

        @DimenRes
        public static final int dimen1700 = 1700;

        @DimenRes
        public static final int dimen2443 = 2443;

        @DimenRes
        public static final int dimen2669 = 2669;

        @DimenRes
        public static final int dimen1719 = 1719;

        @DimenRes
        public static final int dimen1884 = 1884;

        @DimenRes
        public static final int dimen1688 = 1688;

        /**
         * Last entry in the group. Code that needs every dimension id cannot list them by
         * reflection order with any guarantee, because the Java reflection API does not promise
         * declaration order for fields. Such code has to name the fields it needs.
         */
        @DimenRes
        public static final int dimen2113 = 2113;
    }
}
