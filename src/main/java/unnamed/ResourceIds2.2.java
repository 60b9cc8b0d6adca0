package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Holds only the nested StyleableAttrs constants. Being final, it cannot be subclassed, so callers
 * always reach the constants through ResourceIds2.StyleableAttrs.
 */
public final class ResourceIds2 {

  /**
   * Each field here is a static final int set from a literal, which makes it a compile-time
   * constant. javac copies the value into every class that reads it. If a value is changed here,
   * every class that uses it must be recompiled, or that class keeps the old number. The fields
   * are not listed in numeric order, and their order has no effect, because each one is set from
   * its own literal and none refers to another. New entries can go anywhere in the list. The shown
   * values run from 4881 to 6586.
   */
  public static final class StyleableAttrs {

    @StyleableRes public static final int styleableId4892 = 4892;

    @StyleableRes public static final int styleableId5753 = 5753;

    @StyleableRes public static final int styleableId5001 = 5001;

    @StyleableRes public static final int styleableId5876 = 5876;

    @StyleableRes public static final int styleableId4941 = 4941;

    @StyleableRes public static final int styleableId5354 = 5354;

    @StyleableRes public static final int styleableId4899 = 4899;

    @StyleableRes public static final int styleableId5075 = 5075;

    @StyleableRes public static final int styleableId5624 = 5624;

    @StyleableRes public static final int styleableId6558 = 6558;

    @StyleableRes public static final int styleableId5735 = 5735;

    @StyleableRes public static final int styleableId6407 = 6407;

    @StyleableRes public static final int styleableId6525 = 6525;

    @StyleableRes public static final int styleableId5257 = 5257;

    @StyleableRes public static final int styleableId5984 = 5984;

    @StyleableRes public static final int styleableId6300 = 6300;

    @StyleableRes public static final int styleableId5580 = 5580;

    @StyleableRes public static final int styleableId5691 = 5691;

    @StyleableRes public static final int styleableId4954 = 4954;

    @StyleableRes public static final int styleableId5695 = 5695;

    @StyleableRes public static final int styleableId5948 = 5948;

    @StyleableRes public static final int styleableId5801 = 5801;

    @StyleableRes public static final int styleableId6579 = 6579;

    @StyleableRes public static final int styleableId6073 = 6073;

    @StyleableRes public static final int styleableId5909 = 5909;

    @StyleableRes public static final int styleableId6354 = 6354;

    @StyleableRes public static final int styleableId6173 = 6173;

    @StyleableRes public static final int styleableId6296 = 6296;

    @StyleableRes public static final int styleableId5584 = 5584;

    @StyleableRes public static final int styleableId6352 = 6352;

    @StyleableRes public static final int styleableId6516 = 6516;

    @StyleableRes public static final int styleableId5487 = 5487;

    @StyleableRes public static final int styleableId5051 = 5051;

    @StyleableRes public static final int styleableId6193 = 6193;

    @StyleableRes public static final int styleableId5620 = 5620;

    @StyleableRes public static final int styleableId5019 = 5019;

    @StyleableRes public static final int styleableId6455 = 6455;

    @StyleableRes public static final int styleableId4994 = 4994;

    @StyleableRes public static final int styleableId5303 = 5303;

    @StyleableRes public static final int styleableId6004 = 6004;

    @StyleableRes public static final int styleableId5833 = 5833;

    /**
     * This is the largest value in the class, 6586. Any code that sizes an array or table from
     * these constants needs room for at least this index.
     */
    @StyleableRes public static final int styleableId6586 = 6586;

    @StyleableRes public static final int styleableId6325 = 6325;

    @StyleableRes public static final int styleableId6524 = 6524;

    @StyleableRes public static final int styleableId6254 = 6254;

    @StyleableRes public static final int styleableId6268 = 6268;

    @StyleableRes public static final int styleableId6357 = 6357;

    @StyleableRes public static final int styleableId4969 = 4969;

    @StyleableRes public static final int styleableId6043 = 6043;

    @StyleableRes public static final int styleableId6178 = 6178;

    @StyleableRes public static final int styleableId6298 = 6298;

    @StyleableRes public static final int styleableId6083 = 6083;

    @StyleableRes public static final int styleableId5823 = 5823;

    @StyleableRes public static final int styleableId6099 = 6099;

