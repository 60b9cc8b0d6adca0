package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Holder class with no fields or methods of its own; every value is read statically through the
 * nested StyleableAttrs class.
 */
public final class ResourceIds2 {
  /**
   * Every field here is public static final and set from an int literal, so it is a compile-time
   * constant. javac copies the number into each class that reads it, so changing a value here
   * reaches other classes only once they are recompiled too. The declarations are not sorted by
   * value, and Java gives their order no effect on the values, so a new entry can go anywhere in
   * the list. Each name ends in the number it holds. A field whose name or value is edited on one
   * side only will no longer match that pattern.
   */
  public static final class StyleableAttrs {
    /**
     * The androidx StyleableRes annotation tells Android lint that this int is a styleable
     * attribute index, the kind passed to TypedArray getters. Lint can then flag an int of another
     * resource kind used where this one is expected, or this one used elsewhere. The annotation
     * does not change the value or how it is stored. This field and styleableId4892 use the prefix
     * styleableId where the rest use styleable, so references to them must use that exact
     * spelling.
     */
    @StyleableRes
    public static final int styleableId5753 = 5753;

    @StyleableRes
    public static final int styleable4912 = 4912;

    @StyleableRes
    public static final int styleable5359 = 5359;

    @StyleableRes
    public static final int styleable5148 = 5148;

    @StyleableRes
    public static final int styleable6226 = 6226;

    @StyleableRes
    public static final int styleable5987 = 5987;

    @StyleableRes
    public static final int styleable5293 = 5293;

    @StyleableRes
    public static final int styleable6383 = 6383;

    @StyleableRes
    public static final int styleable5198 = 5198;

    @StyleableRes
    public static final int styleable6565 = 6565;

    @StyleableRes
    public static final int styleable6278 = 6278;

    @StyleableRes
    public static final int styleable4911 = 4911;

    @StyleableRes
    public static final int styleable5151 = 5151;

    @StyleableRes
    public static final int styleable6140 = 6140;

    @StyleableRes
    public static final int styleable6023 = 6023;

    @StyleableRes
    public static final int styleable4993 = 4993;

    @StyleableRes
    public static final int styleable4984 = 4984;

    @StyleableRes
    public static final int styleable5139 = 5139;

    @StyleableRes
    public static final int styleable4946 = 4946;

    @StyleableRes
    public static final int styleable5892 = 5892;

    @StyleableRes
    public static final int styleable6538 = 6538;

    @StyleableRes
    public static final int styleable5532 = 5532;

    @StyleableRes
    public static final int styleable5851 = 5851;

    @StyleableRes
    public static final int styleable5810 = 5810;

    @StyleableRes
    public static final int styleable6169 = 6169;

    @StyleableRes
    public static final int styleable5260 = 5260;

    @StyleableRes
    public static final int styleable4950 = 4950;

    @StyleableRes
    public static final int styleable6485 = 6485;

    @StyleableRes
    public static final int styleable4916 = 4916;

    @StyleableRes
    public static final int styleable6464 = 6464;

    @StyleableRes
    public static final int styleable6019 = 6019;

    @StyleableRes
    public static final int styleable6093 = 6093;

    @StyleableRes
    public static final int styleable6470 = 6470;

    @StyleableRes
    public static final int styleable5268 = 5268;

    @StyleableRes
    public static final int styleable6141 = 6141;

    @StyleableRes
    public static final int styleable5602 = 5602;

    @StyleableRes
    public static final int styleable5043 = 5043;

    @StyleableRes
    public static final int styleable6208 = 6208;

    @StyleableRes
    public static final int styleable5567 = 5567;

    @StyleableRes
    public static final int styleable6222 = 6222;

    @StyleableRes
    public static final int styleable5574 = 5574;

    @StyleableRes
    public static final int styleable5243 = 5243;

    @StyleableRes
    public static final int styleable5935 = 5935;

    @StyleableRes
    public static final int styleable5329 = 5329;

    @StyleableRes
    public static final int styleable4927 = 4927;

    @StyleableRes
    public static final int styleable5883 = 5883;

    @StyleableRes
    public static final int styleable5117 = 5117;

    @StyleableRes
    public static final int styleable4898 = 4898;

    @StyleableRes
    public static final int styleable6409 = 6409;

    @StyleableRes
    public static final int styleable5378 = 5378;

    @StyleableRes
    public static final int styleable5063 = 5063;

    @StyleableRes
    public static final int styleable5012 = 5012;