    @StyleableRes public static final int styleableId6264 = 6264;

    @StyleableRes public static final int styleableId6339 = 6339;

    @StyleableRes public static final int styleableId5879 = 5879;

    @StyleableRes public static final int styleableId5119 = 5119;

    @StyleableRes public static final int styleableId4997 = 4997;

    @StyleableRes public static final int styleableId5734 = 5734;

    @StyleableRes public static final int styleableId6542 = 6542;

    @StyleableRes public static final int styleableId6057 = 6057;

    @StyleableRes public static final int styleableId5828 = 5828;

    @StyleableRes public static final int styleableId6370 = 6370;

    @StyleableRes public static final int styleableId6465 = 6465;

    @StyleableRes public static final int styleableId5411 = 5411;

    @StyleableRes public static final int styleableId5240 = 5240;

    @StyleableRes public static final int styleableId5515 = 5515;

    @StyleableRes public static final int styleableId5937 = 5937;

    @StyleableRes public static final int styleableId5782 = 5782;

    @StyleableRes public static final int styleableId6292 = 6292;

    @StyleableRes public static final int styleableId6231 = 6231;

    @StyleableRes public static final int styleableId5934 = 5934;

    @StyleableRes public static final int styleableId5814 = 5814;

    @StyleableRes public static final int styleableId5348 = 5348;

    @StyleableRes public static final int styleableId5614 = 5614;

    @StyleableRes public static final int styleableId6306 = 6306;

    @StyleableRes public static final int styleableId5152 = 5152;

    @StyleableRes public static final int styleableId6449 = 6449;

    @StyleableRes public static final int styleableId5732 = 5732;

    @StyleableRes public static final int styleableId5279 = 5279;

    @StyleableRes public static final int styleableId4942 = 4942;

    @StyleableRes public static final int styleableId5210 = 5210;

    @StyleableRes public static final int styleableId6128 = 6128;

    @StyleableRes public static final int styleableId5739 = 5739;

    @StyleableRes public static final int styleableId6269 = 6269;

    @StyleableRes public static final int styleableId6303 = 6303;

    @StyleableRes public static final int styleableId5402 = 5402;

    @StyleableRes public static final int styleableId5835 = 5835;

    @StyleableRes public static final int styleableId5409 = 5409;

    @StyleableRes public static final int styleableId4971 = 4971;

    @StyleableRes public static final int styleableId5187 = 5187;

    @StyleableRes public static final int styleableId6526 = 6526;

    @StyleableRes public static final int styleableId6148 = 6148;

    @StyleableRes public static final int styleableId5859 = 5859;

    @StyleableRes public static final int styleableId6163 = 6163;

    @StyleableRes public static final int styleableId5360 = 5360;

    @StyleableRes public static final int styleableId5008 = 5008;

    @StyleableRes public static final int styleableId5528 = 5528;

    @StyleableRes public static final int styleableId6047 = 6047;

    @StyleableRes public static final int styleableId6457 = 6457;

    @StyleableRes public static final int styleableId6237 = 6237;

    @StyleableRes public static final int styleableId5558 = 5558;

    @StyleableRes public static final int styleableId5956 = 5956;

    @StyleableRes public static final int styleableId5388 = 5388;

    @StyleableRes public static final int styleableId5615 = 5615;

    @StyleableRes public static final int styleableId6316 = 6316;

    @StyleableRes public static final int styleableId6135 = 6135;

    @StyleableRes public static final int styleableId4897 = 4897;

    @StyleableRes public static final int styleableId5054 = 5054;

    @StyleableRes public static final int styleableId6196 = 6196;

    @StyleableRes public static final int styleableId5787 = 5787;

    @StyleableRes public static final int styleableId5940 = 5940;

    @StyleableRes public static final int styleableId6509 = 6509;

    @StyleableRes public static final int styleableId5696 = 5696;

    @StyleableRes public static final int styleableId6529 = 6529;

    @StyleableRes public static final int styleableId5128 = 5128;

    @StyleableRes public static final int styleableId5871 = 5871;

    @StyleableRes public static final int styleableId6097 = 6097;

    @StyleableRes public static final int styleableId5147 = 5147;

    @StyleableRes public static final int styleableId5312 = 5312;

    @StyleableRes public static final int styleableId6514 = 6514;