    @StyleableRes
    public static final int styleable6161 = 6161;

    @StyleableRes
    public static final int styleable6276 = 6276;

    @StyleableRes
    public static final int styleable5923 = 5923;

    @StyleableRes
    public static final int styleable5207 = 5207;

    @StyleableRes
    public static final int styleable6388 = 6388;

    @StyleableRes
    public static final int styleable6206 = 6206;

    @StyleableRes
    public static final int styleable6574 = 6574;

    @StyleableRes
    public static final int styleable6120 = 6120;

    @StyleableRes
    public static final int styleable5709 = 5709;

    @StyleableRes
    public static final int styleable6263 = 6263;

    @StyleableRes
    public static final int styleable5939 = 5939;

    @StyleableRes
    public static final int styleable5188 = 5188;

    @StyleableRes
    public static final int styleable6518 = 6518;

    @StyleableRes
    public static final int styleable5228 = 5228;

    @StyleableRes
    public static final int styleable6121 = 6121;

    @StyleableRes
    public static final int styleable6576 = 6576;

    @StyleableRes
    public static final int styleable5832 = 5832;

    @StyleableRes
    public static final int styleable5429 = 5429;

    @StyleableRes
    public static final int styleable6570 = 6570;

    @StyleableRes
    public static final int styleable5874 = 5874;

    @StyleableRes
    public static final int styleable5177 = 5177;

    @StyleableRes
    public static final int styleable5434 = 5434;

    @StyleableRes
    public static final int styleable6109 = 6109;

    @StyleableRes
    public static final int styleable5572 = 5572;

    @StyleableRes
    public static final int styleable5191 = 5191;

    @StyleableRes
    public static final int styleable6229 = 6229;

    @StyleableRes
    public static final int styleable6225 = 6225;

    @StyleableRes
    public static final int styleable5297 = 5297;

    @StyleableRes
    public static final int styleable5856 = 5856;

    @StyleableRes
    public static final int styleable5970 = 5970;

    @StyleableRes
    public static final int styleable6152 = 6152;

    @StyleableRes
    public static final int styleable6123 = 6123;

    @StyleableRes
    public static final int styleable5469 = 5469;

    @StyleableRes
    public static final int styleable5145 = 5145;

    @StyleableRes
    public static final int styleable6174 = 6174;

    @StyleableRes
    public static final int styleable6129 = 6129;

    @StyleableRes
    public static final int styleable5703 = 5703;

    @StyleableRes
    public static final int styleable6462 = 6462;

    @StyleableRes
    public static final int styleable6149 = 6149;

    @StyleableRes
    public static final int styleable6476 = 6476;

    @StyleableRes
    public static final int styleable6384 = 6384;

    @StyleableRes
    public static final int styleable5413 = 5413;

    @StyleableRes
    public static final int styleable6523 = 6523;

    @StyleableRes
    public static final int styleable5372 = 5372;

    @StyleableRes
    public static final int styleable6446 = 6446;

    @StyleableRes
    public static final int styleable6497 = 6497;

    @StyleableRes
    public static final int styleable5626 = 5626;

    @StyleableRes
    public static final int styleable6418 = 6418;

    @StyleableRes
    public static final int styleable6425 = 6425;

    @StyleableRes
    public static final int styleable5237 = 5237;

    @StyleableRes
    public static final int styleable5150 = 5150;

    @StyleableRes
    public static final int styleable6281 = 6281;

    @StyleableRes
    public static final int styleable5944 = 5944;

    @StyleableRes
    public static final int styleable4924 = 4924;

    @StyleableRes
    public static final int styleable5308 = 5308;

    @StyleableRes
    public static final int styleable6368 = 6368;

    @StyleableRes
    public static final int styleable5239 = 5239;

    @StyleableRes
    public static final int styleable4937 = 4937;

    @StyleableRes
    public static final int styleable6360 = 6360;

    @StyleableRes
    public static final int styleable6261 = 6261;

    @StyleableRes
    public static final int styleable5743 = 5743;

    @StyleableRes
    public static final int styleable6443 = 6443;

    @StyleableRes
    public static final int styleable6359 = 6359;

    @StyleableRes
    public static final int styleable5993 = 5993;

    @StyleableRes
    public static final int styleable6386 = 6386;

    @StyleableRes
    public static final int styleable6283 = 6283;

    @StyleableRes
    public static final int styleable5587 = 5587;

    @StyleableRes
    public static final int styleable5395 = 5395;

    @StyleableRes
    public static final int styleable6134 = 6134;