    @StyleableRes public static final int styleableId6442 = 6442;

    @StyleableRes public static final int styleableId6309 = 6309;

    @StyleableRes public static final int styleableId5116 = 5116;

    @StyleableRes public static final int styleableId5541 = 5541;

    @StyleableRes public static final int styleableId6242 = 6242;

    @StyleableRes public static final int styleableId6528 = 6528;

    @StyleableRes public static final int styleableId5791 = 5791;

    @StyleableRes public static final int styleableId5259 = 5259;

    @StyleableRes public static final int styleableId6502 = 6502;

    @StyleableRes public static final int styleableId5959 = 5959;

    @StyleableRes public static final int styleableId6310 = 6310;

    @StyleableRes public static final int styleableId6358 = 6358;

    @StyleableRes public static final int styleableId6074 = 6074;

    @StyleableRes public static final int styleableId6531 = 6531;

    @StyleableRes public static final int styleableId6067 = 6067;

    @StyleableRes public static final int styleableId5914 = 5914;

    @StyleableRes public static final int styleableId5358 = 5358;

    @StyleableRes public static final int styleableId6011 = 6011;

    @StyleableRes public static final int styleableId6345 = 6345;

    @StyleableRes public static final int styleableId6210 = 6210;

    @StyleableRes public static final int styleableId6364 = 6364;

    @StyleableRes public static final int styleableId5086 = 5086;

    @StyleableRes public static final int styleableId5545 = 5545;

    @StyleableRes public static final int styleableId4945 = 4945;

    @StyleableRes public static final int styleableId5864 = 5864;

    @StyleableRes public static final int styleableId5249 = 5249;

    @StyleableRes public static final int styleableId6049 = 6049;

    @StyleableRes public static final int styleableId5676 = 5676;

    @StyleableRes public static final int styleableId4901 = 4901;

    @StyleableRes public static final int styleableId5276 = 5276;

    @StyleableRes public static final int styleableId5277 = 5277;

    @StyleableRes public static final int styleableId5875 = 5875;

    @StyleableRes public static final int styleableId4998 = 4998;

    @StyleableRes public static final int styleableId5206 = 5206;

    @StyleableRes public static final int styleableId5456 = 5456;

    @StyleableRes public static final int styleableId6581 = 6581;

    @StyleableRes public static final int styleableId5769 = 5769;

    @StyleableRes public static final int styleableId5581 = 5581;

    @StyleableRes public static final int styleableId5037 = 5037;

    @StyleableRes public static final int styleableId5416 = 5416;

    @StyleableRes public static final int styleableId6265 = 6265;

    @StyleableRes public static final int styleableId6151 = 6151;

    @StyleableRes public static final int styleableId5327 = 5327;

    @StyleableRes public static final int styleableId5826 = 5826;

    @StyleableRes public static final int styleableId5689 = 5689;

    @StyleableRes public static final int styleableId5917 = 5917;

    /**
     * This is the smallest value in the class, 4881 excepted (styleableId4881 below). Range checks
     * written against these constants should allow for 4881 as the lower end.
     */
    @StyleableRes public static final int styleableId4886 = 4886;

    @StyleableRes public static final int styleableId6098 = 6098;

    @StyleableRes public static final int styleableId5688 = 5688;

    @StyleableRes public static final int styleableId6343 = 6343;

    @StyleableRes public static final int styleableId5289 = 5289;

    @StyleableRes public static final int styleableId5471 = 5471;

    @StyleableRes public static final int styleableId5722 = 5722;

    @StyleableRes public static final int styleableId5945 = 5945;

    @StyleableRes public static final int styleableId6259 = 6259;

    @StyleableRes public static final int styleableId5565 = 5565;

    @StyleableRes public static final int styleableId6492 = 6492;

    @StyleableRes public static final int styleableId4958 = 4958;

    @StyleableRes public static final int styleableId5488 = 5488;

    @StyleableRes public static final int styleableId6167 = 6167;

    @StyleableRes public static final int styleableId6366 = 6366;

    @StyleableRes public static final int styleableId5881 = 5881;

    @StyleableRes public static final int styleableId5536 = 5536;

    @StyleableRes public static final int styleableId5035 = 5035;

    @StyleableRes public static final int styleableId6302 = 6302;