    @StyleableRes
    public static final int styleable5229 = 5229;

    @StyleableRes
    public static final int styleable5912 = 5912;

    @StyleableRes
    public static final int styleable5598 = 5598;

    @StyleableRes
    public static final int styleable5030 = 5030;

    @StyleableRes
    public static final int styleable5930 = 5930;

    @StyleableRes
    public static final int styleable5038 = 5038;

    @StyleableRes
    public static final int styleable5702 = 5702;

    @StyleableRes
    public static final int styleable5346 = 5346;

    @StyleableRes
    public static final int styleable5813 = 5813;

    @StyleableRes
    public static final int styleable5953 = 5953;

    @StyleableRes
    public static final int styleable5870 = 5870;

    @StyleableRes
    public static final int styleable5582 = 5582;

    @StyleableRes
    public static final int styleable5439 = 5439;

    @StyleableRes
    public static final int styleable6572 = 6572;

    @StyleableRes
    public static final int styleable6088 = 6088;

    @StyleableRes
    public static final int styleable5473 = 5473;

    @StyleableRes
    public static final int styleable5670 = 5670;

    @StyleableRes
    public static final int styleable5467 = 5467;

    @StyleableRes
    public static final int styleable5849 = 5849;

    @StyleableRes
    public static final int styleable5031 = 5031;

    @StyleableRes
    public static final int styleable5281 = 5281;

    @StyleableRes
    public static final int styleable6507 = 6507;

    @StyleableRes
    public static final int styleable5710 = 5710;

    @StyleableRes
    public static final int styleable6105 = 6105;

    @StyleableRes
    public static final int styleable6091 = 6091;

    @StyleableRes
    public static final int styleable5550 = 5550;

    @StyleableRes
    public static final int styleable6115 = 6115;

    @StyleableRes
    public static final int styleable5781 = 5781;

    @StyleableRes
    public static final int styleable5746 = 5746;

    @StyleableRes
    public static final int styleable5103 = 5103;

    @StyleableRes
    public static final int styleable5326 = 5326;

    @StyleableRes
    public static final int styleable5898 = 5898;

    @StyleableRes
    public static final int styleable6056 = 6056;

    @StyleableRes
    public static final int styleable6341 = 6341;

    @StyleableRes
    public static final int styleable6202 = 6202;

    @StyleableRes
    public static final int styleable5483 = 5483;

    @StyleableRes
    public static final int styleable6333 = 6333;

    @StyleableRes
    public static final int styleable4935 = 4935;

    @StyleableRes
    public static final int styleable6257 = 6257;

    @StyleableRes
    public static final int styleable6198 = 6198;

    @StyleableRes
    public static final int styleable5933 = 5933;

    @StyleableRes
    public static final int styleable6404 = 6404;

    @StyleableRes
    public static final int styleable5221 = 5221;

    @StyleableRes
    public static final int styleable5789 = 5789;

    @StyleableRes
    public static final int styleable6272 = 6272;

    @StyleableRes
    public static final int styleable6256 = 6256;

    @StyleableRes
    public static final int styleable5805 = 5805;

    @StyleableRes
    public static final int styleable5305 = 5305;

    @StyleableRes
    public static final int styleable5659 = 5659;

    @StyleableRes
    public static final int styleable5509 = 5509;

    @StyleableRes
    public static final int styleable4922 = 4922;

    @StyleableRes
    public static final int styleable6513 = 6513;

    @StyleableRes
    public static final int styleable4951 = 4951;

    @StyleableRes
    public static final int styleable5685 = 5685;

    @StyleableRes
    public static final int styleable6520 = 6520;

    @StyleableRes
    public static final int styleable5770 = 5770;

    @StyleableRes
    public static final int styleable6090 = 6090;

    @StyleableRes
    public static final int styleable5506 = 5506;

    @StyleableRes
    public static final int styleable5765 = 5765;

    @StyleableRes
    public static final int styleable5887 = 5887;

    @StyleableRes
    public static final int styleable6080 = 6080;

    @StyleableRes
    public static final int styleable6007 = 6007;

    @StyleableRes
    public static final int styleable5644 = 5644;

    @StyleableRes
    public static final int styleable5974 = 5974;

    @StyleableRes
    public static final int styleable6041 = 6041;

    @StyleableRes
    public static final int styleable5647 = 5647;

    @StyleableRes
    public static final int styleable5168 = 5168;

    @StyleableRes
    public static final int styleable5069 = 5069;