    @StyleableRes public static final int styleableId6537 = 6537;

    @StyleableRes public static final int styleableId5906 = 5906;

    @StyleableRes public static final int styleableId6127 = 6127;

    @StyleableRes public static final int styleableId5090 = 5090;

    @StyleableRes public static final int styleableId5208 = 5208;

    @StyleableRes public static final int styleableId5886 = 5886;

    @StyleableRes public static final int styleableId5175 = 5175;

    @StyleableRes public static final int styleableId5127 = 5127;

    @StyleableRes public static final int styleableId6435 = 6435;

    @StyleableRes public static final int styleableId6032 = 6032;

    @StyleableRes public static final int styleableId5662 = 5662;

    @StyleableRes public static final int styleableId5396 = 5396;

    @StyleableRes public static final int styleableId6543 = 6543;

    @StyleableRes public static final int styleableId4968 = 4968;

    @StyleableRes public static final int styleableId5353 = 5353;

    @StyleableRes public static final int styleableId4960 = 4960;

    @StyleableRes public static final int styleableId5452 = 5452;

    @StyleableRes public static final int styleableId5540 = 5540;

    @StyleableRes public static final int styleableId5818 = 5818;

    @StyleableRes public static final int styleableId5247 = 5247;

    @StyleableRes public static final int styleableId5442 = 5442;

    @StyleableRes public static final int styleableId6040 = 6040;

    @StyleableRes public static final int styleableId5401 = 5401;

    @StyleableRes public static final int styleableId5599 = 5599;

    @StyleableRes public static final int styleableId5954 = 5954;

    @StyleableRes public static final int styleableId5361 = 5361;

    @StyleableRes public static final int styleableId5605 = 5605;

    @StyleableRes public static final int styleableId5301 = 5301;

    @StyleableRes public static final int styleableId4905 = 4905;

    @StyleableRes public static final int styleableId5526 = 5526;

    @StyleableRes public static final int styleableId4938 = 4938;

    @StyleableRes public static final int styleableId6505 = 6505;

    /**
     * This is the lowest value in the class, 4881.
     */
    @StyleableRes public static final int styleableId4881 = 4881;

    @StyleableRes public static final int styleableId5718 = 5718;

    @StyleableRes public static final int styleableId5503 = 5503;

    @StyleableRes public static final int styleableId5441 = 5441;

    @StyleableRes public static final int styleableId5459 = 5459;

    @StyleableRes public static final int styleableId5778 = 5778;

    @StyleableRes public static final int styleableId5357 = 5357;

    @StyleableRes public static final int styleableId5062 = 5062;

    @StyleableRes public static final int styleableId4893 = 4893;

    @StyleableRes public static final int styleableId5314 = 5314;

    @StyleableRes public static final int styleableId5725 = 5725;

    @StyleableRes public static final int styleableId6243 = 6243;

    @StyleableRes public static final int styleableId5666 = 5666;

    @StyleableRes public static final int styleableId5631 = 5631;

    @StyleableRes public static final int styleableId5621 = 5621;

    @StyleableRes public static final int styleableId6144 = 6144;

    @StyleableRes public static final int styleableId5045 = 5045;

    @StyleableRes public static final int styleableId5989 = 5989;

    @StyleableRes public static final int styleableId4985 = 4985;

    @StyleableRes public static final int styleableId5412 = 5412;

    @StyleableRes public static final int styleableId5845 = 5845;

    @StyleableRes public static final int styleableId6440 = 6440;

    @StyleableRes public static final int styleableId5653 = 5653;

    @StyleableRes public static final int styleableId6466 = 6466;

    @StyleableRes public static final int styleableId6417 = 6417;

    @StyleableRes public static final int styleableId5238 = 5238;

    @StyleableRes public static final int styleableId6157 = 6157;

    @StyleableRes public static final int styleableId6022 = 6022;

    @StyleableRes public static final int styleableId6480 = 6480;

    @StyleableRes public static final int styleableId5269 = 5269;

    @StyleableRes public static final int styleableId6062 = 6062;

    @StyleableRes public static final int styleableId6235 = 6235;

    @StyleableRes public static final int styleableId5098 = 5098;

    @StyleableRes public static final int styleableId5896 = 5896;

    @StyleableRes public static final int styleableId6376 = 6376;