    @StyleableRes
    public static final int styleable6024 = 6024;

    @StyleableRes
    public static final int styleable6031 = 6031;

    @StyleableRes
    public static final int styleable5622 = 5622;

    @StyleableRes
    public static final int styleable6293 = 6293;

    @StyleableRes
    public static final int styleable5877 = 5877;

    @StyleableRes
    public static final int styleable5919 = 5919;

    @StyleableRes
    public static final int styleable6313 = 6313;

    @StyleableRes
    public static final int styleable6274 = 6274;

    @StyleableRes
    public static final int styleable6069 = 6069;

    @StyleableRes
    public static final int styleable6107 = 6107;

    @StyleableRes
    public static final int styleable6419 = 6419;

    @StyleableRes
    public static final int styleable5766 = 5766;

    @StyleableRes
    public static final int styleable5961 = 5961;

    @StyleableRes
    public static final int styleable6500 = 6500;

    @StyleableRes
    public static final int styleable6336 = 6336;

    @StyleableRes
    public static final int styleable5661 = 5661;

    @StyleableRes
    public static final int styleable5159 = 5159;

    @StyleableRes
    public static final int styleable5245 = 5245;

    @StyleableRes
    public static final int styleable5352 = 5352;

    @StyleableRes
    public static final int styleable6498 = 6498;

    @StyleableRes
    public static final int styleable6474 = 6474;

    @StyleableRes
    public static final int styleable6014 = 6014;

    @StyleableRes
    public static final int styleable5501 = 5501;

    @StyleableRes
    public static final int styleable6119 = 6119;

    @StyleableRes
    public static final int styleable4996 = 4996;

    @StyleableRes
    public static final int styleable6489 = 6489;

    @StyleableRes
    public static final int styleable5675 = 5675;

    @StyleableRes
    public static final int styleable6459 = 6459;

    @StyleableRes
    public static final int styleable5510 = 5510;

    @StyleableRes
    public static final int styleable5094 = 5094;

    @StyleableRes
    public static final int styleable5162 = 5162;

    @StyleableRes
    public static final int styleable5957 = 5957;

    @StyleableRes
    public static final int styleable6126 = 6126;

    @StyleableRes
    public static final int styleable5938 = 5938;

    @StyleableRes
    public static final int styleable5070 = 5070;

    @StyleableRes
    public static final int styleable5669 = 5669;

    @StyleableRes
    public static final int styleable5496 = 5496;

    @StyleableRes
    public static final int styleable6329 = 6329;

    @StyleableRes
    public static final int styleable5575 = 5575;

    @StyleableRes
    public static final int styleable6536 = 6536;

    @StyleableRes
    public static final int styleable5181 = 5181;

    @StyleableRes
    public static final int styleable6488 = 6488;

    @StyleableRes
    public static final int styleable4999 = 4999;

    @StyleableRes
    public static final int styleable5640 = 5640;

    @StyleableRes
    public static final int styleable6233 = 6233;

    @StyleableRes
    public static final int styleable5160 = 5160;

    /**
     * 6583 is the largest value declared in this class.
     */
    @StyleableRes
    public static final int styleable6583 = 6583;

    @StyleableRes
    public static final int styleable5182 = 5182;

    @StyleableRes
    public static final int styleable4894 = 4894;

    @StyleableRes
    public static final int styleable5891 = 5891;

    @StyleableRes
    public static final int styleable6117 = 6117;

    @StyleableRes
    public static final int styleable6473 = 6473;

    @StyleableRes
    public static final int styleable5932 = 5932;

    @StyleableRes
    public static final int styleable5138 = 5138;

    @StyleableRes
    public static final int styleable5913 = 5913;

    @StyleableRes
    public static final int styleable5724 = 5724;

    @StyleableRes
    public static final int styleable6181 = 6181;

    @StyleableRes
    public static final int styleable5122 = 5122;

    @StyleableRes
    public static final int styleable5021 = 5021;

    @StyleableRes
    public static final int styleable6305 = 6305;

    @StyleableRes
    public static final int styleable5171 = 5171;

    @StyleableRes
    public static final int styleable6046 = 6046;

    @StyleableRes
    public static final int styleable5156 = 5156;

    @StyleableRes
    public static final int styleable5925 = 5925;

    @StyleableRes
    public static final int styleable6527 = 6527;

    @StyleableRes
    public static final int styleable5860 = 5860;

    @StyleableRes
    public static final int styleable5422 = 5422;

    @StyleableRes
    public static final int styleable6064 = 6064;

    @StyleableRes
    public static final int styleable5665 = 5665;

    @StyleableRes
    public static final int styleable5345 = 5345;

    @StyleableRes
    public static final int styleable6068 = 6068;

    @StyleableRes
    public static final int styleable4919 = 4919;

    @StyleableRes
    public static final int styleable6504 = 6504;

    @StyleableRes
    public static final int styleable6327 = 6327;

    @StyleableRes
    public static final int styleable6477 = 6477;

    @StyleableRes
    public static final int styleable5189 = 5189;

    @StyleableRes
    public static final int styleable6495 = 6495;

    @StyleableRes
    public static final int styleable5132 = 5132;

    @StyleableRes
    public static final int styleable6183 = 6183;

    @StyleableRes
    public static final int styleable5668 = 5668;

    @StyleableRes
    public static final int styleable6092 = 6092;

    @StyleableRes
    public static final int styleable6191 = 6191;

    @StyleableRes
    public static final int styleable5850 = 5850;

    @StyleableRes
    public static final int styleable5740 = 5740;

    @StyleableRes
    public static final int styleable5975 = 5975;

    @StyleableRes
    public static final int styleable6251 = 6251;

    @StyleableRes
    public static final int styleable5111 = 5111;

    @StyleableRes
    public static final int styleable5755 = 5755;

    @StyleableRes
    public static final int styleable5889 = 5889;

    @StyleableRes
    public static final int styleable5902 = 5902;

    @StyleableRes
    public static final int styleable6557 = 6557;

    @StyleableRes
    public static final int styleable6445 = 6445;

    @StyleableRes
    public static final int styleable5780 = 5780;

    @StyleableRes
    public static final int styleable5220 = 5220;

    @StyleableRes
    public static final int styleable5603 = 5603;

    @StyleableRes
    public static final int styleable5617 = 5617;

    @StyleableRes
    public static final int styleable5242 = 5242;

    @StyleableRes
    public static final int styleable6238 = 6238;

    @StyleableRes
    public static final int styleable5800 = 5800;

    @StyleableRes
    public static final int styleable6124 = 6124;

    @StyleableRes
    public static final int styleable5608 = 5608;

    @StyleableRes
    public static final int styleable5772 = 5772;

    @StyleableRes
    public static final int styleable6450 = 6450;

    @StyleableRes
    public static final int styleable6102 = 6102;

    @StyleableRes
    public static final int styleable5727 = 5727;

    @StyleableRes
    public static final int styleable5546 = 5546;

    @StyleableRes
    public static final int styleable6234 = 6234;

    @StyleableRes
    public static final int styleable5566 = 5566;

    @StyleableRes
    public static final int styleable6568 = 6568;

    @StyleableRes
    public static final int styleable5149 = 5149;

    @StyleableRes
    public static final int styleable6076 = 6076;

    @StyleableRes
    public static final int styleable5884 = 5884;

    @StyleableRes
    public static final int styleable5313 = 5313;

    @StyleableRes
    public static final int styleable5803 = 5803;

    /**
     * This field also uses the styleableId prefix, like styleableId5753. Its value follows the
     * same rule as the rest and ends its name.
     */
    @StyleableRes
    public static final int styleableId4892 = 4892;

    @StyleableRes
    public static final int styleable6420 = 6420;

    @StyleableRes
    public static final int styleable6452 = 6452;

    @StyleableRes
    public static final int styleable5664 = 5664;

    @StyleableRes
    public static final int styleable5729 = 5729;

    @StyleableRes
    public static final int styleable5682 = 5682;

    @StyleableRes
    public static final int styleable5999 = 5999;

    @StyleableRes
    public static final int styleable6577 = 6577;

    @StyleableRes
    public static final int styleable5394 = 5394;

    @StyleableRes
    public static final int styleable5108 = 5108;

    @StyleableRes
    public static final int styleable5858 = 5858;

    @StyleableRes
    public static final int styleable6501 = 6501;

    @StyleableRes
    public static final int styleable6479 = 6479;

    /**
     * 4890 is the smallest value declared in this class, so every value in the class lies between
     * 4890 and 6583.
     */
    @StyleableRes
    public static final int styleable4890 = 4890;

    @StyleableRes
    public static final int styleable5032 = 5032;

    @StyleableRes
    public static final int styleable5213 = 5213;

    @StyleableRes
    public static final int styleable5924 = 5924;

    @StyleableRes
    public static final int styleable4904 = 4904;
  }
}