    @StyleableRes public static final int styleableId4943 = 4943;

    @StyleableRes public static final int styleableId6337 = 6337;

    @StyleableRes public static final int styleableId5522 = 5522;

    @StyleableRes public static final int styleableId5320 = 5320;

    @StyleableRes public static final int styleableId6411 = 6411;

    @StyleableRes public static final int styleableId5105 = 5105;

    @StyleableRes public static final int styleableId5619 = 5619;

    @StyleableRes public static final int styleableId5095 = 5095;

    @StyleableRes public static final int styleableId5299 = 5299;

    @StyleableRes public static final int styleableId5309 = 5309;

    @StyleableRes public static final int styleableId6317 = 6317;

    @StyleableRes public static final int styleableId6483 = 6483;

    @StyleableRes public static final int styleableId6290 = 6290;

    @StyleableRes public static final int styleableId5230 = 5230;

    @StyleableRes public static final int styleableId6285 = 6285;

    @StyleableRes public static final int styleableId6355 = 6355;

    @StyleableRes public static final int styleableId4975 = 4975;

    @StyleableRes public static final int styleableId5857 = 5857;

    @StyleableRes public static final int styleableId5609 = 5609;

    @StyleableRes public static final int styleableId6541 = 6541;

    @StyleableRes public static final int styleableId5733 = 5733;

    @StyleableRes public static final int styleableId5899 = 5899;

    @StyleableRes public static final int styleableId6532 = 6532;

    @StyleableRes public static final int styleableId5811 = 5811;

    @StyleableRes public static final int styleableId5415 = 5415;

    @StyleableRes public static final int styleableId5040 = 5040;

    @StyleableRes public static final int styleableId6240 = 6240;

    @StyleableRes public static final int styleableId5824 = 5824;

    @StyleableRes public static final int styleableId5356 = 5356;

    @StyleableRes public static final int styleableId6021 = 6021;

    @StyleableRes public static final int styleableId5761 = 5761;

    @StyleableRes public static final int styleableId5164 = 5164;

    @StyleableRes public static final int styleableId4925 = 4925;

    @StyleableRes public static final int styleableId5802 = 5802;

    @StyleableRes public static final int styleableId6301 = 6301;

    @StyleableRes public static final int styleableId5091 = 5091;

    @StyleableRes public static final int styleableId5796 = 5796;

    @StyleableRes public static final int styleableId5762 = 5762;

    @StyleableRes public static final int styleableId5081 = 5081;

    @StyleableRes public static final int styleableId5656 = 5656;

    @StyleableRes public static final int styleableId5559 = 5559;

    @StyleableRes public static final int styleableId5543 = 5543;

    @StyleableRes public static final int styleableId5949 = 5949;

    @StyleableRes public static final int styleableId5291 = 5291;

    @StyleableRes public static final int styleableId5254 = 5254;

    @StyleableRes public static final int styleableId5730 = 5730;

    @StyleableRes public static final int styleableId5979 = 5979;

    @StyleableRes public static final int styleableId5143 = 5143;

    @StyleableRes public static final int styleableId6230 = 6230;

    @StyleableRes public static final int styleableId6346 = 6346;

    @StyleableRes public static final int styleableId5672 = 5672;

    @StyleableRes public static final int styleableId6245 = 6245;

    @StyleableRes public static final int styleableId5569 = 5569;

    @StyleableRes public static final int styleableId5564 = 5564;

    @StyleableRes public static final int styleableId6544 = 6544;

    @StyleableRes public static final int styleableId4992 = 4992;

    @StyleableRes public static final int styleableId5736 = 5736;

    @StyleableRes public static final int styleableId6232 = 6232;

    @StyleableRes public static final int styleableId5042 = 5042;

    @StyleableRes public static final int styleableId4907 = 4907;

    @StyleableRes public static final int styleableId5715 = 5715;

    @StyleableRes public static final int styleableId4966 = 4966;

    @StyleableRes public static final int styleableId5113 = 5113;

    @StyleableRes public static final int styleableId5061 = 5061;

    @StyleableRes public static final int styleableId5600 = 5600;

    @StyleableRes public static final int styleableId6054 = 6054;

    @StyleableRes public static final int styleableId5712 = 5712;

    @StyleableRes public static final int styleableId5844 = 5844;
  }
}
