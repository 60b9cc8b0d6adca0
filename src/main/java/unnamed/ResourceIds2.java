/*
 * Declares int constants sorted by resource kind into static nested classes, with each field
 * tagged by the matching androidx resource annotation so lint can flag an id of one kind passed
 * where another kind is expected. The file declares no methods and computes nothing at run time.
 * Every field is a static final int with a literal initializer, so it is a compile-time constant
 * that javac copies into each class that uses it. A changed value therefore reaches other code
 * only after that code is recompiled. The value blocks of neighbouring groups meet, for example
 * anim44 is 44 and attr45 is 45.
 */
package unnamed;
import androidx.annotation.StyleableRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StringRes;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.DimenRes;
import androidx.annotation.AttrRes;
import androidx.annotation.BoolRes;
import androidx.annotation.ColorRes;
import androidx.annotation.AnimRes;

/**
 * Outer holder for the nested constant groups, which are reached by qualified names such as
 * ResourceIds2.StringIds.stringRes4018. It is final and has no fields of its own. No constructor
 * is declared, so Java supplies a default one, but an instance would carry no state. Reading one
 * of these constants does not trigger class initialization, because each is a constant variable
 * whose value is already copied into the caller.
 */
public final class ResourceIds2 {
  public static final class StyleableAttrs {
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

    /**
     * From here the annotation and the field share one line. This changes only the layout: the
     * field is still a public static final int of StyleableAttrs.
     */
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
        /**
         * The deeper indentation does not open a new class, because no brace appears between the
         * earlier fields and these. A new field added here must use a name not already taken
         * anywhere in StyleableAttrs, since Java rejects two fields of the same name in one class.
         */
        @StyleableRes public static final int styleableAttr5002 = 5002;
        @StyleableRes public static final int styleableAttr6491 = 6491;
        @StyleableRes public static final int styleableAttr6262 = 6262;
        @StyleableRes public static final int styleableAttr5275 = 5275;
        @StyleableRes public static final int styleableAttr5321 = 5321;
        @StyleableRes public static final int styleableAttr5250 = 5250;
        @StyleableRes public static final int styleableAttr5623 = 5623;
        @StyleableRes public static final int styleableAttr6190 = 6190;
        @StyleableRes public static final int styleableAttr5462 = 5462;
        @StyleableRes public static final int styleableAttr5707 = 5707;
        @StyleableRes public static final int styleableAttr6275 = 6275;
        @StyleableRes public static final int styleableAttr6330 = 6330;
        @StyleableRes public static final int styleableAttr5055 = 5055;
        @StyleableRes public static final int styleableAttr5992 = 5992;
        @StyleableRes public static final int styleableAttr5071 = 5071;
        @StyleableRes public static final int styleableAttr4978 = 4978;
        @StyleableRes public static final int styleableAttr5927 = 5927;
        @StyleableRes public static final int styleableAttr6228 = 6228;
        @StyleableRes public static final int styleableAttr5307 = 5307;
        @StyleableRes public static final int styleableAttr5121 = 5121;
        @StyleableRes public static final int styleableAttr6416 = 6416;
        @StyleableRes public static final int styleableAttr5064 = 5064;
        @StyleableRes public static final int styleableAttr5107 = 5107;
        @StyleableRes public static final int styleableAttr5681 = 5681;
        @StyleableRes public static final int styleableAttr5893 = 5893;
        @StyleableRes public static final int styleableAttr5219 = 5219;
        @StyleableRes public static final int styleableAttr4956 = 4956;
        @StyleableRes public static final int styleableAttr5505 = 5505;
        @StyleableRes public static final int styleableAttr6382 = 6382;
        @StyleableRes public static final int styleableAttr5386 = 5386;
        @StyleableRes public static final int styleableAttr6441 = 6441;
        @StyleableRes public static final int styleableAttr5020 = 5020;
        @StyleableRes public static final int styleableAttr5779 = 5779;
        @StyleableRes public static final int styleableAttr5591 = 5591;
        @StyleableRes public static final int styleableAttr5174 = 5174;
        @StyleableRes public static final int styleableAttr5060 = 5060;
        @StyleableRes public static final int styleableAttr5955 = 5955;
        @StyleableRes public static final int styleableAttr4884 = 4884;
        @StyleableRes public static final int styleableAttr5431 = 5431;
        @StyleableRes public static final int styleableAttr6186 = 6186;
        @StyleableRes public static final int styleableAttr5255 = 5255;
        @StyleableRes public static final int styleableAttr5926 = 5926;
        @StyleableRes public static final int styleableAttr6428 = 6428;
        @StyleableRes public static final int styleableAttr5694 = 5694;
        @StyleableRes public static final int styleableAttr5606 = 5606;
        @StyleableRes public static final int styleableAttr5843 = 5843;
        @StyleableRes public static final int styleableAttr5114 = 5114;
        @StyleableRes public static final int styleableAttr5341 = 5341;
        @StyleableRes public static final int styleableAttr6563 = 6563;
        @StyleableRes public static final int styleableAttr5440 = 5440;
        @StyleableRes public static final int styleableAttr5534 = 5534;
        @StyleableRes public static final int styleableAttr6213 = 6213;
        @StyleableRes public static final int styleableAttr5759 = 5759;
        @StyleableRes public static final int styleableAttr4982 = 4982;
        @StyleableRes public static final int styleableAttr6426 = 6426;
        @StyleableRes public static final int styleableAttr5144 = 5144;
        @StyleableRes public static final int styleableAttr5785 = 5785;
        @StyleableRes public static final int styleableAttr6106 = 6106;
        @StyleableRes public static final int styleableAttr5767 = 5767;
        @StyleableRes public static final int styleableAttr5278 = 5278;
        @StyleableRes public static final int styleableAttr5083 = 5083;
        @StyleableRes public static final int styleableAttr5235 = 5235;
        @StyleableRes public static final int styleableAttr5424 = 5424;
        @StyleableRes public static final int styleableAttr5648 = 5648;
        @StyleableRes public static final int styleableAttr5816 = 5816;
        @StyleableRes public static final int styleableAttr6530 = 6530;
        @StyleableRes public static final int styleableAttr5373 = 5373;
        @StyleableRes public static final int styleableAttr5158 = 5158;
        @StyleableRes public static final int styleableAttr5553 = 5553;
        @StyleableRes public static final int styleableAttr5186 = 5186;
        @StyleableRes public static final int styleableAttr5900 = 5900;
        @StyleableRes public static final int styleableAttr5400 = 5400;
        @StyleableRes public static final int styleableAttr5986 = 5986;
        @StyleableRes public static final int styleableAttr5325 = 5325;
        @StyleableRes public static final int styleableAttr5183 = 5183;
        @StyleableRes public static final int styleableAttr5518 = 5518;
        @StyleableRes public static final int styleableAttr6334 = 6334;
        @StyleableRes public static final int styleableAttr6017 = 6017;
        @StyleableRes public static final int styleableAttr6084 = 6084;
        @StyleableRes public static final int styleableAttr5555 = 5555;
        @StyleableRes public static final int styleableAttr6075 = 6075;
        @StyleableRes public static final int styleableAttr4915 = 4915;
        @StyleableRes public static final int styleableAttr6575 = 6575;
        @StyleableRes public static final int styleableAttr6108 = 6108;
        @StyleableRes public static final int styleableAttr6284 = 6284;
        @StyleableRes public static final int styleableAttr6549 = 6549;
        @StyleableRes public static final int styleableAttr5200 = 5200;
        @StyleableRes public static final int styleableAttr5649 = 5649;
        @StyleableRes public static final int styleableAttr5861 = 5861;
        @StyleableRes public static final int styleableAttr6286 = 6286;
        @StyleableRes public static final int styleableAttr5050 = 5050;
        @StyleableRes public static final int styleableAttr5994 = 5994;
        @StyleableRes public static final int styleableAttr5470 = 5470;
        @StyleableRes public static final int styleableAttr5225 = 5225;
        @StyleableRes public static final int styleableAttr5655 = 5655;
        @StyleableRes public static final int styleableAttr5693 = 5693;
        @StyleableRes public static final int styleableAttr5365 = 5365;
        @StyleableRes public static final int styleableAttr6424 = 6424;
        @StyleableRes public static final int styleableAttr5381 = 5381;
        @StyleableRes public static final int styleableAttr5794 = 5794;
        @StyleableRes public static final int styleableAttr5547 = 5547;
        @StyleableRes public static final int styleableAttr5261 = 5261;
        @StyleableRes public static final int styleableAttr6522 = 6522;
        @StyleableRes public static final int styleableAttr5336 = 5336;
        @StyleableRes public static final int styleableAttr6114 = 6114;
        @StyleableRes public static final int styleableAttr5489 = 5489;
        @StyleableRes public static final int styleableAttr5391 = 5391;
        @StyleableRes public static final int styleableAttr5333 = 5333;
        @StyleableRes public static final int styleableAttr5418 = 5418;
        @StyleableRes public static final int styleableAttr5842 = 5842;
        @StyleableRes public static final int styleableAttr6241 = 6241;
        @StyleableRes public static final int styleableAttr5650 = 5650;
        @StyleableRes public static final int styleableAttr6472 = 6472;
        @StyleableRes public static final int styleableAttr5420 = 5420;
        @StyleableRes public static final int styleableAttr5985 = 5985;
        @StyleableRes public static final int styleableAttr6304 = 6304;
        @StyleableRes public static final int styleableAttr5894 = 5894;
        @StyleableRes public static final int styleableAttr5104 = 5104;
        @StyleableRes public static final int styleableAttr5455 = 5455;
        @StyleableRes public static final int styleableAttr5448 = 5448;
        @StyleableRes public static final int styleableAttr5610 = 5610;
        @StyleableRes public static final int styleableAttr5530 = 5530;
        @StyleableRes public static final int styleableAttr5697 = 5697;
        @StyleableRes public static final int styleableAttr5570 = 5570;
        @StyleableRes public static final int styleableAttr6535 = 6535;
        @StyleableRes public static final int styleableAttr6546 = 6546;
        @StyleableRes public static final int styleableAttr6534 = 6534;
        @StyleableRes public static final int styleableAttr6375 = 6375;
        @StyleableRes public static final int styleableAttr5834 = 5834;
        @StyleableRes public static final int styleableAttr6058 = 6058;
        @StyleableRes public static final int styleableAttr6282 = 6282;
        @StyleableRes public static final int styleableAttr6018 = 6018;
        @StyleableRes public static final int styleableAttr5172 = 5172;
        @StyleableRes public static final int styleableAttr6159 = 6159;
        @StyleableRes public static final int styleableAttr6160 = 6160;
        @StyleableRes public static final int styleableAttr5613 = 5613;
        @StyleableRes public static final int styleableAttr5737 = 5737;
        @StyleableRes public static final int styleableAttr5234 = 5234;
        @StyleableRes public static final int styleableAttr5848 = 5848;
        @StyleableRes public static final int styleableAttr4974 = 4974;
        @StyleableRes public static final int styleableAttr6255 = 6255;
        @StyleableRes public static final int styleableAttr6315 = 6315;
        @StyleableRes public static final int styleableAttr6025 = 6025;
        @StyleableRes public static final int styleableAttr5492 = 5492;
        @StyleableRes public static final int styleableAttr5023 = 5023;
        @StyleableRes public static final int styleableAttr5862 = 5862;
        @StyleableRes public static final int styleableAttr5282 = 5282;
        @StyleableRes public static final int styleableAttr5271 = 5271;
        @StyleableRes public static final int styleableAttr6044 = 6044;
        @StyleableRes public static final int styleableAttr6414 = 6414;
        @StyleableRes public static final int styleableAttr5142 = 5142;
        @StyleableRes public static final int styleableAttr5868 = 5868;
        @StyleableRes public static final int styleableAttr6100 = 6100;
        @StyleableRes public static final int styleableAttr4972 = 4972;
        @StyleableRes public static final int styleableAttr5398 = 5398;
        @StyleableRes public static final int styleableAttr6413 = 6413;
        @StyleableRes public static final int styleableAttr5636 = 5636;
        @StyleableRes public static final int styleableAttr5099 = 5099;
        @StyleableRes public static final int styleableAttr4882 = 4882;
        @StyleableRes public static final int styleableAttr5507 = 5507;
        @StyleableRes public static final int styleableAttr6405 = 6405;
        @StyleableRes public static final int styleableAttr6438 = 6438;
        @StyleableRes public static final int styleableAttr5754 = 5754;
        @StyleableRes public static final int styleableAttr6335 = 6335;
        @StyleableRes public static final int styleableAttr6156 = 6156;
        @StyleableRes public static final int styleableAttr5928 = 5928;
        @StyleableRes public static final int styleableAttr5302 = 5302;
        @StyleableRes public static final int styleableAttr5096 = 5096;
        @StyleableRes public static final int styleableAttr6510 = 6510;
        @StyleableRes public static final int styleableAttr5512 = 5512;
        @StyleableRes public static final int styleableAttr5294 = 5294;
        @StyleableRes public static final int styleableAttr5223 = 5223;
        @StyleableRes public static final int styleableAttr6585 = 6585;
        @StyleableRes public static final int styleableAttr6217 = 6217;
        @StyleableRes public static final int styleableAttr4976 = 4976;
        @StyleableRes public static final int styleableAttr5651 = 5651;
        @StyleableRes public static final int styleableAttr6571 = 6571;
        @StyleableRes public static final int styleableAttr6273 = 6273;
        @StyleableRes public static final int styleableAttr6338 = 6338;
        @StyleableRes public static final int styleableAttr4965 = 4965;
        @StyleableRes public static final int styleableAttr5981 = 5981;
        @StyleableRes public static final int styleableAttr5795 = 5795;
        @StyleableRes public static final int styleableAttr5638 = 5638;
        @StyleableRes public static final int styleableAttr5215 = 5215;
        @StyleableRes public static final int styleableAttr6150 = 6150;
        @StyleableRes public static final int styleableAttr5036 = 5036;
        @StyleableRes public static final int styleableAttr5723 = 5723;
        @StyleableRes public static final int styleableAttr5852 = 5852;
        @StyleableRes public static final int styleableAttr5921 = 5921;
        @StyleableRes public static final int styleableAttr5513 = 5513;
        @StyleableRes public static final int styleableAttr5595 = 5595;
        @StyleableRes public static final int styleableAttr5964 = 5964;
        @StyleableRes public static final int styleableAttr6188 = 6188;
        @StyleableRes public static final int styleableAttr6371 = 6371;
        @StyleableRes public static final int styleableAttr6400 = 6400;
        @StyleableRes public static final int styleableAttr5044 = 5044;
        @StyleableRes public static final int styleableAttr5295 = 5295;
        @StyleableRes public static final int styleableAttr5265 = 5265;
        @StyleableRes public static final int styleableAttr6552 = 6552;
        @StyleableRes public static final int styleableAttr5014 = 5014;
        @StyleableRes public static final int styleableAttr5500 = 5500;
        @StyleableRes public static final int styleableAttr5904 = 5904;
        @StyleableRes public static final int styleableAttr6291 = 6291;
        @StyleableRes public static final int styleableAttr6297 = 6297;
        @StyleableRes public static final int styleableAttr5362 = 5362;
        @StyleableRes public static final int styleableAttr6036 = 6036;
        @StyleableRes public static final int styleableAttr5544 = 5544;
        @StyleableRes public static final int styleableAttr6001 = 6001;
        @StyleableRes public static final int styleableAttr5611 = 5611;
        @StyleableRes public static final int styleableAttr6454 = 6454;
        @StyleableRes public static final int styleableAttr6051 = 6051;
        @StyleableRes public static final int styleableAttr6155 = 6155;
        @StyleableRes public static final int styleableAttr5922 = 5922;
        @StyleableRes public static final int styleableAttr5093 = 5093;
        @StyleableRes public static final int styleableAttr6331 = 6331;
        @StyleableRes public static final int styleableAttr4988 = 4988;
        @StyleableRes public static final int styleableAttr5756 = 5756;
        @StyleableRes public static final int styleableAttr5076 = 5076;
        @StyleableRes public static final int styleableAttr5637 = 5637;
        @StyleableRes public static final int styleableAttr5997 = 5997;
        @StyleableRes public static final int styleableAttr5284 = 5284;
        @StyleableRes public static final int styleableAttr5529 = 5529;
        @StyleableRes public static final int styleableAttr5554 = 5554;
        @StyleableRes public static final int styleableAttr5995 = 5995;
        @StyleableRes public static final int styleableAttr6010 = 6010;
        @StyleableRes public static final int styleableAttr5296 = 5296;
        @StyleableRes public static final int styleableAttr6142 = 6142;
        @StyleableRes public static final int styleableAttr5809 = 5809;
        @StyleableRes public static final int styleableAttr5292 = 5292;
        @StyleableRes public static final int styleableAttr5760 = 5760;
        @StyleableRes public static final int styleableAttr5371 = 5371;
        @StyleableRes public static final int styleableAttr5461 = 5461;
        @StyleableRes public static final int styleableAttr5962 = 5962;
        @StyleableRes public static final int styleableAttr5112 = 5112;
        @StyleableRes public static final int styleableAttr5635 = 5635;
        @StyleableRes public static final int styleableAttr5101 = 5101;
        @StyleableRes public static final int styleableAttr5216 = 5216;
        @StyleableRes public static final int styleableAttr5157 = 5157;
        @StyleableRes public static final int styleableAttr5990 = 5990;
        @StyleableRes public static final int styleableAttr5726 = 5726;
        @StyleableRes public static final int styleableAttr6408 = 6408;
        @StyleableRes public static final int styleableAttr5551 = 5551;
        @StyleableRes public static final int styleableAttr4963 = 4963;
        @StyleableRes public static final int styleableAttr5192 = 5192;
        @StyleableRes public static final int styleableAttr4929 = 4929;
        @StyleableRes public static final int styleableAttr5194 = 5194;
        @StyleableRes public static final int styleableAttr6394 = 6394;
        @StyleableRes public static final int styleableAttr5407 = 5407;
        @StyleableRes public static final int styleableAttr5657 = 5657;
        @StyleableRes public static final int styleableAttr4926 = 4926;
        @StyleableRes public static final int styleableAttr5585 = 5585;
        @StyleableRes public static final int styleableAttr5236 = 5236;
        @StyleableRes public static final int styleableAttr6584 = 6584;
        @StyleableRes public static final int styleableAttr5056 = 5056;
        @StyleableRes public static final int styleableAttr5165 = 5165;
        @StyleableRes public static final int styleableAttr5705 = 5705;
        @StyleableRes public static final int styleableAttr6267 = 6267;
        @StyleableRes public static final int styleableAttr5942 = 5942;
        @StyleableRes public static final int styleableAttr6039 = 6039;
        @StyleableRes public static final int styleableAttr4991 = 4991;
        @StyleableRes public static final int styleableAttr6550 = 6550;
        @StyleableRes public static final int styleableAttr6323 = 6323;
        @StyleableRes public static final int styleableAttr4902 = 4902;
        @StyleableRes public static final int styleableAttr6363 = 6363;
        @StyleableRes public static final int styleableAttr5166 = 5166;
        @StyleableRes public static final int styleableAttr5022 = 5022;
        @StyleableRes public static final int styleableAttr5153 = 5153;
        @StyleableRes public static final int styleableAttr5026 = 5026;
        @StyleableRes public static final int styleableAttr6554 = 6554;
        @StyleableRes public static final int styleableAttr5457 = 5457;
        @StyleableRes public static final int styleableAttr6398 = 6398;
        @StyleableRes public static final int styleableAttr6288 = 6288;
        @StyleableRes public static final int styleableAttr6374 = 6374;
        @StyleableRes public static final int styleableAttr5379 = 5379;
        @StyleableRes public static final int styleableAttr6433 = 6433;
        @StyleableRes public static final int styleableAttr5397 = 5397;
        @StyleableRes public static final int styleableAttr6177 = 6177;
        @StyleableRes public static final int styleableAttr5028 = 5028;
        @StyleableRes public static final int styleableAttr5915 = 5915;
        @StyleableRes public static final int styleableAttr6353 = 6353;
        @StyleableRes public static final int styleableAttr6063 = 6063;
        @StyleableRes public static final int styleableAttr5288 = 5288;
        @StyleableRes public static final int styleableAttr6215 = 6215;
        @StyleableRes public static final int styleableAttr6387 = 6387;
        @StyleableRes public static final int styleableAttr5502 = 5502;
        @StyleableRes public static final int styleableAttr5205 = 5205;
        @StyleableRes public static final int styleableAttr5376 = 5376;
        @StyleableRes public static final int styleableAttr6147 = 6147;
        @StyleableRes public static final int styleableAttr5009 = 5009;
        @StyleableRes public static final int styleableAttr5125 = 5125;
        @StyleableRes public static final int styleableAttr5618 = 5618;
        @StyleableRes public static final int styleableAttr6061 = 6061;
        @StyleableRes public static final int styleableAttr6125 = 6125;
        @StyleableRes public static final int styleableAttr4936 = 4936;
        @StyleableRes public static final int styleableAttr5873 = 5873;
        @StyleableRes public static final int styleableAttr6201 = 6201;
        @StyleableRes public static final int styleableAttr5110 = 5110;
        @StyleableRes public static final int styleableAttr5804 = 5804;
        @StyleableRes public static final int styleableAttr5485 = 5485;
        @StyleableRes public static final int styleableAttr5039 = 5039;
        @StyleableRes public static final int styleableAttr5092 = 5092;
        @StyleableRes public static final int styleableAttr5683 = 5683;
        @StyleableRes public static final int styleableAttr5549 = 5549;
        @StyleableRes public static final int styleableAttr4918 = 4918;
        @StyleableRes public static final int styleableAttr5521 = 5521;
        @StyleableRes public static final int styleableAttr4921 = 4921;
        @StyleableRes public static final int styleableAttr5058 = 5058;
        @StyleableRes public static final int styleableAttr6248 = 6248;
        @StyleableRes public static final int styleableAttr6332 = 6332;
        @StyleableRes public static final int styleableAttr5690 = 5690;
        @StyleableRes public static final int styleableAttr6279 = 6279;
        @StyleableRes public static final int styleableAttr5315 = 5315;
        @StyleableRes public static final int styleableAttr5586 = 5586;
        @StyleableRes public static final int styleableAttr6582 = 6582;
        @StyleableRes public static final int styleableAttr6271 = 6271;
        @StyleableRes public static final int styleableAttr5708 = 5708;
        @StyleableRes public static final int styleableAttr6214 = 6214;
        @StyleableRes public static final int styleableAttr5798 = 5798;
        @StyleableRes public static final int styleableAttr5742 = 5742;
        @StyleableRes public static final int styleableAttr5817 = 5817;
        /**
         * This styleableId run is listed in ascending value order, from 4880 to 6573. The earlier
         * runs are not sorted, so only here does line position follow value. Its first value,
         * 4880, is one above styleRes4879 in StyleIds, so the style and styleable blocks touch.
         */
        @StyleableRes public static final int styleableId4880 = 4880;
        @StyleableRes public static final int styleableId4889 = 4889;
        @StyleableRes public static final int styleableId4917 = 4917;
        @StyleableRes public static final int styleableId4920 = 4920;
        @StyleableRes public static final int styleableId4940 = 4940;
        @StyleableRes public static final int styleableId4977 = 4977;
        @StyleableRes public static final int styleableId4995 = 4995;
        @StyleableRes public static final int styleableId5000 = 5000;
        @StyleableRes public static final int styleableId5047 = 5047;
        @StyleableRes public static final int styleableId5049 = 5049;
        @StyleableRes public static final int styleableId5074 = 5074;
        @StyleableRes public static final int styleableId5082 = 5082;
        @StyleableRes public static final int styleableId5100 = 5100;
        @StyleableRes public static final int styleableId5123 = 5123;
        @StyleableRes public static final int styleableId5141 = 5141;
        @StyleableRes public static final int styleableId5163 = 5163;
        @StyleableRes public static final int styleableId5170 = 5170;
        @StyleableRes public static final int styleableId5196 = 5196;
        @StyleableRes public static final int styleableId5197 = 5197;
        @StyleableRes public static final int styleableId5217 = 5217;
        @StyleableRes public static final int styleableId5222 = 5222;
        @StyleableRes public static final int styleableId5224 = 5224;
        @StyleableRes public static final int styleableId5241 = 5241;
        @StyleableRes public static final int styleableId5266 = 5266;
        @StyleableRes public static final int styleableId5270 = 5270;
        @StyleableRes public static final int styleableId5272 = 5272;
        @StyleableRes public static final int styleableId5285 = 5285;
        @StyleableRes public static final int styleableId5298 = 5298;
        @StyleableRes public static final int styleableId5300 = 5300;
        @StyleableRes public static final int styleableId5318 = 5318;
        @StyleableRes public static final int styleableId5323 = 5323;
        @StyleableRes public static final int styleableId5334 = 5334;
        @StyleableRes public static final int styleableId5337 = 5337;
        @StyleableRes public static final int styleableId5380 = 5380;
        @StyleableRes public static final int styleableId5404 = 5404;
        @StyleableRes public static final int styleableId5408 = 5408;
        @StyleableRes public static final int styleableId5417 = 5417;
        @StyleableRes public static final int styleableId5437 = 5437;
        @StyleableRes public static final int styleableId5458 = 5458;
        @StyleableRes public static final int styleableId5468 = 5468;
        @StyleableRes public static final int styleableId5475 = 5475;
        @StyleableRes public static final int styleableId5481 = 5481;
        @StyleableRes public static final int styleableId5486 = 5486;
        @StyleableRes public static final int styleableId5497 = 5497;
        @StyleableRes public static final int styleableId5517 = 5517;
        @StyleableRes public static final int styleableId5527 = 5527;
        @StyleableRes public static final int styleableId5531 = 5531;
        @StyleableRes public static final int styleableId5616 = 5616;
        @StyleableRes public static final int styleableId5632 = 5632;
        @StyleableRes public static final int styleableId5642 = 5642;
        @StyleableRes public static final int styleableId5667 = 5667;
        @StyleableRes public static final int styleableId5692 = 5692;
        @StyleableRes public static final int styleableId5699 = 5699;
        @StyleableRes public static final int styleableId5716 = 5716;
        @StyleableRes public static final int styleableId5741 = 5741;
        @StyleableRes public static final int styleableId5820 = 5820;
        @StyleableRes public static final int styleableId5821 = 5821;
        @StyleableRes public static final int styleableId5829 = 5829;
        @StyleableRes public static final int styleableId5838 = 5838;
        @StyleableRes public static final int styleableId5854 = 5854;
        @StyleableRes public static final int styleableId5867 = 5867;
        @StyleableRes public static final int styleableId5880 = 5880;
        @StyleableRes public static final int styleableId5885 = 5885;
        @StyleableRes public static final int styleableId5890 = 5890;
        @StyleableRes public static final int styleableId5903 = 5903;
        @StyleableRes public static final int styleableId5905 = 5905;
        @StyleableRes public static final int styleableId5907 = 5907;
        @StyleableRes public static final int styleableId5947 = 5947;
        @StyleableRes public static final int styleableId5951 = 5951;
        @StyleableRes public static final int styleableId5960 = 5960;
        @StyleableRes public static final int styleableId6005 = 6005;
        @StyleableRes public static final int styleableId6009 = 6009;
        @StyleableRes public static final int styleableId6012 = 6012;
        @StyleableRes public static final int styleableId6013 = 6013;
        @StyleableRes public static final int styleableId6055 = 6055;
        @StyleableRes public static final int styleableId6089 = 6089;
        @StyleableRes public static final int styleableId6110 = 6110;
        @StyleableRes public static final int styleableId6118 = 6118;
        @StyleableRes public static final int styleableId6145 = 6145;
        @StyleableRes public static final int styleableId6154 = 6154;
        @StyleableRes public static final int styleableId6182 = 6182;
        @StyleableRes public static final int styleableId6194 = 6194;
        @StyleableRes public static final int styleableId6197 = 6197;
        @StyleableRes public static final int styleableId6223 = 6223;
        @StyleableRes public static final int styleableId6227 = 6227;
        @StyleableRes public static final int styleableId6244 = 6244;
        @StyleableRes public static final int styleableId6252 = 6252;
        @StyleableRes public static final int styleableId6277 = 6277;
        @StyleableRes public static final int styleableId6287 = 6287;
        @StyleableRes public static final int styleableId6311 = 6311;
        @StyleableRes public static final int styleableId6328 = 6328;
        @StyleableRes public static final int styleableId6350 = 6350;
        @StyleableRes public static final int styleableId6392 = 6392;
        @StyleableRes public static final int styleableId6410 = 6410;
        @StyleableRes public static final int styleableId6429 = 6429;
        @StyleableRes public static final int styleableId6437 = 6437;
        @StyleableRes public static final int styleableId6448 = 6448;
        @StyleableRes public static final int styleableId6471 = 6471;
        @StyleableRes public static final int styleableId6475 = 6475;
        @StyleableRes public static final int styleableId6494 = 6494;
        @StyleableRes public static final int styleableId6499 = 6499;
        @StyleableRes public static final int styleableId6533 = 6533;
        @StyleableRes public static final int styleableId6539 = 6539;
        @StyleableRes public static final int styleableId6540 = 6540;
        @StyleableRes public static final int styleableId6564 = 6564;
        @StyleableRes public static final int styleableId6569 = 6569;
        /**
         * Last field of StyleableAttrs. The brace that follows closes the class, so any constant
         * added after it would land in the outer class instead.
         */
        @StyleableRes public static final int styleableId6573 = 6573;
    }




    public static final class StyleIds {
        /**
         * The name uses the styleRes prefix while the rows below use styleId. The prefix, like the
         * padding before the equals sign, has no effect on the value or on the annotation check.
         */
        @StyleRes public static final int styleRes4142         = 4142;
        @StyleRes public static final int styleId4163          = 4163;
        @StyleRes public static final int styleId4610          = 4610;
        @StyleRes public static final int styleId4399          = 4399;
        @StyleRes public static final int styleId4544          = 4544;
        @StyleRes public static final int styleId4449          = 4449;
        @StyleRes public static final int styleId4162          = 4162;
        @StyleRes public static final int styleId4402          = 4402;
        @StyleRes public static final int styleId4244          = 4244;
        @StyleRes public static final int styleId4235          = 4235;
        @StyleRes public static final int styleId4390          = 4390;
        @StyleRes public static final int styleId4197          = 4197;
        @StyleRes public static final int styleId4783          = 4783;
        @StyleRes public static final int styleId4511          = 4511;
        @StyleRes public static final int styleId4201          = 4201;
        @StyleRes public static final int styleId4167          = 4167;
        @StyleRes public static final int styleId4519          = 4519;
        @StyleRes public static final int styleId4853          = 4853;
        @StyleRes public static final int styleId4294          = 4294;
        @StyleRes public static final int styleId4818          = 4818;
        @StyleRes public static final int styleId4825          = 4825;
        @StyleRes public static final int styleId4494          = 4494;
        @StyleRes public static final int styleId4580          = 4580;
        @StyleRes public static final int styleId4178          = 4178;
        @StyleRes public static final int styleId4368          = 4368;
        @StyleRes public static final int styleId4149          = 4149;
        @StyleRes public static final int styleId4629          = 4629;
        @StyleRes public static final int styleId4314          = 4314;
        @StyleRes public static final int styleId4263          = 4263;
        @StyleRes public static final int styleId4458          = 4458;
        @StyleRes public static final int styleId4439          = 4439;
        @StyleRes public static final int styleId4479          = 4479;
        @StyleRes public static final int styleId4680          = 4680;
        @StyleRes public static final int styleId4428          = 4428;
        @StyleRes public static final int styleId4685          = 4685;
        @StyleRes public static final int styleId4823          = 4823;
        @StyleRes public static final int styleId4442          = 4442;
        @StyleRes public static final int styleId4548          = 4548;
        @StyleRes public static final int styleId4720          = 4720;
        @StyleRes public static final int styleId4396          = 4396;
        @StyleRes public static final int styleId4664          = 4664;
        @StyleRes public static final int styleId4623          = 4623;
        @StyleRes public static final int styleId4877          = 4877;
        @StyleRes public static final int styleId4488          = 4488;
        @StyleRes public static final int styleId4401          = 4401;
        @StyleRes public static final int styleId4175          = 4175;
        @StyleRes public static final int styleId4559          = 4559;
        @StyleRes public static final int styleId4490          = 4490;
        @StyleRes public static final int styleId4188          = 4188;
        @StyleRes public static final int styleId4838          = 4838;
        @StyleRes public static final int styleId4646          = 4646;
        @StyleRes public static final int styleId4480          = 4480;
        @StyleRes public static final int styleId4849          = 4849;
        @StyleRes public static final int styleId4281          = 4281;
        @StyleRes public static final int styleId4289          = 4289;
        @StyleRes public static final int styleId4597          = 4597;
        @StyleRes public static final int styleId4833          = 4833;
        @StyleRes public static final int styleId4690          = 4690;
        @StyleRes public static final int styleId4724          = 4724;
        @StyleRes public static final int styleId4718          = 4718;
        @StyleRes public static final int styleId4282          = 4282;
        @StyleRes public static final int styleId4532          = 4532;
        @StyleRes public static final int styleId4801          = 4801;
        @StyleRes public static final int styleId4354          = 4354;
        @StyleRes public static final int styleId4577          = 4577;
        @StyleRes public static final int styleId4734          = 4734;
        @StyleRes public static final int styleId4186          = 4186;
        @StyleRes public static final int styleId4472          = 4472;
        @StyleRes public static final int styleId4556          = 4556;
        @StyleRes public static final int styleId4760          = 4760;
        @StyleRes public static final int styleId4173          = 4173;
        @StyleRes public static final int styleId4202          = 4202;
        @StyleRes public static final int styleId4757          = 4757;
        @StyleRes public static final int styleId4419          = 4419;
        @StyleRes public static final int styleId4320          = 4320;
        @StyleRes public static final int styleId4873          = 4873;
        @StyleRes public static final int styleId4410          = 4410;
        @StyleRes public static final int styleId4496          = 4496;
        @StyleRes public static final int styleId4603          = 4603;
        @StyleRes public static final int styleId4752          = 4752;
        @StyleRes public static final int styleId4247          = 4247;
        @StyleRes public static final int styleId4761          = 4761;
        @StyleRes public static final int styleId4345          = 4345;
        @StyleRes public static final int styleId4413          = 4413;
        @StyleRes public static final int styleId4321          = 4321;
        @StyleRes public static final int styleId4747          = 4747;
        @StyleRes public static final int styleId4826          = 4826;
        @StyleRes public static final int styleId4432          = 4432;
        @StyleRes public static final int styleId4250          = 4250;
        @StyleRes public static final int styleId4411          = 4411;
        @StyleRes public static final int styleId4433          = 4433;
        @StyleRes public static final int styleId4145          = 4145;
        @StyleRes public static final int styleId4389          = 4389;
        @StyleRes public static final int styleId4373          = 4373;
        @StyleRes public static final int styleId4272          = 4272;
        @StyleRes public static final int styleId4422          = 4422;
        @StyleRes public static final int styleId4407          = 4407;
        @StyleRes public static final int styleId4673          = 4673;
        @StyleRes public static final int styleId4596          = 4596;
        @StyleRes public static final int styleId4170          = 4170;
        @StyleRes public static final int styleId4440          = 4440;
        @StyleRes public static final int styleId4383          = 4383;
        @StyleRes public static final int styleId4362          = 4362;
        @StyleRes public static final int styleId4471          = 4471;
        @StyleRes public static final int styleId4854          = 4854;
        @StyleRes public static final int styleId4868          = 4868;
        @StyleRes public static final int styleId4493          = 4493;
        @StyleRes public static final int styleId4859          = 4859;
        @StyleRes public static final int styleId4797          = 4797;
        @StyleRes public static final int styleId4817          = 4817;
        @StyleRes public static final int styleId4400          = 4400;
        @StyleRes public static final int styleId4564          = 4564;
        @StyleRes public static final int styleId4143          = 4143;
        @StyleRes public static final int styleId4645          = 4645;
        @StyleRes public static final int styleId4359          = 4359;
        @StyleRes public static final int styleId4141          = 4141;
        @StyleRes public static final int styleId4283          = 4283;
        @StyleRes public static final int styleId4464          = 4464;
        @StyleRes public static final int styleId4155          = 4155;
        @StyleRes public static final int styleId4252          = 4252;
        @StyleRes public static final int styleId4192          = 4192;
        @StyleRes public static final int styleId4605          = 4605;
        @StyleRes public static final int styleId4150          = 4150;
        @StyleRes public static final int styleId4326          = 4326;
        @StyleRes public static final int styleId4875          = 4875;
        @StyleRes public static final int styleId4508          = 4508;
        @StyleRes public static final int styleId4831          = 4831;
        @StyleRes public static final int styleId4205          = 4205;
        @StyleRes public static final int styleId4835          = 4835;
        @StyleRes public static final int styleId4738          = 4738;
        @StyleRes public static final int styleId4302          = 4302;
        @StyleRes public static final int styleId4871          = 4871;
        @StyleRes public static final int styleId4270          = 4270;
        @StyleRes public static final int styleId4245          = 4245;
        @StyleRes public static final int styleId4554          = 4554;
        @StyleRes public static final int styleId4220          = 4220;
        @StyleRes public static final int styleId4370          = 4370;
        @StyleRes public static final int styleId4248          = 4248;
        @StyleRes public static final int styleId4662          = 4662;
        @StyleRes public static final int styleId4491          = 4491;
        @StyleRes public static final int styleId4766          = 4766;
        @StyleRes public static final int styleId4599          = 4599;
        @StyleRes public static final int styleId4865          = 4865;
        @StyleRes public static final int styleId4403          = 4403;
        @StyleRes public static final int styleId4530          = 4530;
        @StyleRes public static final int styleId4193          = 4193;
        @StyleRes public static final int styleId4461          = 4461;
        @StyleRes public static final int styleId4653          = 4653;
        @StyleRes public static final int styleId4660          = 4660;
        @StyleRes public static final int styleId4222          = 4222;
        @StyleRes public static final int styleId4438          = 4438;
        @StyleRes public static final int styleId4611          = 4611;
        @StyleRes public static final int styleId4259          = 4259;
        @StyleRes public static final int styleId4779          = 4779;
        @StyleRes public static final int styleId4809          = 4809;
        @StyleRes public static final int styleId4639          = 4639;
        @StyleRes public static final int styleId4866          = 4866;
        @StyleRes public static final int styleId4148          = 4148;
        @StyleRes public static final int styleId4305          = 4305;
        @StyleRes public static final int styleId4379          = 4379;
        @StyleRes public static final int styleId4398          = 4398;
        @StyleRes public static final int styleId4563          = 4563;
        @StyleRes public static final int styleId4367          = 4367;
        @StyleRes public static final int styleId4792          = 4792;
        @StyleRes public static final int styleId4510          = 4510;
        @StyleRes public static final int styleId4609          = 4609;
        @StyleRes public static final int styleId4337          = 4337;
        @StyleRes public static final int styleId4796          = 4796;
        @StyleRes public static final int styleId4196          = 4196;
        @StyleRes public static final int styleId4500          = 4500;
        @StyleRes public static final int styleId4152          = 4152;
        @StyleRes public static final int styleId4527          = 4527;
        @StyleRes public static final int styleId4528          = 4528;
        @StyleRes public static final int styleId4249          = 4249;
        @StyleRes public static final int styleId4457          = 4457;
        @StyleRes public static final int styleId4707          = 4707;
        @StyleRes public static final int styleId4832          = 4832;
        @StyleRes public static final int styleId4288          = 4288;
        @StyleRes public static final int styleId4667          = 4667;
        @StyleRes public static final int styleId4578          = 4578;
        @StyleRes public static final int styleId4137          = 4137;
        @StyleRes public static final int styleId4540          = 4540;
        @StyleRes public static final int styleId4722          = 4722;
        @StyleRes public static final int styleId4816          = 4816;
        @StyleRes public static final int styleId4209          = 4209;
        @StyleRes public static final int styleId4739          = 4739;
        @StyleRes public static final int styleId4787          = 4787;
        @StyleRes public static final int styleId4286          = 4286;
        @StyleRes public static final int styleId4341          = 4341;
        @StyleRes public static final int styleId4459          = 4459;
        @StyleRes public static final int styleId4426          = 4426;
        @StyleRes public static final int styleId4378          = 4378;
        @StyleRes public static final int styleId4647          = 4647;
        @StyleRes public static final int styleId4219          = 4219;
        @StyleRes public static final int styleId4604          = 4604;
        @StyleRes public static final int styleId4211          = 4211;
        @StyleRes public static final int styleId4703          = 4703;
        @StyleRes public static final int styleId4791          = 4791;
        @StyleRes public static final int styleId4498          = 4498;
        @StyleRes public static final int styleId4693          = 4693;
        @StyleRes public static final int styleId4652          = 4652;
        @StyleRes public static final int styleId4850          = 4850;
        @StyleRes public static final int styleId4612          = 4612;
        @StyleRes public static final int styleId4856          = 4856;
        @StyleRes public static final int styleId4552          = 4552;
        @StyleRes public static final int styleId4156          = 4156;
        @StyleRes public static final int styleId4777          = 4777;
        @StyleRes public static final int styleId4189          = 4189;
        @StyleRes public static final int styleId4132          = 4132;
        @StyleRes public static final int styleId4754          = 4754;
        @StyleRes public static final int styleId4692          = 4692;
        @StyleRes public static final int styleId4710          = 4710;
        @StyleRes public static final int styleId4608          = 4608;
        @StyleRes public static final int styleId4313          = 4313;
        @StyleRes public static final int styleId4144          = 4144;
        @StyleRes public static final int styleId4565          = 4565;
        @StyleRes public static final int styleId4872          = 4872;
        @StyleRes public static final int styleId4296          = 4296;
        @StyleRes public static final int styleId4236          = 4236;
        @StyleRes public static final int styleId4663          = 4663;
        @StyleRes public static final int styleId4489          = 4489;
        @StyleRes public static final int styleId4520          = 4520;

        /**
         * The two-line form starts here. The annotation on the line above still applies to the
         * field on the next line, because a Java annotation attaches to the declaration that
         * follows it.
         */
        @StyleRes
        public static final int styleRes4349 = 4349;
        @StyleRes
        public static final int styleRes4194 = 4194;
        @StyleRes
        public static final int styleRes4773 = 4773;
        @StyleRes
        public static final int styleRes4571 = 4571;
        @StyleRes
        public static final int styleRes4356 = 4356;
        @StyleRes
        public static final int styleRes4870 = 4870;
        @StyleRes
        public static final int styleRes4346 = 4346;
        @StyleRes
        public static final int styleRes4550 = 4550;
        @StyleRes
        public static final int styleRes4560 = 4560;
        @StyleRes
        public static final int styleRes4481 = 4481;
        @StyleRes
        public static final int styleRes4226 = 4226;
        @StyleRes
        public static final int styleRes4860 = 4860;
        @StyleRes
        public static final int styleRes4666 = 4666;
        @StyleRes
        public static final int styleRes4291 = 4291;
        @StyleRes
        public static final int styleRes4607 = 4607;
        @StyleRes
        public static final int styleRes4415 = 4415;
        @StyleRes
        public static final int styleRes4176 = 4176;
        @StyleRes
        public static final int styleRes4342 = 4342;
        @StyleRes
        public static final int styleRes4332 = 4332;
        @StyleRes
        public static final int styleRes4810 = 4810;
        @StyleRes
        public static final int styleRes4794 = 4794;
        @StyleRes
        public static final int styleRes4542 = 4542;
        @StyleRes
        public static final int styleRes4505 = 4505;
        @StyleRes
        public static final int styleRes4394 = 4394;
        @StyleRes
        public static final int styleRes4820 = 4820;
        @StyleRes
        public static final int styleRes4815 = 4815;
        @StyleRes
        public static final int styleRes4243 = 4243;
        @StyleRes
        public static final int styleRes4293 = 4293;
        @StyleRes
        public static final int styleRes4158 = 4158;
        @StyleRes
        public static final int styleRes4217 = 4217;
        @StyleRes
        public static final int styleRes4364 = 4364;
        @StyleRes
        public static final int styleRes4312 = 4312;
        @StyleRes
        public static final int styleRes4851 = 4851;
        @StyleRes
        public static final int styleRes4253 = 4253;
        @StyleRes
        public static final int styleRes4526 = 4526;
        @StyleRes
        public static final int styleRes4572 = 4572;
        @StyleRes
        public static final int styleRes4501 = 4501;
        @StyleRes
        public static final int styleRes4874 = 4874;
        @StyleRes
        public static final int styleRes4713 = 4713;
        @StyleRes
        public static final int styleRes4306 = 4306;
        @StyleRes
        public static final int styleRes4322 = 4322;
        @StyleRes
        public static final int styleRes4229 = 4229;
        @StyleRes
        public static final int styleRes4558 = 4558;
        @StyleRes
        public static final int styleRes4372 = 4372;
        @StyleRes
        public static final int styleRes4315 = 4315;
        @StyleRes
        public static final int styleRes4358 = 4358;
        @StyleRes
        public static final int styleRes4470 = 4470;
        @StyleRes
        public static final int styleRes4207 = 4207;
        @StyleRes
        public static final int styleRes4756 = 4756;
        @StyleRes
        public static final int styleRes4637 = 4637;
        @StyleRes
        public static final int styleRes4271 = 4271;
        @StyleRes
        public static final int styleRes4842 = 4842;
        @StyleRes
        public static final int styleRes4425 = 4425;
        @StyleRes
        public static final int styleRes4311 = 4311;
        @StyleRes
        public static final int styleRes4135 = 4135;
        @StyleRes
        public static final int styleRes4682 = 4682;
        @StyleRes
        public static final int styleRes4506 = 4506;
        @StyleRes
        public static final int styleRes4857 = 4857;
        @StyleRes
        public static final int styleRes4365 = 4365;
        @StyleRes
        public static final int styleRes4592 = 4592;
        @StyleRes
        public static final int styleRes4691 = 4691;
        @StyleRes
        public static final int styleRes4785 = 4785;
        @StyleRes
        public static final int styleRes4233 = 4233;
        @StyleRes
        public static final int styleRes4395 = 4395;
        @StyleRes
        public static final int styleRes4529 = 4529;
        @StyleRes
        public static final int styleRes4334 = 4334;
        @StyleRes
        public static final int styleRes4486 = 4486;
        @StyleRes
        public static final int styleRes4675 = 4675;
        @StyleRes
        public static final int styleRes4624 = 4624;
        @StyleRes
        public static final int styleRes4409 = 4409;
        @StyleRes
        public static final int styleRes4804 = 4804;
        @StyleRes
        public static final int styleRes4437 = 4437;
        @StyleRes
        public static final int styleRes4651 = 4651;
        @StyleRes
        public static final int styleRes4576 = 4576;
        @StyleRes
        public static final int styleRes4434 = 4434;
        @StyleRes
        public static final int styleRes4769 = 4769;
        @StyleRes
        public static final int styleRes4806 = 4806;
        @StyleRes
        public static final int styleRes4166 = 4166;
        @StyleRes
        public static final int styleRes4451 = 4451;
        @StyleRes
        public static final int styleRes4301 = 4301;
        @StyleRes
        public static final int styleRes4721 = 4721;
        @StyleRes
        public static final int styleRes4476 = 4476;
        @StyleRes
        public static final int styleRes4616 = 4616;
        @StyleRes
        public static final int styleRes4632 = 4632;
        @StyleRes
        public static final int styleRes4798 = 4798;
        @StyleRes
        public static final int styleRes4512 = 4512;
        @StyleRes
        public static final int styleRes4587 = 4587;
        @StyleRes
        public static final int styleRes4740 = 4740;
        @StyleRes
        public static final int styleRes4642 = 4642;
        @StyleRes
        public static final int styleRes4584 = 4584;
        @StyleRes
        public static final int styleRes4669 = 4669;
        @StyleRes
        public static final int styleRes4671 = 4671;
        @StyleRes
        public static final int styleRes4355 = 4355;
        @StyleRes
        public static final int styleRes4706 = 4706;
        @StyleRes
        public static final int styleRes4699 = 4699;
        @StyleRes
        public static final int styleRes4861 = 4861;
        @StyleRes
        public static final int styleRes4781 = 4781;
        @StyleRes
        public static final int styleRes4821 = 4821;
        @StyleRes
        public static final int styleRes4423 = 4423;
        @StyleRes
        public static final int styleRes4864 = 4864;
        @StyleRes
        public static final int styleRes4485 = 4485;
        @StyleRes
        public static final int styleRes4225 = 4225;
        @StyleRes
        public static final int styleRes4743 = 4743;
        @StyleRes
        public static final int styleRes4274 = 4274;
        @StyleRes
        public static final int styleRes4533 = 4533;
        @StyleRes
        public static final int styleRes4522 = 4522;
        @StyleRes
        public static final int styleRes4393 = 4393;
        @StyleRes
        public static final int styleRes4223 = 4223;
        @StyleRes
        public static final int styleRes4649 = 4649;
        @StyleRes
        public static final int styleRes4350 = 4350;
        @StyleRes
        public static final int styleRes4133 = 4133;
        @StyleRes
        public static final int styleRes4758 = 4758;
        @StyleRes
        public static final int styleRes4553 = 4553;
        @StyleRes
        public static final int styleRes4347 = 4347;
        @StyleRes
        public static final int styleRes4763 = 4763;
        @StyleRes
        public static final int styleRes4545 = 4545;
        @StyleRes
        public static final int styleRes4474 = 4474;
        @StyleRes
        public static final int styleRes4227 = 4227;
        @StyleRes
        public static final int styleRes4216 = 4216;
        @StyleRes
        public static final int styleRes4466 = 4466;
        @StyleRes
        public static final int styleRes4287 = 4287;
        @StyleRes
        public static final int styleRes4764 = 4764;
        @StyleRes
        public static final int styleRes4846 = 4846;
        @StyleRes
        public static final int styleRes4295 = 4295;
        @StyleRes
        public static final int styleRes4546 = 4546;
        @StyleRes
        public static final int styleRes4516 = 4516;
        @StyleRes
        public static final int styleRes4265 = 4265;
        @StyleRes
        public static final int styleRes4751 = 4751;
        @StyleRes
        public static final int styleRes4613 = 4613;
        @StyleRes
        public static final int styleRes4795 = 4795;
        @StyleRes
        public static final int styleRes4862 = 4862;
        @StyleRes
        public static final int styleRes4344 = 4344;
        @StyleRes
        public static final int styleRes4239 = 4239;
        @StyleRes
        public static final int styleRes4327 = 4327;
        @StyleRes
        public static final int styleRes4535 = 4535;
        @StyleRes
        public static final int styleRes4780 = 4780;
        @StyleRes
        public static final int styleRes4805 = 4805;
        @StyleRes
        public static final int styleRes4547 = 4547;
        @StyleRes
        public static final int styleRes4543 = 4543;
        @StyleRes
        public static final int styleRes4622 = 4622;
        @StyleRes
        public static final int styleRes4712 = 4712;
        @StyleRes
        public static final int styleRes4363 = 4363;
        @StyleRes
        public static final int styleRes4352 = 4352;
        @StyleRes
        public static final int styleRes4467 = 4467;
        @StyleRes
        public static final int styleRes4408 = 4408;
        @StyleRes
        public static final int styleRes4802 = 4802;
        @StyleRes
        public static final int styleRes4214 = 4214;
        @StyleRes
        public static final int styleRes4443 = 4443;
        @StyleRes
        public static final int styleRes4180 = 4180;
        @StyleRes
        public static final int styleRes4445 = 4445;
        @StyleRes
        public static final int styleRes4658 = 4658;
        @StyleRes
        public static final int styleRes4177 = 4177;
        @StyleRes
        public static final int styleRes4836 = 4836;
        @StyleRes
        public static final int styleRes4487 = 4487;
        @StyleRes
        public static final int styleRes4307 = 4307;
        @StyleRes
        public static final int styleRes4416 = 4416;
        @StyleRes
        public static final int styleRes4242 = 4242;
        @StyleRes
        public static final int styleRes4153 = 4153;
        @StyleRes
        public static final int styleRes4417 = 4417;
        @StyleRes
        public static final int styleRes4273 = 4273;
        @StyleRes
        public static final int styleRes4404 = 4404;
        @StyleRes
        public static final int styleRes4277 = 4277;
        @StyleRes
        public static final int styleRes4708 = 4708;
        @StyleRes
        public static final int styleRes4630 = 4630;
        @StyleRes
        public static final int styleRes4648 = 4648;
        @StyleRes
        public static final int styleRes4279 = 4279;
        @StyleRes
        public static final int styleRes4539 = 4539;
        @StyleRes
        public static final int styleRes4753 = 4753;
        @StyleRes
        public static final int styleRes4456 = 4456;
        @StyleRes
        public static final int styleRes4627 = 4627;
        @StyleRes
        public static final int styleRes4260 = 4260;
        @StyleRes
        public static final int styleRes4376 = 4376;
        @StyleRes
        public static final int styleRes4869 = 4869;
        @StyleRes
        public static final int styleRes4187 = 4187;
        @StyleRes
        public static final int styleRes4361 = 4361;
        @StyleRes
        public static final int styleRes4736 = 4736;
        @StyleRes
        public static final int styleRes4290 = 4290;
        @StyleRes
        public static final int styleRes4343 = 4343;
        @StyleRes
        public static final int styleRes4800 = 4800;
        @StyleRes
        public static final int styleRes4169 = 4169;
        @StyleRes
        public static final int styleRes4772 = 4772;
        @StyleRes
        public static final int styleRes4172 = 4172;
        @StyleRes
        public static final int styleRes4309 = 4309;
        @StyleRes
        public static final int styleRes4566 = 4566;
        @StyleRes
        public static final int styleRes4837 = 4837;
        @StyleRes
        public static final int styleRes4744 = 4744;
        @StyleRes
        public static final int styleRes4450 = 4450;
        @StyleRes
        public static final int styleRes4237 = 4237;
        @StyleRes
        public static final int styleRes4731 = 4731;
        @StyleRes
        public static final int styleRes4436 = 4436;
        @StyleRes
        public static final int styleRes4371 = 4371;
        @StyleRes
        public static final int styleRes4834 = 4834;
        @StyleRes
        public static final int styleRes4594 = 4594;
        @StyleRes
        public static final int styleRes4319 = 4319;
        @StyleRes
        public static final int styleRes4593 = 4593;
        @StyleRes
        public static final int styleRes4139 = 4139;
        @StyleRes
        public static final int styleRes4254 = 4254;
        @StyleRes
        public static final int styleRes4776 = 4776;
        @StyleRes
        public static final int styleRes4138 = 4138;
        @StyleRes
        public static final int styleRes4224 = 4224;
        @StyleRes
        public static final int styleRes4579 = 4579;
        @StyleRes
        public static final int styleRes4388 = 4388;
        @StyleRes
        public static final int styleRes4745 = 4745;
        @StyleRes
        public static final int styleRes4503 = 4503;
        @StyleRes
        public static final int styleRes4723 = 4723;
        @StyleRes
        public static final int styleRes4525 = 4525;
        @StyleRes
        public static final int styleRes4665 = 4665;
        @StyleRes
        public static final int styleRes4509 = 4509;
        @StyleRes
        public static final int styleRes4329 = 4329;
        @StyleRes
        public static final int styleRes4750 = 4750;
        @StyleRes
        public static final int styleRes4614 = 4614;
        @StyleRes
        public static final int styleRes4323 = 4323;
        @StyleRes
        public static final int styleRes4582 = 4582;
        @StyleRes
        public static final int styleRes4634 = 4634;
        @StyleRes
        public static final int styleRes4786 = 4786;
        @StyleRes
        public static final int styleRes4136 = 4136;
        @StyleRes
        public static final int styleRes4643 = 4643;
        @StyleRes
        public static final int styleRes4700 = 4700;
        @StyleRes
        public static final int styleRes4338 = 4338;
        @StyleRes
        public static final int styleRes4524 = 4524;
        @StyleRes
        public static final int styleRes4515 = 4515;
        @StyleRes
        public static final int styleRes4789 = 4789;
        @StyleRes
        public static final int styleRes4430 = 4430;
        @StyleRes
        public static final int styleRes4590 = 4590;
        @StyleRes
        public static final int styleRes4218 = 4218;
        @StyleRes
        public static final int styleRes4268 = 4268;
        @StyleRes
        public static final int styleRes4353 = 4353;
        @StyleRes
        public static final int styleRes4696 = 4696;
        @StyleRes
        public static final int styleRes4151 = 4151;
        @StyleRes
        public static final int styleRes4621 = 4621;
        @StyleRes
        public static final int styleRes4728 = 4728;
        @StyleRes
        public static final int styleRes4455 = 4455;
        @StyleRes
        public static final int styleRes4774 = 4774;
        @StyleRes
        public static final int styleRes4258 = 4258;
        @StyleRes
        public static final int styleRes4730 = 4730;
        @StyleRes
        public static final int styleRes4200 = 4200;
        @StyleRes
        public static final int styleRes4819 = 4819;
        @StyleRes
        public static final int styleRes4626 = 4626;
        @StyleRes
        public static final int styleRes4581 = 4581;
        @StyleRes
        public static final int styleRes4190 = 4190;
        @StyleRes
        public static final int styleRes4840 = 4840;
        @StyleRes
        public static final int styleRes4484 = 4484;
        @StyleRes
        public static final int styleRes4231 = 4231;
        @StyleRes
        public static final int styleRes4164 = 4164;
        @StyleRes
        public static final int styleRes4537 = 4537;
        @StyleRes
        public static final int styleRes4427 = 4427;
        @StyleRes
        public static final int styleRes4633 = 4633;
        @StyleRes
        public static final int styleRes4460 = 4460;
        @StyleRes
        public static final int styleRes4827 = 4827;
        @StyleRes
        public static final int styleRes4644 = 4644;
        @StyleRes
        public static final int styleRes4184 = 4184;
        @StyleRes
        public static final int styleRes4499 = 4499;
        @StyleRes
        public static final int styleRes4255 = 4255;
        @StyleRes
        public static final int styleRes4369 = 4369;
        @StyleRes
        public static final int styleRes4702 = 4702;
        @StyleRes
        public static final int styleRes4375 = 4375;
        @StyleRes
        public static final int styleRes4160 = 4160;
        @StyleRes
        public static final int styleRes4238 = 4238;
        @StyleRes
        public static final int styleRes4382 = 4382;
        @StyleRes
        public static final int styleRes4203 = 4203;
        @StyleRes
        public static final int styleRes4698 = 4698;
        @StyleRes
        public static final int styleRes4357 = 4357;
        @StyleRes
        public static final int styleRes4292 = 4292;
        @StyleRes
        public static final int styleRes4829 = 4829;
        @StyleRes
        public static final int styleRes4482 = 4482;
        @StyleRes
        public static final int styleRes4784 = 4784;
        @StyleRes
        public static final int styleRes4674 = 4674;
        @StyleRes
        public static final int styleRes4418 = 4418;
        @StyleRes
        public static final int styleRes4695 = 4695;
        @StyleRes
        public static final int styleRes4339 = 4339;
        @StyleRes
        public static final int styleRes4562 = 4562;
        @StyleRes
        public static final int styleRes4628 = 4628;
        @StyleRes
        public static final int styleRes4495 = 4495;
        @StyleRes
        public static final int styleRes4212 = 4212;
        @StyleRes
        public static final int styleRes4310 = 4310;
        @StyleRes
        public static final int styleRes4210 = 4210;
        @StyleRes
        public static final int styleRes4618 = 4618;
        @StyleRes
        public static final int styleRes4179 = 4179;
        @StyleRes
        public static final int styleRes4746 = 4746;
        @StyleRes
        public static final int styleRes4635 = 4635;
        @StyleRes
        public static final int styleRes4650 = 4650;
        @StyleRes
        public static final int styleRes4208 = 4208;
        @StyleRes
        public static final int styleRes4841 = 4841;
        @StyleRes
        public static final int styleRes4452 = 4452;
        @StyleRes
        public static final int styleRes4813 = 4813;
        @StyleRes
        public static final int styleRes4431 = 4431;
        @StyleRes
        public static final int styleRes4285 = 4285;
        @StyleRes
        public static final int styleRes4424 = 4424;
        @StyleRes
        public static final int styleRes4771 = 4771;
        @StyleRes
        public static final int styleRes4670 = 4670;
        @StyleRes
        public static final int styleRes4134 = 4134;
        @StyleRes
        public static final int styleRes4241 = 4241;
        @StyleRes
        public static final int styleRes4257 = 4257;
        @StyleRes
        public static final int styleRes4654 = 4654;
        @StyleRes
        public static final int styleRes4182 = 4182;
        @StyleRes
        public static final int styleRes4694 = 4694;
        @StyleRes
        public static final int styleRes4538 = 4538;
        @StyleRes
        public static final int styleRes4697 = 4697;
        @StyleRes
        public static final int styleRes4755 = 4755;
        @StyleRes
        public static final int styleRes4266 = 4266;
        @StyleRes
        public static final int styleRes4213 = 4213;
        @StyleRes
        public static final int styleRes4284 = 4284;
        @StyleRes
        public static final int styleRes4586 = 4586;
        @StyleRes
        public static final int styleRes4657 = 4657;
        @StyleRes
        public static final int styleRes4261 = 4261;
        @StyleRes
        public static final int styleRes4598 = 4598;
        @StyleRes
        public static final int styleRes4847 = 4847;
        @StyleRes
        public static final int styleRes4380 = 4380;
        @StyleRes
        public static final int styleRes4340 = 4340;
        @StyleRes
        public static final int styleRes4195 = 4195;
        @StyleRes
        public static final int styleRes4828 = 4828;
        @StyleRes
        public static final int styleRes4573 = 4573;
        @StyleRes
        public static final int styleRes4684 = 4684;
        @StyleRes
        public static final int styleRes4275 = 4275;
        @StyleRes
        public static final int styleRes4676 = 4676;
        @StyleRes
        public static final int styleRes4278 = 4278;
        @StyleRes
        public static final int styleRes4863 = 4863;
        @StyleRes
        public static final int styleRes4855 = 4855;
        @StyleRes
        public static final int styleRes4803 = 4803;
        @StyleRes
        public static final int styleRes4619 = 4619;
        @StyleRes
        public static final int styleRes4606 = 4606;
        @StyleRes
        public static final int styleRes4391 = 4391;
        @StyleRes
        public static final int styleRes4435 = 4435;
        @StyleRes
        public static final int styleRes4568 = 4568;
        @StyleRes
        public static final int styleRes4412 = 4412;
        @StyleRes
        public static final int styleRes4385 = 4385;
        @StyleRes
        public static final int styleRes4678 = 4678;
        @StyleRes
        public static final int styleRes4308 = 4308;
        @StyleRes
        public static final int styleRes4711 = 4711;
        @StyleRes
        public static final int styleRes4507 = 4507;
        @StyleRes
        public static final int styleRes4497 = 4497;
        @StyleRes
        public static final int styleRes4469 = 4469;
        @StyleRes
        public static final int styleRes4267 = 4267;
        @StyleRes
        public static final int styleRes4514 = 4514;

    /**
     * The indentation drops to match the nested class headers, but this field is still inside
     * StyleIds, since no closing brace appears before it. Moving it into another group would need
     * a brace change, not only re-indenting.
     */
    @StyleRes
    public static final int styleRes4591 = 4591;

    @StyleRes
    public static final int styleRes4807 = 4807;

    @StyleRes
    public static final int styleRes4405 = 4405;

    @StyleRes
    public static final int styleRes4701 = 4701;

    @StyleRes
    public static final int styleRes4348 = 4348;

    @StyleRes
    public static final int styleRes4727 = 4727;

    @StyleRes
    public static final int styleRes4165 = 4165;

    @StyleRes
    public static final int styleRes4775 = 4775;

    @StyleRes
    public static final int styleRes4386 = 4386;

    @StyleRes
    public static final int styleRes4656 = 4656;

    @StyleRes
    public static final int styleRes4154 = 4154;

    @StyleRes
    public static final int styleRes4790 = 4790;

    @StyleRes
    public static final int styleRes4741 = 4741;

    @StyleRes
    public static final int styleRes4502 = 4502;

    @StyleRes
    public static final int styleRes4377 = 4377;

    @StyleRes
    public static final int styleRes4513 = 4513;

    @StyleRes
    public static final int styleRes4620 = 4620;

    @StyleRes
    public static final int styleRes4159 = 4159;

    @StyleRes
    public static final int styleRes4269 = 4269;

    @StyleRes
    public static final int styleRes4280 = 4280;

    @StyleRes
    public static final int styleRes4716 = 4716;

    @StyleRes
    public static final int styleRes4366 = 4366;

    @StyleRes
    public static final int styleRes4317 = 4317;

    @StyleRes
    public static final int styleRes4161 = 4161;

    @StyleRes
    public static final int styleRes4677 = 4677;

    @StyleRes
    public static final int styleRes4640 = 4640;

    @StyleRes
    public static final int styleRes4335 = 4335;

    @StyleRes
    public static final int styleRes4765 = 4765;

    @StyleRes
    public static final int styleRes4276 = 4276;

    @StyleRes
    public static final int styleRes4453 = 4453;

    @StyleRes
    public static final int styleRes4454 = 4454;

    @StyleRes
    public static final int styleRes4830 = 4830;

    @StyleRes
    public static final int styleRes4360 = 4360;

    @StyleRes
    public static final int styleRes4541 = 4541;

    @StyleRes
    public static final int styleRes4303 = 4303;

    @StyleRes
    public static final int styleRes4264 = 4264;

    @StyleRes
    public static final int styleRes4848 = 4848;

    @StyleRes
    public static final int styleRes4672 = 4672;

    @StyleRes
    public static final int styleRes4729 = 4729;

    @StyleRes
    public static final int styleRes4567 = 4567;

    /**
     * Value 4879 sits just below styleableId4880, the lowest StyleableAttrs value, so the two
     * blocks meet with no gap between these two members.
     */
    @StyleRes
    public static final int styleRes4879 = 4879;

    @StyleRes
    public static final int styleRes4299 = 4299;

    @StyleRes
    public static final int styleRes4146 = 4146;

    @StyleRes
    public static final int styleRes4221 = 4221;

    @StyleRes
    public static final int styleRes4429 = 4429;

    @StyleRes
    public static final int styleRes4839 = 4839;

    @StyleRes
    public static final int styleRes4531 = 4531;

    @StyleRes
    public static final int styleRes4381 = 4381;

    @StyleRes
    public static final int styleRes4822 = 4822;

    @StyleRes
    public static final int styleRes4478 = 4478;

    @StyleRes
    public static final int styleRes4518 = 4518;

    @StyleRes
    public static final int styleRes4595 = 4595;

    @StyleRes
    public static final int styleRes4793 = 4793;

    @StyleRes
    public static final int styleRes4483 = 4483;

    @StyleRes
    public static final int styleRes4714 = 4714;

    @StyleRes
    public static final int styleRes4679 = 4679;

    @StyleRes
    public static final int styleRes4814 = 4814;

    @StyleRes
    public static final int styleRes4330 = 4330;

    @StyleRes
    public static final int styleRes4331 = 4331;

    @StyleRes
    public static final int styleRes4733 = 4733;

    @StyleRes
    public static final int styleRes4808 = 4808;

    @StyleRes
    public static final int styleRes4686 = 4686;

    @StyleRes
    public static final int styleRes4876 = 4876;

    @StyleRes
    public static final int styleRes4704 = 4704;

    @StyleRes
    public static final int styleRes4206 = 4206;

    @StyleRes
    public static final int styleRes4387 = 4387;

    @StyleRes
    public static final int styleRes4683 = 4683;

    @StyleRes
    public static final int styleRes4336 = 4336;

    @StyleRes
    public static final int styleRes4420 = 4420;

    @StyleRes
    public static final int styleRes4617 = 4617;

    @StyleRes
    public static final int styleRes4256 = 4256;

    @StyleRes
    public static final int styleRes4749 = 4749;

    @StyleRes
    public static final int styleRes4463 = 4463;

    @StyleRes
    public static final int styleRes4534 = 4534;

    @StyleRes
    public static final int styleRes4561 = 4561;

    @StyleRes
    public static final int styleRes4240 = 4240;

    @StyleRes
    public static final int styleRes4681 = 4681;

    @StyleRes
    public static final int styleRes4589 = 4589;

    @StyleRes
    public static final int styleRes4602 = 4602;

    @StyleRes
    public static final int styleRes4230 = 4230;

    @StyleRes
    public static final int styleRes4717 = 4717;

    @StyleRes
    public static final int styleRes4661 = 4661;

    @StyleRes
    public static final int styleRes4384 = 4384;

    @StyleRes
    public static final int styleRes4297 = 4297;

    @StyleRes
    public static final int styleRes4557 = 4557;

    @StyleRes
    public static final int styleRes4742 = 4742;

    @StyleRes
    public static final int styleRes4852 = 4852;

    @StyleRes
    public static final int styleRes4767 = 4767;

    @StyleRes
    public static final int styleRes4770 = 4770;

    @StyleRes
    public static final int styleRes4689 = 4689;

    @StyleRes
    public static final int styleRes4462 = 4462;

    @StyleRes
    public static final int styleRes4477 = 4477;

    @StyleRes
    public static final int styleRes4799 = 4799;

    @StyleRes
    public static final int styleRes4157 = 4157;

    @StyleRes
    public static final int styleRes4641 = 4641;

    @StyleRes
    public static final int styleRes4824 = 4824;

    @StyleRes
    public static final int styleRes4324 = 4324;

    @StyleRes
    public static final int styleRes4147 = 4147;

    @StyleRes
    public static final int styleRes4615 = 4615;

    @StyleRes
    public static final int styleRes4183 = 4183;

    @StyleRes
    public static final int styleRes4575 = 4575;

    @StyleRes
    public static final int styleRes4204 = 4204;

    @StyleRes
    public static final int styleRes4555 = 4555;

    @StyleRes
    public static final int styleRes4735 = 4735;

    @StyleRes
    public static final int styleRes4811 = 4811;

    @StyleRes
    public static final int styleRes4504 = 4504;

    @StyleRes
    public static final int styleRes4636 = 4636;

    @StyleRes
    public static final int styleRes4715 = 4715;

    @StyleRes
    public static final int styleRes4446 = 4446;

    @StyleRes
    public static final int styleRes4570 = 4570;

    @StyleRes
    public static final int styleRes4705 = 4705;

    @StyleRes
    public static final int styleRes4759 = 4759;

    @StyleRes
    public static final int styleRes4174 = 4174;

    @StyleRes
    public static final int styleRes4328 = 4328;

    @StyleRes
    public static final int styleRes4638 = 4638;

    @StyleRes
    public static final int styleRes4788 = 4788;

    @StyleRes
    public static final int styleRes4234 = 4234;

    @StyleRes
    public static final int styleRes4441 = 4441;

    @StyleRes
    public static final int styleRes4583 = 4583;

    @StyleRes
    public static final int styleRes4762 = 4762;

    @StyleRes
    public static final int styleRes4397 = 4397;

    @StyleRes
    public static final int styleRes4199 = 4199;

    @StyleRes
    public static final int styleRes4406 = 4406;

    @StyleRes
    public static final int styleRes4625 = 4625;

    @StyleRes
    public static final int styleRes4601 = 4601;

    @StyleRes
    public static final int styleRes4318 = 4318;

    @StyleRes
    public static final int styleRes4725 = 4725;

    @StyleRes
    public static final int styleRes4600 = 4600;

    @StyleRes
    public static final int styleRes4465 = 4465;

    @StyleRes
    public static final int styleRes4316 = 4316;

    @StyleRes
    public static final int styleRes4844 = 4844;

    @StyleRes
    public static final int styleRes4185 = 4185;

    @StyleRes
    public static final int styleRes4858 = 4858;

    @StyleRes
    public static final int styleRes4215 = 4215;

    @StyleRes
    public static final int styleRes4687 = 4687;

    @StyleRes
    public static final int styleRes4878 = 4878;

    @StyleRes
    public static final int styleRes4444 = 4444;

    @StyleRes
    public static final int styleRes4812 = 4812;

    @StyleRes
    public static final int styleRes4232 = 4232;

    @StyleRes
    public static final int styleRes4181 = 4181;

    @StyleRes
    public static final int styleRes4304 = 4304;

    @StyleRes
    public static final int styleRes4843 = 4843;

    @StyleRes
    public static final int styleRes4845 = 4845;

    @StyleRes
    public static final int styleRes4262 = 4262;

    @StyleRes
    public static final int styleRes4198 = 4198;

    @StyleRes
    public static final int styleRes4631 = 4631;

    @StyleRes
    public static final int styleRes4732 = 4732;

    @StyleRes
    public static final int styleRes4782 = 4782;

    @StyleRes
    public static final int styleRes4726 = 4726;

    @StyleRes
    public static final int styleRes4414 = 4414;

    @StyleRes
    public static final int styleRes4768 = 4768;

    @StyleRes
    public static final int styleRes4737 = 4737;

    @StyleRes
    public static final int styleRes4536 = 4536;

    @StyleRes
    public static final int styleRes4300 = 4300;

    @StyleRes
    public static final int styleRes4778 = 4778;

    @StyleRes
    public static final int styleRes4392 = 4392;

    @StyleRes
    public static final int styleRes4251 = 4251;

    @StyleRes
    public static final int styleRes4191 = 4191;

    @StyleRes
    public static final int styleRes4171 = 4171;

    @StyleRes
    public static final int styleRes4574 = 4574;

    @StyleRes
    public static final int styleRes4551 = 4551;

    @StyleRes
    public static final int styleRes4447 = 4447;

    @StyleRes
    public static final int styleRes4523 = 4523;

    @StyleRes
    public static final int styleRes4421 = 4421;

    @StyleRes
    public static final int styleRes4473 = 4473;

    @StyleRes
    public static final int styleRes4517 = 4517;

    @StyleRes
    public static final int styleRes4521 = 4521;

    @StyleRes
    public static final int styleRes4246 = 4246;

    @StyleRes
    public static final int styleRes4549 = 4549;

    @StyleRes
    public static final int styleRes4569 = 4569;

    @StyleRes
    public static final int styleRes4492 = 4492;

    @StyleRes
    public static final int styleRes4588 = 4588;

    @StyleRes
    public static final int styleRes4228 = 4228;

    /**
     * Value 4131 is one above stringRes4130 in StringIds, so the string block ends where this
     * style block begins.
     */
    @StyleRes
    public static final int styleRes4131 = 4131;

    @StyleRes
    public static final int styleRes4468 = 4468;

    @StyleRes
    public static final int styleRes4374 = 4374;

    @StyleRes
    public static final int styleRes4448 = 4448;

    @StyleRes
    public static final int styleRes4748 = 4748;

    @StyleRes
    public static final int styleRes4585 = 4585;

    @StyleRes
    public static final int styleRes4475 = 4475;

    @StyleRes
    public static final int styleRes4688 = 4688;

    @StyleRes
    public static final int styleRes4655 = 4655;

    @StyleRes
    public static final int styleRes4351 = 4351;

    @StyleRes
    public static final int styleRes4325 = 4325;

    @StyleRes
    public static final int styleRes4298 = 4298;

    @StyleRes
    public static final int styleRes4719 = 4719;

    @StyleRes
    public static final int styleRes4867 = 4867;

    @StyleRes
    public static final int styleRes4668 = 4668;

    @StyleRes
    public static final int styleRes4709 = 4709;

    @StyleRes
    public static final int styleRes4168 = 4168;

    @StyleRes
    public static final int styleRes4333 = 4333;

    @StyleRes
    public static final int styleRes4659 = 4659;

    @StyleRes
    public static final int styleRes4140 = 4140;
    }



  public static final class StringIds {
    @StringRes
    public static final int stringRes4018 = 4018;

    @StringRes
    public static final int stringRes4017 = 4017;

    @StringRes
    public static final int stringRes4099 = 4099;

    @StringRes
    public static final int stringRes4090 = 4090;

    @StringRes
    public static final int stringRes4052 = 4052;

    @StringRes
    public static final int stringRes4056 = 4056;

    @StringRes
    public static final int stringRes4022 = 4022;

    @StringRes
    public static final int stringRes4033 = 4033;

    @StringRes
    public static final int stringRes4004 = 4004;

    @StringRes
    public static final int stringRes4118 = 4118;

    @StringRes
    public static final int stringRes4030 = 4030;

    @StringRes
    public static final int stringRes4043 = 4043;

    @StringRes
    public static final int stringRes4041 = 4041;

    @StringRes
    public static final int stringRes4028 = 4028;

    @StringRes
    public static final int stringRes4057 = 4057;

    @StringRes
    public static final int stringRes4102 = 4102;

    @StringRes
    public static final int stringRes4105 = 4105;

    @StringRes
    public static final int stringRes4000 = 4000;

    @StringRes
    public static final int stringRes4127 = 4127;

    @StringRes
    public static final int stringRes4025 = 4025;

    @StringRes
    public static final int stringRes3998 = 3998;

    @StringRes
    public static final int stringRes3996 = 3996;

    @StringRes
    public static final int stringRes4010 = 4010;

    @StringRes
    public static final int stringRes4107 = 4107;

    @StringRes
    public static final int stringRes4047 = 4047;

    @StringRes
    public static final int stringRes4005 = 4005;

    @StringRes
    public static final int stringRes4060 = 4060;

    @StringRes
    public static final int stringRes4125 = 4125;

    @StringRes
    public static final int stringRes4100 = 4100;

    @StringRes
    public static final int stringRes4075 = 4075;

    @StringRes
    public static final int stringRes4103 = 4103;

    @StringRes
    public static final int stringRes4048 = 4048;

    @StringRes
    public static final int stringRes4077 = 4077;

    @StringRes
    public static final int stringRes4114 = 4114;

    @StringRes
    public static final int stringRes4003 = 4003;

    @StringRes
    public static final int stringRes4051 = 4051;

    @StringRes
    public static final int stringRes4007 = 4007;

    @StringRes
    public static final int stringRes4104 = 4104;

    @StringRes
    public static final int stringRes3992 = 3992;

    @StringRes
    public static final int stringRes4064 = 4064;

    @StringRes
    public static final int stringRes4074 = 4074;

    @StringRes
    public static final int stringRes4066 = 4066;

    @StringRes
    public static final int stringRes4011 = 4011;

    @StringRes
    public static final int stringRes4044 = 4044;

    @StringRes
    public static final int stringRes3987 = 3987;

    @StringRes
    public static final int stringRes3999 = 3999;

    @StringRes
    public static final int stringRes4091 = 4091;

    @StringRes
    public static final int stringRes4049 = 4049;

    @StringRes
    public static final int stringRes4081 = 4081;

    @StringRes
    public static final int stringRes4031 = 4031;

    @StringRes
    public static final int stringRes4098 = 4098;

    @StringRes
    public static final int stringRes4013 = 4013;

    @StringRes
    public static final int stringRes4072 = 4072;

    @StringRes
    public static final int stringRes4108 = 4108;

    @StringRes
    public static final int stringRes4084 = 4084;

    @StringRes
    public static final int stringRes4062 = 4062;

    @StringRes
    public static final int stringRes4126 = 4126;

    @StringRes
    public static final int stringRes3990 = 3990;

    @StringRes
    public static final int stringRes4088 = 4088;

    @StringRes
    public static final int stringRes4021 = 4021;

    @StringRes
    public static final int stringRes4080 = 4080;

    @StringRes
    public static final int stringRes4129 = 4129;

    @StringRes
    public static final int stringRes4078 = 4078;

    @StringRes
    public static final int stringRes3988 = 3988;

    @StringRes
    public static final int stringRes4082 = 4082;

    @StringRes
    public static final int stringRes4071 = 4071;

    @StringRes
    public static final int stringRes4120 = 4120;

    @StringRes
    public static final int stringRes4094 = 4094;

    @StringRes
    public static final int stringRes4069 = 4069;

    @StringRes
    public static final int stringRes4035 = 4035;

    @StringRes
    public static final int stringRes4032 = 4032;

    @StringRes
    public static final int stringRes4097 = 4097;

    @StringRes
    public static final int stringRes4008 = 4008;

    @StringRes
    public static final int stringRes4128 = 4128;

    @StringRes
    public static final int stringRes4115 = 4115;

    @StringRes
    public static final int stringRes4042 = 4042;

    @StringRes
    public static final int stringRes4024 = 4024;

    @StringRes
    public static final int stringRes4027 = 4027;

    @StringRes
    public static final int stringRes4092 = 4092;

    @StringRes
    public static final int stringRes3994 = 3994;

    @StringRes
    public static final int stringRes4109 = 4109;

    @StringRes
    public static final int stringRes3993 = 3993;

    @StringRes
    public static final int stringRes4079 = 4079;

    @StringRes
    public static final int stringRes3991 = 3991;

    @StringRes
    public static final int stringRes4073 = 4073;

    @StringRes
    public static final int stringRes4123 = 4123;

    @StringRes
    public static final int stringRes4006 = 4006;

    @StringRes
    public static final int stringRes4113 = 4113;

    @StringRes
    public static final int stringRes4055 = 4055;

    @StringRes
    public static final int stringRes4045 = 4045;

    @StringRes
    public static final int stringRes4086 = 4086;

    @StringRes
    public static final int stringRes4019 = 4019;

    @StringRes
    public static final int stringRes4039 = 4039;

    @StringRes
    public static final int stringRes4110 = 4110;

    @StringRes
    public static final int stringRes4015 = 4015;

    @StringRes
    public static final int stringRes4093 = 4093;

    @StringRes
    public static final int stringRes4058 = 4058;

    @StringRes
    public static final int stringRes4067 = 4067;

    @StringRes
    public static final int stringRes4065 = 4065;

    @StringRes
    public static final int stringRes4034 = 4034;

    @StringRes
    public static final int stringRes4063 = 4063;

    @StringRes
    public static final int stringRes3989 = 3989;

    @StringRes
    public static final int stringRes4096 = 4096;

    @StringRes
    public static final int stringRes4112 = 4112;

    @StringRes
    public static final int stringRes4037 = 4037;

    @StringRes
    public static final int stringRes4121 = 4121;

    @StringRes
    public static final int stringRes4068 = 4068;

    @StringRes
    public static final int stringRes4116 = 4116;

    @StringRes
    public static final int stringRes4050 = 4050;

    @StringRes
    public static final int stringRes3997 = 3997;

    @StringRes
    public static final int stringRes4130 = 4130;

    @StringRes
    public static final int stringRes4122 = 4122;

    @StringRes
    public static final int stringRes4020 = 4020;

    @StringRes
    public static final int stringRes4009 = 4009;

    @StringRes
    public static final int stringRes4014 = 4014;

    @StringRes
    public static final int stringRes4124 = 4124;

    @StringRes
    public static final int stringRes4016 = 4016;

    @StringRes
    public static final int stringRes4119 = 4119;

    @StringRes
    public static final int stringRes4001 = 4001;

    @StringRes
    public static final int stringRes4076 = 4076;

    @StringRes
    public static final int stringRes4061 = 4061;

    @StringRes
    public static final int stringRes4111 = 4111;

    @StringRes
    public static final int stringRes4095 = 4095;

    @StringRes
    public static final int stringRes4085 = 4085;

    @StringRes
    public static final int stringRes4012 = 4012;

    @StringRes
    public static final int stringRes4002 = 4002;

    @StringRes
    public static final int stringRes4038 = 4038;

    @StringRes
    public static final int stringRes4059 = 4059;

    @StringRes
    public static final int stringRes4029 = 4029;

    @StringRes
    public static final int stringRes4089 = 4089;

    @StringRes
    public static final int stringRes4054 = 4054;

    @StringRes
    public static final int stringRes4040 = 4040;

    @StringRes
    public static final int stringRes4070 = 4070;

    @StringRes
    public static final int stringRes4087 = 4087;

    @StringRes
    public static final int stringRes4036 = 4036;

    @StringRes
    public static final int stringRes4117 = 4117;

    @StringRes
    public static final int stringRes4053 = 4053;

    @StringRes
    public static final int stringRes4106 = 4106;

    @StringRes
    public static final int stringRes4046 = 4046;

    @StringRes
    public static final int stringRes4026 = 4026;

    @StringRes
    public static final int stringRes4101 = 4101;

    @StringRes
    public static final int stringRes4083 = 4083;

    /**
     * Value 3986 is one above pluralsRes3985, the only constant in PluralsIds, so the plurals
     * value sits between the layout and string blocks.
     */
    @StringRes
    public static final int stringRes3986 = 3986;

    @StringRes
    public static final int stringRes4023 = 4023;

    @StringRes
    public static final int stringRes3995 = 3995;
    }


    public static final class PluralsIds {
        @PluralsRes
        public static final int pluralsRes3985 = 3985;
    }

    public static final class LayoutIds {

        @LayoutRes
        public static final int layoutRes3815 = 3815;
        @LayoutRes
        public static final int layoutRes3814 = 3814;
        @LayoutRes
        public static final int layoutRes3896 = 3896;
        @LayoutRes
        public static final int layoutRes3887 = 3887;
        @LayoutRes
        public static final int layoutRes3849 = 3849;
        @LayoutRes
        public static final int layoutRes3853 = 3853;
        @LayoutRes
        public static final int layoutRes3819 = 3819;
        @LayoutRes
        public static final int layoutRes3946 = 3946;
        @LayoutRes
        public static final int layoutRes3830 = 3830;
        @LayoutRes
        public static final int layoutRes3801 = 3801;
        @LayoutRes
        public static final int layoutRes3966 = 3966;
        @LayoutRes
        public static final int layoutRes3915 = 3915;
        @LayoutRes
        public static final int layoutRes3827 = 3827;
        @LayoutRes
        public static final int layoutRes3840 = 3840;
        @LayoutRes
        public static final int layoutRes3933 = 3933;
        @LayoutRes
        public static final int layoutRes3941 = 3941;
        @LayoutRes
        public static final int layoutRes3934 = 3934;
        @LayoutRes
        public static final int layoutRes3838 = 3838;
        @LayoutRes
        public static final int layoutRes3825 = 3825;
        @LayoutRes
        public static final int layoutRes3854 = 3854;
        @LayoutRes
        public static final int layoutRes3972 = 3972;
        @LayoutRes
        public static final int layoutRes3899 = 3899;
        @LayoutRes
        public static final int layoutRes3973 = 3973;
        @LayoutRes
        public static final int layoutRes3902 = 3902;
        @LayoutRes
        public static final int layoutRes3797 = 3797;
        @LayoutRes
        public static final int layoutRes3924 = 3924;
        @LayoutRes
        public static final int layoutRes3822 = 3822;
        @LayoutRes
        public static final int layoutRes3795 = 3795;
        @LayoutRes
        public static final int layoutRes3793 = 3793;
        @LayoutRes
        public static final int layoutRes3935 = 3935;
        @LayoutRes
        public static final int layoutRes3807 = 3807;
        @LayoutRes
        public static final int layoutRes3904 = 3904;
        @LayoutRes
        public static final int layoutRes3844 = 3844;
        @LayoutRes
        public static final int layoutRes3802 = 3802;
        @LayoutRes
        public static final int layoutRes3978 = 3978;
        @LayoutRes
        public static final int layoutRes3857 = 3857;
        @LayoutRes
        public static final int layoutRes3954 = 3954;
        @LayoutRes
        public static final int layoutRes3922 = 3922;
        @LayoutRes
        public static final int layoutRes3897 = 3897;
        @LayoutRes
        public static final int layoutRes3872 = 3872;
        @LayoutRes
        public static final int layoutRes3900 = 3900;
        @LayoutRes
        public static final int layoutRes3845 = 3845;
        @LayoutRes
        public static final int layoutRes3874 = 3874;
        @LayoutRes
        public static final int layoutRes3911 = 3911;
        @LayoutRes
        public static final int layoutRes3800 = 3800;
        @LayoutRes
        public static final int layoutRes3957 = 3957;
        @LayoutRes
        public static final int layoutRes3848 = 3848;
        @LayoutRes
        public static final int layoutRes3804 = 3804;
        @LayoutRes
        public static final int layoutRes3901 = 3901;
        @LayoutRes
        public static final int layoutRes3940 = 3940;
        @LayoutRes
        public static final int layoutRes3789 = 3789;
        @LayoutRes
        public static final int layoutRes3861 = 3861;
        @LayoutRes
        public static final int layoutRes3938 = 3938;
        @LayoutRes
        public static final int layoutRes3871 = 3871;
        @LayoutRes
        public static final int layoutRes3863 = 3863;
        @LayoutRes
        public static final int layoutRes3808 = 3808;
        @LayoutRes
        public static final int layoutRes3841 = 3841;
        @LayoutRes
        public static final int layoutRes3784 = 3784;
        @LayoutRes
        public static final int layoutRes3965 = 3965;
        @LayoutRes
        public static final int layoutRes3796 = 3796;
        @LayoutRes
        public static final int layoutRes3948 = 3948;
        @LayoutRes
        public static final int layoutRes3888 = 3888;
        @LayoutRes
        public static final int layoutRes3846 = 3846;
        @LayoutRes
        public static final int layoutRes3878 = 3878;
        @LayoutRes
        public static final int layoutRes3943 = 3943;
        @LayoutRes
        public static final int layoutRes3828 = 3828;
        /**
         * Value 3984 is one below pluralsRes3985, so the layout block ends where the plurals value
         * sits.
         */
        @LayoutRes
        public static final int layoutRes3984 = 3984;
        @LayoutRes
        public static final int layoutRes3895 = 3895;
        @LayoutRes
        public static final int layoutRes3945 = 3945;
        @LayoutRes
        public static final int layoutRes3810 = 3810;
        @LayoutRes
        public static final int layoutRes3869 = 3869;
        @LayoutRes
        public static final int layoutRes3964 = 3964;
        @LayoutRes
        public static final int layoutRes3905 = 3905;
        @LayoutRes
        public static final int layoutRes3958 = 3958;
        @LayoutRes
        public static final int layoutRes3974 = 3974;
        @LayoutRes
        public static final int layoutRes3881 = 3881;
        @LayoutRes
        public static final int layoutRes3967 = 3967;
        @LayoutRes
        public static final int layoutRes3859 = 3859;
        @LayoutRes
        public static final int layoutRes3923 = 3923;
        @LayoutRes
        public static final int layoutRes3963 = 3963;
        @LayoutRes
        public static final int layoutRes3787 = 3787;
        @LayoutRes
        public static final int layoutRes3885 = 3885;
        @LayoutRes
        public static final int layoutRes3818 = 3818;
        @LayoutRes
        public static final int layoutRes3953 = 3953;
        @LayoutRes
        public static final int layoutRes3877 = 3877;
        @LayoutRes
        public static final int layoutRes3926 = 3926;
        @LayoutRes
        public static final int layoutRes3875 = 3875;
        @LayoutRes
        public static final int layoutRes3785 = 3785;
        @LayoutRes
        public static final int layoutRes3879 = 3879;
        @LayoutRes
        public static final int layoutRes3868 = 3868;
        @LayoutRes
        public static final int layoutRes3939 = 3939;
        @LayoutRes
        public static final int layoutRes3947 = 3947;
        @LayoutRes
        public static final int layoutRes3917 = 3917;
        @LayoutRes
        public static final int layoutRes3891 = 3891;
        @LayoutRes
        public static final int layoutRes3979 = 3979;
        @LayoutRes
        public static final int layoutRes3866 = 3866;
        @LayoutRes
        public static final int layoutRes3832 = 3832;
        @LayoutRes
        public static final int layoutRes3829 = 3829;
        @LayoutRes
        public static final int layoutRes3959 = 3959;
        @LayoutRes
        public static final int layoutRes3894 = 3894;
        @LayoutRes
        public static final int layoutRes3805 = 3805;
        @LayoutRes
        public static final int layoutRes3925 = 3925;
        @LayoutRes
        public static final int layoutRes3929 = 3929;
        @LayoutRes
        public static final int layoutRes3931 = 3931;
        @LayoutRes
        public static final int layoutRes3912 = 3912;
        @LayoutRes
        public static final int layoutRes3839 = 3839;
        @LayoutRes
        public static final int layoutRes3942 = 3942;
        @LayoutRes
        public static final int layoutRes3821 = 3821;
        @LayoutRes
        public static final int layoutRes3824 = 3824;
        @LayoutRes
        public static final int layoutRes3961 = 3961;
        @LayoutRes
        public static final int layoutRes3889 = 3889;
        @LayoutRes
        public static final int layoutRes3971 = 3971;
        @LayoutRes
        public static final int layoutRes3791 = 3791;
        @LayoutRes
        public static final int layoutRes3906 = 3906;
        @LayoutRes
        public static final int layoutRes3790 = 3790;
        @LayoutRes
        public static final int layoutRes3876 = 3876;
        @LayoutRes
        public static final int layoutRes3981 = 3981;
        @LayoutRes
        public static final int layoutRes3975 = 3975;
        @LayoutRes
        public static final int layoutRes3788 = 3788;
        @LayoutRes
        public static final int layoutRes3870 = 3870;
        @LayoutRes
        public static final int layoutRes3920 = 3920;
        @LayoutRes
        public static final int layoutRes3803 = 3803;
        @LayoutRes
        public static final int layoutRes3910 = 3910;
        @LayoutRes
        public static final int layoutRes3852 = 3852;
        @LayoutRes
        public static final int layoutRes3842 = 3842;
        @LayoutRes
        public static final int layoutRes3883 = 3883;
        @LayoutRes
        public static final int layoutRes3816 = 3816;
        @LayoutRes
        public static final int layoutRes3836 = 3836;
        @LayoutRes
        public static final int layoutRes3907 = 3907;
        @LayoutRes
        public static final int layoutRes3812 = 3812;
        @LayoutRes
        public static final int layoutRes3890 = 3890;
        @LayoutRes
        public static final int layoutRes3855 = 3855;
        @LayoutRes
        public static final int layoutRes3944 = 3944;
        @LayoutRes
        public static final int layoutRes3864 = 3864;
        @LayoutRes
        public static final int layoutRes3962 = 3962;
        @LayoutRes
        public static final int layoutRes3862 = 3862;
        @LayoutRes
        public static final int layoutRes3831 = 3831;
        @LayoutRes
        public static final int layoutRes3860 = 3860;
        @LayoutRes
        public static final int layoutRes3937 = 3937;
        @LayoutRes
        public static final int layoutRes3786 = 3786;
        @LayoutRes
        public static final int layoutRes3893 = 3893;
        @LayoutRes
        public static final int layoutRes3909 = 3909;
        @LayoutRes
        public static final int layoutRes3834 = 3834;
        @LayoutRes
        public static final int layoutRes3918 = 3918;
        @LayoutRes
        public static final int layoutRes3865 = 3865;
        @LayoutRes
        public static final int layoutRes3936 = 3936;
        @LayoutRes
        public static final int layoutRes3913 = 3913;
        @LayoutRes
        public static final int layoutRes3847 = 3847;
        @LayoutRes
        public static final int layoutRes3794 = 3794;
        @LayoutRes
        public static final int layoutRes3927 = 3927;
        @LayoutRes
        public static final int layoutRes3930 = 3930;
        @LayoutRes
        public static final int layoutRes3960 = 3960;
        @LayoutRes
        public static final int layoutRes3919 = 3919;
        @LayoutRes
        public static final int layoutRes3817 = 3817;
        @LayoutRes
        public static final int layoutRes3806 = 3806;
        @LayoutRes
        public static final int layoutRes3811 = 3811;
        @LayoutRes
        public static final int layoutRes3921 = 3921;
        @LayoutRes
        public static final int layoutRes3932 = 3932;
        @LayoutRes
        public static final int layoutRes3969 = 3969;
        @LayoutRes
        public static final int layoutRes3813 = 3813;
        @LayoutRes
        public static final int layoutRes3928 = 3928;
        @LayoutRes
        public static final int layoutRes3955 = 3955;
        @LayoutRes
        public static final int layoutRes3916 = 3916;
        @LayoutRes
        public static final int layoutRes3951 = 3951;
        @LayoutRes
        public static final int layoutRes3798 = 3798;
        @LayoutRes
        public static final int layoutRes3873 = 3873;
        @LayoutRes
        public static final int layoutRes3982 = 3982;
        @LayoutRes
        public static final int layoutRes3983 = 3983;
        @LayoutRes
        public static final int layoutRes3858 = 3858;
        @LayoutRes
        public static final int layoutRes3908 = 3908;
        @LayoutRes
        public static final int layoutRes3892 = 3892;
        @LayoutRes
        public static final int layoutRes3882 = 3882;
        @LayoutRes
        public static final int layoutRes3949 = 3949;
        @LayoutRes
        public static final int layoutRes3809 = 3809;
        @LayoutRes
        public static final int layoutRes3976 = 3976;
        @LayoutRes
        public static final int layoutRes3799 = 3799;
        @LayoutRes
        public static final int layoutRes3835 = 3835;
        @LayoutRes
        public static final int layoutRes3856 = 3856;
        @LayoutRes
        public static final int layoutRes3826 = 3826;
        @LayoutRes
        public static final int layoutRes3980 = 3980;
        @LayoutRes
        public static final int layoutRes3886 = 3886;
        @LayoutRes
        public static final int layoutRes3851 = 3851;
        @LayoutRes
        public static final int layoutRes3970 = 3970;
        @LayoutRes
        public static final int layoutRes3968 = 3968;
        @LayoutRes
        public static final int layoutRes3837 = 3837;
        @LayoutRes
        public static final int layoutRes3867 = 3867;
        @LayoutRes
        public static final int layoutRes3884 = 3884;
        @LayoutRes
        public static final int layoutRes3833 = 3833;
        @LayoutRes
        public static final int layoutRes3956 = 3956;
        @LayoutRes
        public static final int layoutRes3914 = 3914;
        @LayoutRes
        public static final int layoutRes3850 = 3850;
        @LayoutRes
        public static final int layoutRes3952 = 3952;
        @LayoutRes
        public static final int layoutRes3903 = 3903;
        @LayoutRes
        public static final int layoutRes3843 = 3843;
        @LayoutRes
        public static final int layoutRes3823 = 3823;
        @LayoutRes
        public static final int layoutRes3898 = 3898;
        @LayoutRes
        public static final int layoutRes3880 = 3880;
        /**
         * Value 3783 is one above integerRes3782, so the integer block ends where this layout
         * block begins.
         */
        @LayoutRes
        public static final int layoutRes3783 = 3783;
        @LayoutRes
        public static final int layoutRes3977 = 3977;
        @LayoutRes
        public static final int layoutRes3950 = 3950;
        @LayoutRes
        public static final int layoutRes3820 = 3820;
        @LayoutRes
        public static final int layoutRes3792 = 3792;
    }

    public static final class IntegerIds {

        @IntegerRes
        public static final int integerRes3773 = 3773;
        @IntegerRes
        public static final int integerRes3769 = 3769;
        @IntegerRes
        public static final int integerRes3767 = 3767;
        @IntegerRes
        public static final int integerRes3765 = 3765;
        @IntegerRes
        public static final int integerRes3779 = 3779;
        @IntegerRes
        public static final int integerRes3774 = 3774;
        @IntegerRes
        public static final int integerRes3772 = 3772;
        @IntegerRes
        public static final int integerRes3776 = 3776;
        @IntegerRes
        public static final int integerRes3761 = 3761;
        @IntegerRes
        public static final int integerRes3780 = 3780;
        @IntegerRes
        public static final int integerRes3756 = 3756;
        @IntegerRes
        public static final int integerRes3768 = 3768;
        /**
         * Value 3782 is the one right below layoutRes3783 in LayoutIds.
         */
        @IntegerRes
        public static final int integerRes3782 = 3782;
        @IntegerRes
        public static final int integerRes3759 = 3759;
        @IntegerRes
        public static final int integerRes3757 = 3757;
        @IntegerRes
        public static final int integerRes3777 = 3777;
        @IntegerRes
        public static final int integerRes3763 = 3763;
        @IntegerRes
        public static final int integerRes3762 = 3762;
        @IntegerRes
        public static final int integerRes3760 = 3760;
        @IntegerRes
        public static final int integerRes3775 = 3775;
        @IntegerRes
        public static final int integerRes3758 = 3758;
        @IntegerRes
        public static final int integerRes3766 = 3766;
        @IntegerRes
        public static final int integerRes3778 = 3778;
        @IntegerRes
        public static final int integerRes3770 = 3770;
        @IntegerRes
        public static final int integerRes3781 = 3781;
        @IntegerRes
        public static final int integerRes3771 = 3771;
        @IntegerRes
        public static final int integerRes3755 = 3755;
        @IntegerRes
        public static final int integerRes3764 = 3764;
    }

    public static final class ResourceIds {

        /**
         * Value 3143 also appears as id.abc_player. Code that compares ids by value cannot tell
         * the two apart, and both cannot be case labels in one switch, because javac rejects
         * duplicate case values.
         */
        @IdRes
        public static final int idRes3143 = 3143;
        @IdRes
        public static final int idRes3169 = 3169;
        @IdRes
        public static final int idRes3616 = 3616;
        @IdRes
        public static final int idRes3405 = 3405;
        @IdRes
        public static final int idRes3550 = 3550;
        @IdRes
        public static final int idRes3455 = 3455;
        @IdRes
        public static final int idRes3168 = 3168;
        @IdRes
        public static final int idRes3408 = 3408;
        @IdRes
        public static final int idRes3250 = 3250;
        @IdRes
        public static final int idRes3241 = 3241;
        @IdRes
        public static final int idRes3396 = 3396;
        @IdRes
        public static final int idRes3203 = 3203;
        @IdRes
        public static final int idRes3517 = 3517;
        @IdRes
        public static final int idRes3207 = 3207;
        @IdRes
        public static final int idRes3173 = 3173;
        @IdRes
        public static final int idRes3525 = 3525;
        @IdRes
        public static final int idRes3300 = 3300;
        @IdRes
        public static final int idRes3500 = 3500;
        @IdRes
        public static final int idRes3586 = 3586;
        @IdRes
        public static final int idRes3184 = 3184;
        @IdRes
        public static final int idRes3374 = 3374;
        @IdRes
        public static final int idRes3155 = 3155;
        @IdRes
        public static final int idRes3635 = 3635;
        @IdRes
        public static final int idRes3320 = 3320;
        @IdRes
        public static final int idRes3269 = 3269;
        @IdRes
        public static final int idRes3464 = 3464;
        @IdRes
        public static final int idRes3445 = 3445;
        @IdRes
        public static final int idRes3485 = 3485;
        @IdRes
        public static final int idRes3686 = 3686;
        @IdRes
        public static final int idRes3434 = 3434;
        @IdRes
        public static final int idRes3691 = 3691;
        @IdRes
        public static final int idRes3448 = 3448;
        @IdRes
        public static final int idRes3554 = 3554;
        @IdRes
        public static final int idRes3726 = 3726;
        @IdRes
        public static final int idRes3402 = 3402;
        @IdRes
        public static final int idRes3670 = 3670;
        @IdRes
        public static final int idRes3629 = 3629;
        @IdRes
        public static final int idRes3494 = 3494;
        @IdRes
        public static final int idRes3407 = 3407;
        @IdRes
        public static final int idRes3181 = 3181;
        @IdRes
        public static final int idRes3565 = 3565;
        @IdRes
        public static final int idRes3496 = 3496;
        @IdRes
        public static final int idRes3194 = 3194;
        @IdRes
        public static final int idRes3652 = 3652;
        @IdRes
        public static final int idRes3486 = 3486;
        @IdRes
        public static final int idRes3287 = 3287;
        @IdRes
        public static final int idRes3295 = 3295;
        @IdRes
        public static final int idRes3603 = 3603;
        @IdRes
        public static final int idRes3696 = 3696;
        @IdRes
        public static final int idRes3730 = 3730;
        @IdRes
        public static final int idRes3724 = 3724;
        @IdRes
        public static final int idRes3288 = 3288;
        @IdRes
        public static final int idRes3538 = 3538;
        @IdRes
        public static final int idRes3360 = 3360;
        @IdRes
        public static final int idRes3583 = 3583;
        @IdRes
        public static final int idRes3740 = 3740;
        @IdRes
        public static final int idRes3192 = 3192;
        @IdRes
        public static final int idRes3478 = 3478;
        @IdRes
        public static final int idRes3562 = 3562;
        @IdRes
        public static final int idRes3179 = 3179;
        @IdRes
        public static final int idRes3208 = 3208;
        @IdRes
        public static final int idRes3425 = 3425;
        @IdRes
        public static final int idRes3326 = 3326;
        @IdRes
        public static final int idRes3416 = 3416;
        @IdRes
        public static final int idRes3502 = 3502;
        @IdRes
        public static final int idRes3609 = 3609;
        @IdRes
        public static final int idRes3253 = 3253;
        @IdRes
        public static final int idRes3351 = 3351;
        @IdRes
        public static final int idRes3419 = 3419;
        @IdRes
        public static final int idRes3327 = 3327;
        @IdRes
        public static final int idRes3753 = 3753;
        @IdRes
        public static final int idRes3438 = 3438;
        @IdRes
        public static final int idRes3256 = 3256;
        @IdRes
        public static final int idRes3417 = 3417;
        @IdRes
        public static final int idRes3439 = 3439;
        @IdRes
        public static final int idRes3151 = 3151;
        @IdRes
        public static final int idRes3395 = 3395;
        @IdRes
        public static final int idRes3379 = 3379;
        @IdRes
        public static final int idRes3278 = 3278;
        @IdRes
        public static final int idRes3428 = 3428;
        @IdRes
        public static final int idRes3413 = 3413;
        @IdRes
        public static final int idRes3679 = 3679;
        @IdRes
        public static final int idRes3602 = 3602;
        @IdRes
        public static final int idRes3176 = 3176;
        @IdRes
        public static final int idRes3446 = 3446;
        @IdRes
        public static final int idRes3389 = 3389;
        @IdRes
        public static final int idRes3368 = 3368;
        @IdRes
        public static final int idRes3477 = 3477;
        @IdRes
        public static final int idRes3499 = 3499;
        @IdRes
        public static final int idRes3406 = 3406;
        @IdRes
        public static final int idRes3570 = 3570;
        @IdRes
        public static final int idRes3149 = 3149;
        @IdRes
        public static final int idRes3651 = 3651;
        @IdRes
        public static final int idRes3365 = 3365;
        @IdRes
        public static final int idRes3147 = 3147;
    }


  public static final class id {
    /**
     * The name carries no trace of the value 3289, so renumbering it needs no rename, and callers
     * that use the name pick up the new value when they are recompiled.
     */
    @IdRes
    public static final int abc_item_touch_helper_swipe_default_animation_duration=3289;
    @IdRes
    public static final int abc_previous_page=3470;
    @IdRes
    public static final int abc_delete=3161;
    @IdRes
    public static final int abc_item_touch_helper_actionable_view_max_height=3258;
    @IdRes
    public static final int abc_left_item=3198;
    @IdRes
    public static final int abc_text=3611;
    @IdRes
    public static final int abc_copy=3156;
    @IdRes
    public static final int abc_login=3332;
    @IdRes
    public static final int account_action_bar=3514;
    @IdRes
    public static final int abc_member_present=3211;
    @IdRes
    public static final int account_bottom_tab_host=3744;
    @IdRes
    public static final int abc_info=3308;
    @IdRes
    public static final int abc_item_touch_helper_swipe_residualFlagView=3276;
    @IdRes
    public static final int abc_home=3251;
    @IdRes
    public static final int abc_stay_aside=3560;
    @IdRes
    public static final int abc_keyboard=3226;
    @IdRes
    public static final int abc_tabhost_indicatior_big_image=3376;
    @IdRes
    public static final int abc_item_touch_helper_swipe_touch_state=3254;
    @IdRes
    public static final int account_welfare_list=3668;
    @IdRes
    public static final int account_back=3497;
    @IdRes
    public static final int book_magazine_alert=3605;
    @IdRes
    public static final int account_authorized=3409;
    @IdRes
    public static final int account_update=3536;
    @IdRes
    public static final int abc_is_fold=3199;
    @IdRes
    public static final int account_tab3_networkerror_layout=3467;
    @IdRes
    public static final int book_section_authlist_layout=3659;
    @IdRes
    public static final int account_welfare_list_contact_layout=3666;
    @IdRes
    public static final int account_collection=3228;
    @IdRes
    public static final int account_loginout=3444;
    @IdRes
    public static final int book_specialicon=3617;
    @IdRes
    public static final int abc_score=3265;
    @IdRes
    public static final int book_progressBar=3645;
    @IdRes
    public static final int account_bottom_tab=3154;
    @IdRes
    public static final int account_olttab_divide=3311;
    @IdRes
    public static final int account_toolbar=3385;
    @IdRes
    public static final int account_vipinfo=3404;
    @IdRes
    public static final int account_welfare_number=3569;
    @IdRes
    public static final int account_quest_layout=3373;
    @IdRes
    public static final int account_transfer_loginflag=3516;
    @IdRes
    public static final int book_deletewidget=3615;
    @IdRes
    public static final int account_runlistion=3343;
    @IdRes
    public static final int abc_minus=3202;
    @IdRes
    public static final int account_that_third_layout=3506;
    @IdRes
    public static final int abc_cut=3158;
    @IdRes
    public static final int account_tab3_action=3533;
    @IdRes
    public static final int account_user_header=3534;
    @IdRes
    public static final int abc_introduction=3255;
    @IdRes
    public static final int account_sidekick_topicon=3463;
    @IdRes
    public static final int account_user_title=3713;
    @IdRes
    public static final int abc_store_left=3294;
    @IdRes
    public static final int account_welfare_top_layout=3673;
    @IdRes
    public static final int book_shelf=3584;
    @IdRes
    public static final int abc_player=3143;
    @IdRes
    public static final int account_watchad=3546;
    @IdRes
    public static final int account_valid_money_key=3728;
    @IdRes
    public static final int account_valid_money_default=3215;
    @IdRes
    public static final int account_vip_advi=3745;
    @IdRes
    public static final int account_support_publisher_list=3292;
    @IdRes
    public static final int account_fullscreen_layout=3347;
    @IdRes
    public static final int account_sidekick_bottomicon=3465;
    @IdRes
    public static final int book_foot_panel_line=3432;
    @IdRes
    public static final int account_progressbar=3384;
    @IdRes
    public static final int book_section_position=3653;
    @IdRes
    public static final int abc_help=3225;
    @IdRes
    public static final int account_transfer_tool_bar_back_tv=3610;
    @IdRes
    public static final int account_collected=3217;
    @IdRes
    public static final int account_tool_back=3709;
    @IdRes
    public static final int abc_item_touch_helper_streamflowContainer=3504;
    @IdRes
    public static final int account_tab3_container=3699;
    @IdRes
    public static final int account_login=3658;
    @IdRes
    public static final int book_section_img_layout_back=3618;
    @IdRes
    public static final int abc_item_touch_helper_horizontalRecycleView=3558;
    @IdRes
    public static final int abc_store_right=3162;
    @IdRes
    public static final int abc_item_touch_helper_iconView=3195;
    @IdRes
    public static final int abc_child=3138;
    @IdRes
    public static final int account_tab_background=3698;
    @IdRes
    public static final int account_vip_button=3716;
    @IdRes
    public static final int book_section_authlist_back=3614;
    @IdRes
    public static final int abc_listview=3319;
    @IdRes
    public static final int abc_error=3150;
    @IdRes
    public static final int account_that_third=3571;
    @IdRes
    public static final int abc_list_readmode=3302;
    @IdRes
    public static final int abc_group=3242;
    @IdRes
    public static final int book_upgradehead_vertical_linearLayout=3669;
    @IdRes
    public static final int account_sidekick_container=3495;
    @IdRes
    public static final int book_category_title=3526;
    @IdRes
    public static final int account_swapmode=3355;
    @IdRes
    public static final int abc_left=3200;
    @IdRes
    public static final int book_statebanner=3577;
    @IdRes
    public static final int account_title=3362;
    @IdRes
    public static final int account_stay_aside=3352;
    @IdRes
    public static final int book_upgradehead_publish_layout=3556;
    @IdRes
    public static final int account_value_height=3566;
    @IdRes
    public static final int account_sidekick_listview=3487;
    @IdRes
    public static final int account_layout_alog=3232;
    @IdRes
    public static final int account_third_head=3672;
    @IdRes
    public static final int account_subtitle=3297;
    @IdRes
    public static final int account_voucher_item_title=3613;
    @IdRes
    public static final int book_left_space=3421;
    @IdRes
    public static final int account_canaddbook=3182;
    @IdRes
    public static final int account_tab_magzine=3348;
    @IdRes
    public static final int account_split=3338;
    @IdRes
    public static final int account_voucher_item_pay=3548;
    @IdRes
    public static final int account_unsubscribe=3511;
    @IdRes
    public static final int account_sidekick_cancle_layout=3400;
    @IdRes
    public static final int abc_i=3249;
    @IdRes
    public static final int abc_manage=3299;
    @IdRes
    public static final int abc_cancle=3164;
    @IdRes
    public static final int abc_history=3223;
    @IdRes
    public static final int account_vip_cagetory=3370;
    @IdRes
    public static final int account_support_publisher_recylistview=3318;
    @IdRes
    public static final int account_quest_send_layout=3259;
    @IdRes
    public static final int account_unpaywebvip=3532;
    @IdRes
    public static final int book_ttsdialog_background_layout=3578;
    @IdRes
    public static final int account_toolbar_bg=3507;
    @IdRes
    public static final int account_voucher_fragment=3719;
    @IdRes
    public static final int account_swipe_refresh_layout_universal=3312;
    @IdRes
    public static final int account_taskfinish=3328;
    @IdRes
    public static final int abc_hot=3235;
    @IdRes
    public static final int book_welfare_actionbar_dark=3564;
    @IdRes
    public static final int account_state_banner_layout=3378;
    @IdRes
    public static final int account_support_publisher_recylistlayout=3321;
    @IdRes
    public static final int abc_inner_lablebar=3364;
    @IdRes
    public static final int account_voucher_fragment_noheader=3476;
    @IdRes
    public static final int abc_jumpto=3213;
    @IdRes
    public static final int book_pay_balance_textView=3643;
    @IdRes
    public static final int abc_item_touch_helper_residualStateView=3277;
    @IdRes
    public static final int book_recommend_book_1=3431;
    @IdRes
    public static final int account_splash_view=3317;
    @IdRes
    public static final int abc_center_slow_progress=3141;
    @IdRes
    public static final int book_uod_shadow=3688;
    @IdRes
    public static final int account_unpaynormalvip=3512;
    @IdRes
    public static final int account_tutor2=3371;
    @IdRes
    public static final int account_welfare_listview=3598;
    @IdRes
    public static final int book_uod_freeclicktext=3697;
    @IdRes
    public static final int abc_jodesk=3239;
    @IdRes
    public static final int account_valid_time_key=3401;
    @IdRes
    public static final int account_trial=3535;
    @IdRes
    public static final int abc_list_empty_progress_bar=3340;
    @IdRes
    public static final int account_unsortalbe_icon=3492;
    @IdRes
    public static final int book_vote_point=3681;
    @IdRes
    public static final int account_welfare_no_contact=3630;
    @IdRes
    public static final int abc_subheading=3415;
    @IdRes
    public static final int account_sidekick_bottomline=3443;
    @IdRes
    public static final int book_title=3657;
    @IdRes
    public static final int book_section_list_layout_back=3582;
    @IdRes
    public static final int account_update_progress=3440;
    @IdRes
    public static final int abc_bt=3172;
    @IdRes
    public static final int abc_readmode_changemask=3457;
    @IdRes
    public static final int account_sidekick_noBook=3307;
    @IdRes
    public static final int account_userinfo_layout=3727;
    @IdRes
    public static final int account_toobarlistview=3482;
    @IdRes
    public static final int account_vip_info_layout=3622;
    @IdRes
    public static final int book_upgradehead_allmonth_textView=3638;
    @IdRes
    public static final int account_third_tab=3518;
    @IdRes
    public static final int book_unlogin_wrap_list=3593;
    @IdRes
    public static final int account_webvip=3746;
    @IdRes
    public static final int book_unlogin_wrap_listView=3648;
    @IdRes
    public static final int account_welfare_contact_customer=3590;
    @IdRes
    public static final int book_uod_topslogan=3675;
    @IdRes
    public static final int book_uod_selution_view=3677;
    @IdRes
    public static final int abc_readmode_day=3361;
    @IdRes
    public static final int account_vip_center_top=3712;
    @IdRes
    public static final int account_user_action=3705;
    @IdRes
    public static final int abc_picture=3429;
    @IdRes
    public static final int account_quest_layout_tip=3491;
    @IdRes
    public static final int abc_id=3231;
    @IdRes
    public static final int account_val=3749;
    @IdRes
    public static final int account_title_text=3280;
    @IdRes
    public static final int account_viponline_contact_qq_layout=3539;
    @IdRes
    public static final int account_valid_time_default=3528;
    @IdRes
    public static final int account_version=3399;
    @IdRes
    public static final int abc_hide=3229;
    @IdRes
    public static final int book_transfer_right_back=3655;
    @IdRes
    public static final int account_subscribed=3356;
    @IdRes
    public static final int abc_b=3139;
    @IdRes
    public static final int account_voucher_item_conversion=3559;
    @IdRes
    public static final int account_staterefresh=3353;
    @IdRes
    public static final int account_vipexpired=3551;
    @IdRes
    public static final int account_unsubscribed=3480;
    @IdRes
    public static final int abc_httpproblem=3233;
    @IdRes
    public static final int abc_google_login_sign=3222;
    @IdRes
    public static final int account_tutor_indicator=3472;
    @IdRes
    public static final int abc_installed=3293;
    @IdRes
    public static final int abc_level=3301;
    @IdRes
    public static final int account_voucherview=3552;
    @IdRes
    public static final int account_value_name=3522;
    @IdRes
    public static final int abc_hidden=3271;
    @IdRes
    public static final int book_visitor_layout=3619;
    @IdRes
    public static final int account_time_input=3350;
    @IdRes
    public static final int abc_invite=3245;
    @IdRes
    public static final int account_traditional=3333;
    @IdRes
    public static final int account_voucher_recyclerView=3541;
    @IdRes
    public static final int account_voucher_total_recyclerview=3553;
    @IdRes
    public static final int account_voucher_tv=3549;
    @IdRes
    public static final int account_welfare_list_contact_book=3628;
    @IdRes
    public static final int account_tool_service=3718;
    @IdRes
    public static final int account_swap=3369;
    @IdRes
    public static final int account_third_number=3358;
    @IdRes
    public static final int account_that_third_title=3473;
    @IdRes
    public static final int account_readable_icon=3414;
    @IdRes
    public static final int abc_key=3220;
    @IdRes
    public static final int account_support_publisher_pay=3449;
    @IdRes
    public static final int abc_entabouut=3186;
    @IdRes
    public static final int account_subscription_recordlist=3451;
    @IdRes
    public static final int account_utom=3664;
    @IdRes
    public static final int abc_import=3183;
    @IdRes
    public static final int account_sidekick_top_layout=3493;
    @IdRes
    public static final int account_support_publisher=3313;
    @IdRes
    public static final int account_support_publisher_header=3422;
    @IdRes
    public static final int abc_in=3248;
    @IdRes
    public static final int account_button=3159;
    @IdRes
    public static final int account_tab_container=3423;
    @IdRes
    public static final int abc_lock=3279;
    @IdRes
    public static final int account_title_hint=3410;
    @IdRes
    public static final int account_title_icon=3283;
    @IdRes
    public static final int account_tool_layout=3714;
    @IdRes
    public static final int book_webpayhint=3636;
    @IdRes
    public static final int account_username_recheck=3654;
    @IdRes
    public static final int abc_text_one=3285;
    @IdRes
    public static final int account_voucher_item_iv=3545;
    @IdRes
    public static final int abc_slow_progress=3462;
    @IdRes
    public static final int book_underLine=3633;
    @IdRes
    public static final int abc_iv=3266;
    @IdRes
    public static final int abc_other=3382;
    @IdRes
    public static final int abc_btn_tu=3193;
    @IdRes
    public static final int abc_readmode_close=3367;
    @IdRes
    public static final int account_toolbar_bg_icon=3742;
    @IdRes
    public static final int account_tab_one=3296;
    @IdRes
    public static final int account_support_publisher_null_card=3349;
    @IdRes
    public static final int abc_c=3175;
    @IdRes
    public static final int abc_cross=3178;
    @IdRes
    public static final int account_textplan=3315;
    @IdRes
    public static final int account_userheader=3572;
    @IdRes
    public static final int account_welfare_value=3750;
    @IdRes
    public static final int account_third_layout=3456;
    @IdRes
    public static final int abc_item_touch_helper_itemresidualView=3243;
    @IdRes
    public static final int account_webvipview=3737;
    @IdRes
    public static final int account_sidekick_tabhost=3442;
    @IdRes
    public static final int abc_modify_passwd=3377;
    @IdRes
    public static final int book_upgradehead_allmonth_layout=3600;
    @IdRes
    public static final int account_unpaywebnormalvip=3325;
    @IdRes
    public static final int book_upgradehead_allmonth_vertical_textView=3599;
    @IdRes
    public static final int abc_b_2=3145;
    @IdRes
    public static final int abc_default=3260;
    @IdRes
    public static final int abc_best=3144;
    @IdRes
    public static final int account_that_misc=3230;
    @IdRes
    public static final int account_columns=3585;
    @IdRes
    public static final int account_webtutor_avip=3394;
    @IdRes
    public static final int abc_width=3751;
    @IdRes
    public static final int account_stateview=3509;
    @IdRes
    public static final int book_term_link_tag_tv=3729;
    @IdRes
    public static final int account_transfer_top_tool_bar=3531;
    @IdRes
    public static final int account_value_icon=3671;
    @IdRes
    public static final int account_tutor3=3515;
    @IdRes
    public static final int account_third=3335;
    @IdRes
    public static final int book_uod_petalImageView=3620;
    @IdRes
    public static final int account_tab=3329;
    @IdRes
    public static final int account_welfare_all_head_no_contact=3588;
    @IdRes
    public static final int book_uod_top_vertical_title_tv=3640;
    @IdRes
    public static final int abc_btn_back_bottom=3142;
    @IdRes
    public static final int book_upgradehead_payment_method=3649;
    @IdRes
    public static final int abc_webview=3706;
    @IdRes
    public static final int abc_indictor=3344;
    @IdRes
    public static final int account_tutor=3530;
    @IdRes
    public static final int account_tutor_layout=3521;
    @IdRes
    public static final int account_qrcode=3436;
    @IdRes
    public static final int account_usericon=3596;
    @IdRes
    public static final int abc_key_extra_three=3224;
    @IdRes
    public static final int abc_go_back_layout=3274;
    @IdRes
    public static final int account_statenormal=3359;
    @IdRes
    public static final int account_valid_money_icon_image=3702;
    @IdRes
    public static final int abc_change=3157;
    @IdRes
    public static final int account_textcolor=3627;
    @IdRes
    public static final int account_view=3734;
    @IdRes
    public static final int account_subscription_check=3461;
    @IdRes
    public static final int abc_j=3264;
    @IdRes
    public static final int account_webpurchase=3736;
    @IdRes
    public static final int abc_batch=3206;
    @IdRes
    public static final int account_viponline_contact_customer_service_layout=3632;
    @IdRes
    public static final int abc_center_score=3587;
    @IdRes
    public static final int abc_btn_negetive=3196;
    @IdRes
    public static final int abc_install=3490;
    @IdRes
    public static final int abc_key_extra_two=3237;
    @IdRes
    public static final int abc_brightness=3170;
    @IdRes
    public static final int account_unpaywebnormalvipinfo=3543;
    @IdRes
    public static final int account_toolbarback=3433;
    @IdRes
    public static final int account_welfare_contact=3639;
    @IdRes
    public static final int account_time_icon=3466;
    @IdRes
    public static final int account_uploadbook=3650;
    @IdRes
    public static final int abc_body_layout=3190;
    @IdRes
    public static final int account_that_layout_tip=3505;
    @IdRes
    public static final int account_scm=3261;
    @IdRes
    public static final int account_question=3375;
    @IdRes
    public static final int account_touser_listview=3708;
    @IdRes
    public static final int account_tu=3381;
    @IdRes
    public static final int account_cancle=3166;
    @IdRes
    public static final int account_vip_btn_layout=3244;
    @IdRes
    public static final int account_enable_tag=3388;
    @IdRes
    public static final int account_sidekick_time_valid_tv=3209;
    @IdRes
    public static final int abc_lbl=3704;
    @IdRes
    public static final int account_genuserlist=3363;
    @IdRes
    public static final int abc_budget=3298;
    @IdRes
    public static final int account_tab3_herflistview=3488;
    @IdRes
    public static final int abc_punish=3680;
    @IdRes
    public static final int account_third_money=3424;
    @IdRes
    public static final int abc_logo=3701;
    @IdRes
    public static final int account_scroll_layout=3345;
    @IdRes
    public static final int account_tabbar_bg=3568;
    @IdRes
    public static final int book_uod_toplayout=3634;
    @IdRes
    public static final int account_websocialbook=3501;
    @IdRes
    public static final int abc_item_touch_helper_inputTextView=3218;
    @IdRes
    public static final int account_survey=3316;
    @IdRes
    public static final int abc_i_1=3216;
    @IdRes
    public static final int account_user_recharge=3624;
    @IdRes
    public static final int account_exit=3185;
    @IdRes
    public static final int account_welfare_no_subcontact=3752;
    @IdRes
    public static final int book_welfare_msg_tv=3641;
    @IdRes
    public static final int book_xylodeliver_linearLayout1=3656;
    @IdRes
    public static final int abc_illegal=3214;
    @IdRes
    public static final int account_setting=3458;
    @IdRes
    public static final int account_thetop=3437;
    @IdRes
    public static final int account_skinlistion=3291;
    @IdRes
    public static final int account_question_feed=3430;
    @IdRes
    public static final int account_welfare_inform=3676;
    @IdRes
    public static final int abc_contact_recycle=3140;
    @IdRes
    public static final int account_tabhost_indicatior_big_image=3247;
    @IdRes
    public static final int account_sidekick_cancelbutton=3263;
    @IdRes
    public static final int account_webtutor=3660;
    @IdRes
    public static final int account_themetip=3188;
    @IdRes
    public static final int abc_item_touch_helper_footerView=3700;
    @IdRes
    public static final int account_unpay_web_vip=3544;
    @IdRes
    public static final int account_tab_title=3703;
    @IdRes
    public static final int account_subtitle_text=3272;
    @IdRes
    public static final int account_type=3219;
    @IdRes
    public static final int account_sidekick_container_group=3290;
    @IdRes
    public static final int account_webconvenienttab=3592;
    @IdRes
    public static final int account_webvip_listview=3663;
    @IdRes
    public static final int abc_key_extra_one=3267;
    @IdRes
    public static final int account_unpaywebvip_image=3604;
    @IdRes
    public static final int account_subscribtion_header_bar=3386;
    @IdRes
    public static final int account_sidekick_split=3346;
    @IdRes
    public static final int abc_color=3201;
    @IdRes
    public static final int account_userinfo_topline=3579;
    @IdRes
    public static final int account_code=3148;
    @IdRes
    public static final int book_setdowncache_boost_textView=3690;
    /**
     * Last member of the id class. The brace that follows closes it, and the line comment after
     * that introduces the dimension group.
     */
    @IdRes
    public static final int account_state_banner_layout_del=3281;
    }
// Dimension resource IDs nested in the resource ID class.

    final public static class DimenIds {
    /**
     * First field of DimenIds, whose header writes its modifiers as final public static. Java
     * accepts modifiers in any order, so the class is the same kind of static nested class as the
     * others. Its fields use two prefixes, dimenRes and dimen, with values from 1453 to 2802.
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

    /**
     * Value 2325 is declared again below as dimen2325. The two are equal ints, so an equality test
     * accepts either one for both, and javac would reject them as two case labels of one switch.
     */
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
     * This field uses the shorter dimen prefix inside the dimenRes run. The prefix is part of the
     * name only and does not affect the annotation check or the value.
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
    /**
     * From here on, dimension fields are one-line declarations with the dimen prefix. This first
     * one repeats the value 2325 already held by dimenRes2325.
     */
    @DimenRes public static final int dimen2325 = 2325;
    @DimenRes public static final int dimen2582 = 2582;
    @DimenRes public static final int dimen1868 = 1868;
    @DimenRes public static final int dimen2714 = 2714;
    @DimenRes public static final int dimen2381 = 2381;
    @DimenRes public static final int dimen1864 = 1864;
    @DimenRes public static final int dimen2332 = 2332;
    @DimenRes public static final int dimen1943 = 1943;
    @DimenRes public static final int dimen2033 = 2033;
    @DimenRes public static final int dimen2534 = 2534;
    @DimenRes public static final int dimen1684 = 1684;
    @DimenRes public static final int dimen2207 = 2207;
    @DimenRes public static final int dimen1673 = 1673;
    @DimenRes public static final int dimen1788 = 1788;
    @DimenRes public static final int dimen1729 = 1729;
    @DimenRes public static final int dimen2562 = 2562;
    @DimenRes public static final int dimen2298 = 2298;
    @DimenRes public static final int dimen2123 = 2123;
    @DimenRes public static final int dimen1535 = 1535;
    @DimenRes public static final int dimen1764 = 1764;
    @DimenRes public static final int dimen1501 = 1501;
    @DimenRes public static final int dimen1766 = 1766;
    @DimenRes public static final int dimen1979 = 1979;
    @DimenRes public static final int dimen2229 = 2229;
    @DimenRes public static final int dimen1498 = 1498;
    @DimenRes public static final int dimen2157 = 2157;
    @DimenRes public static final int dimen1808 = 1808;
    @DimenRes public static final int dimen1628 = 1628;
    @DimenRes public static final int dimen1737 = 1737;
    @DimenRes public static final int dimen2277 = 2277;
    @DimenRes public static final int dimen2514 = 2514;
    @DimenRes public static final int dimen2611 = 2611;
    @DimenRes public static final int dimen1563 = 1563;
    @DimenRes public static final int dimen1474 = 1474;
    @DimenRes public static final int dimen1738 = 1738;
    @DimenRes public static final int dimen1594 = 1594;
    @DimenRes public static final int dimen1725 = 1725;
    @DimenRes public static final int dimen1598 = 1598;
    @DimenRes public static final int dimen2029 = 2029;
    @DimenRes public static final int dimen1951 = 1951;
    @DimenRes public static final int dimen1969 = 1969;
    @DimenRes public static final int dimen2749 = 2749;
    @DimenRes public static final int dimen1600 = 1600;
    @DimenRes public static final int dimen2487 = 2487;
    @DimenRes public static final int dimen2635 = 2635;
    @DimenRes public static final int dimen1860 = 1860;
    @DimenRes public static final int dimen2787 = 2787;
    @DimenRes public static final int dimen2074 = 2074;
    @DimenRes public static final int dimen1777 = 1777;
    @DimenRes public static final int dimen1948 = 1948;
    @DimenRes public static final int dimen2719 = 2719;
    @DimenRes public static final int dimen1581 = 1581;
    @DimenRes public static final int dimen1697 = 1697;
    @DimenRes public static final int dimen2190 = 2190;
    @DimenRes public static final int dimen2633 = 2633;
    @DimenRes public static final int dimen2697 = 2697;
    @DimenRes public static final int dimen1508 = 1508;
    @DimenRes public static final int dimen2445 = 2445;
    @DimenRes public static final int dimen2773 = 2773;
    @DimenRes public static final int dimen1682 = 1682;
    @DimenRes public static final int dimen2376 = 2376;
    @DimenRes public static final int dimen2057 = 2057;
    @DimenRes public static final int dimen1611 = 1611;
    @DimenRes public static final int dimen1664 = 1664;
    @DimenRes public static final int dimen2255 = 2255;
    @DimenRes public static final int dimen2121 = 2121;
    @DimenRes public static final int dimen1490 = 1490;
    @DimenRes public static final int dimen2093 = 2093;
    @DimenRes public static final int dimen1493 = 1493;
    @DimenRes public static final int dimen1630 = 1630;
    @DimenRes public static final int dimen2262 = 2262;
    @DimenRes public static final int dimen1887 = 1887;
    @DimenRes public static final int dimen2158 = 2158;
    @DimenRes public static final int dimen2280 = 2280;
    @DimenRes public static final int dimen2786 = 2786;
    @DimenRes public static final int dimen2370 = 2370;
    @DimenRes public static final int dimen2314 = 2314;
    @DimenRes public static final int dimen2389 = 2389;
    @DimenRes public static final int dimen2065 = 2065;
    @DimenRes public static final int dimen2592 = 2592;
    @DimenRes public static final int dimen2480 = 2480;
    @DimenRes public static final int dimen2624 = 2624;
    @DimenRes public static final int dimen1771 = 1771;
    @DimenRes public static final int dimen1558 = 1558;
    @DimenRes public static final int dimen2599 = 2599;
    @DimenRes public static final int dimen2052 = 2052;
    @DimenRes public static final int dimen1757 = 1757;
    @DimenRes public static final int dimen1692 = 1692;
    @DimenRes public static final int dimen2155 = 2155;
    @DimenRes public static final int dimen2276 = 2276;
    @DimenRes public static final int dimen1915 = 1915;
    @DimenRes public static final int dimen2744 = 2744;
    @DimenRes public static final int dimen2235 = 2235;
    @DimenRes public static final int dimen2369 = 2369;
    @DimenRes public static final int dimen1640 = 1640;
    @DimenRes public static final int dimen2541 = 2541;
    @DimenRes public static final int dimen2202 = 2202;
    @DimenRes public static final int dimen1914 = 1914;
    @DimenRes public static final int dimen2638 = 2638;
    @DimenRes public static final int dimen2387 = 2387;
    @DimenRes public static final int dimen1460 = 1460;
    @DimenRes public static final int dimen2501 = 2501;
    @DimenRes public static final int dimen1575 = 1575;
    @DimenRes public static final int dimen2360 = 2360;
    @DimenRes public static final int dimen2322 = 2322;
    @DimenRes public static final int dimen2538 = 2538;
    @DimenRes public static final int dimen2097 = 2097;
    @DimenRes public static final int dimen2488 = 2488;
    @DimenRes public static final int dimen2545 = 2545;
    @DimenRes public static final int dimen1459 = 1459;
    @DimenRes public static final int dimen2250 = 2250;
    @DimenRes public static final int dimen1545 = 1545;
    @DimenRes public static final int dimen1900 = 1900;
    @DimenRes public static final int dimen1709 = 1709;
    @DimenRes public static final int dimen2066 = 2066;
    @DimenRes public static final int dimen2767 = 2767;
    @DimenRes public static final int dimen1824 = 1824;
    @DimenRes public static final int dimen2644 = 2644;
    @DimenRes public static final int dimen2675 = 2675;
    @DimenRes public static final int dimen2044 = 2044;
    @DimenRes public static final int dimen2483 = 2483;
    @DimenRes public static final int dimen1846 = 1846;
    @DimenRes public static final int dimen2211 = 2211;
    @DimenRes public static final int dimen1986 = 1986;
    @DimenRes public static final int dimen1830 = 1830;
    @DimenRes public static final int dimen1650 = 1650;
    @DimenRes public static final int dimen2224 = 2224;
    @DimenRes public static final int dimen2659 = 2659;
    @DimenRes public static final int dimen2071 = 2071;
    @DimenRes public static final int dimen1935 = 1935;
    @DimenRes public static final int dimen2300 = 2300;
    @DimenRes public static final int dimen1644 = 1644;
    @DimenRes public static final int dimen2358 = 2358;
    @DimenRes public static final int dimen2606 = 2606;
    @DimenRes public static final int dimen1903 = 1903;
    @DimenRes public static final int dimen2651 = 2651;
    @DimenRes public static final int dimen1955 = 1955;
    @DimenRes public static final int dimen2740 = 2740;
    @DimenRes public static final int dimen2107 = 2107;
    @DimenRes public static final int dimen1457 = 1457;
    @DimenRes public static final int dimen2291 = 2291;
    @DimenRes public static final int dimen1964 = 1964;
    @DimenRes public static final int dimen2021 = 2021;
    @DimenRes public static final int dimen1659 = 1659;
    @DimenRes public static final int dimen1845 = 1845;
    @DimenRes public static final int dimen1836 = 1836;
    @DimenRes public static final int dimen2110 = 2110;
    @DimenRes public static final int dimen2272 = 2272;
    @DimenRes public static final int dimen1751 = 1751;
    @DimenRes public static final int dimen1911 = 1911;
    @DimenRes public static final int dimen1539 = 1539;
    @DimenRes public static final int dimen1589 = 1589;
    @DimenRes public static final int dimen1674 = 1674;
    @DimenRes public static final int dimen2017 = 2017;
    @DimenRes public static final int dimen1472 = 1472;
    @DimenRes public static final int dimen2642 = 2642;
    @DimenRes public static final int dimen1942 = 1942;
    @DimenRes public static final int dimen2049 = 2049;
    @DimenRes public static final int dimen1776 = 1776;
    @DimenRes public static final int dimen2578 = 2578;
    @DimenRes public static final int dimen2095 = 2095;
    @DimenRes public static final int dimen2574 = 2574;
    @DimenRes public static final int dimen2600 = 2600;
    @DimenRes public static final int dimen1579 = 1579;
    @DimenRes public static final int dimen2482 = 2482;
    @DimenRes public static final int dimen2738 = 2738;
    @DimenRes public static final int dimen2051 = 2051;
    @DimenRes public static final int dimen2384 = 2384;
    @DimenRes public static final int dimen1521 = 1521;
    @DimenRes public static final int dimen2397 = 2397;
    @DimenRes public static final int dimen2554 = 2554;
    @DimenRes public static final int dimen2140 = 2140;
    @DimenRes public static final int dimen2391 = 2391;
    @DimenRes public static final int dimen2650 = 2650;
    @DimenRes public static final int dimen2570 = 2570;
    @DimenRes public static final int dimen2563 = 2563;
    @DimenRes public static final int dimen1947 = 1947;
    @DimenRes public static final int dimen1902 = 1902;
    @DimenRes public static final int dimen2784 = 2784;
    @DimenRes public static final int dimen2548 = 2548;
    @DimenRes public static final int dimen2631 = 2631;
    @DimenRes public static final int dimen1511 = 1511;
    @DimenRes public static final int dimen2217 = 2217;
    @DimenRes public static final int dimen2161 = 2161;
    @DimenRes public static final int dimen1805 = 1805;
    @DimenRes public static final int dimen1552 = 1552;
    @DimenRes public static final int dimen1485 = 1485;
    @DimenRes public static final int dimen2205 = 2205;
    @DimenRes public static final int dimen1858 = 1858;
    @DimenRes public static final int dimen2791 = 2791;
    @DimenRes public static final int dimen1748 = 1748;
    @DimenRes public static final int dimen2540 = 2540;
    @DimenRes public static final int dimen1954 = 1954;
    @DimenRes public static final int dimen1781 = 1781;
    @DimenRes public static final int dimen2148 = 2148;
    @DimenRes public static final int dimen1965 = 1965;
    @DimenRes public static final int dimen2283 = 2283;
    @DimenRes public static final int dimen2654 = 2654;
    @DimenRes public static final int dimen1505 = 1505;
    @DimenRes public static final int dimen2251 = 2251;
    @DimenRes public static final int dimen2329 = 2329;
    @DimenRes public static final int dimen1820 = 1820;
    @DimenRes public static final int dimen2756 = 2756;
    @DimenRes public static final int dimen1576 = 1576;
    @DimenRes public static final int dimen2518 = 2518;
    @DimenRes public static final int dimen1690 = 1690;
    @DimenRes public static final int dimen2023 = 2023;
    @DimenRes public static final int dimen1696 = 1696;
    @DimenRes public static final int dimen1481 = 1481;
    @DimenRes public static final int dimen1559 = 1559;
    @DimenRes public static final int dimen1703 = 1703;
    @DimenRes public static final int dimen2715 = 2715;
    @DimenRes public static final int dimen2243 = 2243;
    @DimenRes public static final int dimen2347 = 2347;
    @DimenRes public static final int dimen1524 = 1524;
    @DimenRes public static final int dimen2734 = 2734;
    @DimenRes public static final int dimen2019 = 2019;
    @DimenRes public static final int dimen1678 = 1678;
    @DimenRes public static final int dimen2320 = 2320;
    @DimenRes public static final int dimen2560 = 2560;
    @DimenRes public static final int dimen1613 = 1613;
    @DimenRes public static final int dimen2343 = 2343;
    @DimenRes public static final int dimen2776 = 2776;
    @DimenRes public static final int dimen2150 = 2150;
    @DimenRes public static final int dimen1803 = 1803;
    @DimenRes public static final int dimen2105 = 2105;
    @DimenRes public static final int dimen2437 = 2437;
    @DimenRes public static final int dimen2793 = 2793;
    @DimenRes public static final int dimen2408 = 2408;
    @DimenRes public static final int dimen1995 = 1995;
    @DimenRes public static final int dimen1739 = 1739;
    @DimenRes public static final int dimen2016 = 2016;
    @DimenRes public static final int dimen1660 = 1660;
    @DimenRes public static final int dimen2419 = 2419;
    @DimenRes public static final int dimen1883 = 1883;
    @DimenRes public static final int dimen2602 = 2602;
    @DimenRes public static final int dimen1949 = 1949;
    @DimenRes public static final int dimen1816 = 1816;
    @DimenRes public static final int dimen1533 = 1533;
    @DimenRes public static final int dimen2336 = 2336;
    @DimenRes public static final int dimen1631 = 1631;
    @DimenRes public static final int dimen2759 = 2759;
    @DimenRes public static final int dimen1531 = 1531;
    @DimenRes public static final int dimen2742 = 2742;
    @DimenRes public static final int dimen1939 = 1939;
    @DimenRes public static final int dimen1500 = 1500;
    @DimenRes public static final int dimen2751 = 2751;
    @DimenRes public static final int dimen2718 = 2718;
    @DimenRes public static final int dimen2067 = 2067;
    @DimenRes public static final int dimen1956 = 1956;
    @DimenRes public static final int dimen1971 = 1971;
    @DimenRes public static final int dimen2508 = 2508;
    @DimenRes public static final int dimen1529 = 1529;
    @DimenRes public static final int dimen2162 = 2162;
    @DimenRes public static final int dimen1773 = 1773;
    @DimenRes public static final int dimen2469 = 2469;
    @DimenRes public static final int dimen2134 = 2134;
    @DimenRes public static final int dimen2364 = 2364;
    @DimenRes public static final int dimen1752 = 1752;
    @DimenRes public static final int dimen1606 = 1606;
    @DimenRes public static final int dimen2473 = 2473;
    @DimenRes public static final int dimen2632 = 2632;
    @DimenRes public static final int dimen1745 = 1745;
    @DimenRes public static final int dimen2258 = 2258;
    @DimenRes public static final int dimen2092 = 2092;
    @DimenRes public static final int dimen1991 = 1991;
    @DimenRes public static final int dimen1455 = 1455;
    @DimenRes public static final int dimen1562 = 1562;
    @DimenRes public static final int dimen2441 = 2441;
    @DimenRes public static final int dimen1578 = 1578;
    @DimenRes public static final int dimen1975 = 1975;
    @DimenRes public static final int dimen2524 = 2524;
    @DimenRes public static final int dimen1503 = 1503;
    @DimenRes public static final int dimen2015 = 2015;
    @DimenRes public static final int dimen1859 = 1859;
    @DimenRes public static final int dimen2232 = 2232;
    @DimenRes public static final int dimen2018 = 2018;
    @DimenRes public static final int dimen2772 = 2772;
    @DimenRes public static final int dimen2076 = 2076;
    @DimenRes public static final int dimen1587 = 1587;
    @DimenRes public static final int dimen2330 = 2330;
    @DimenRes public static final int dimen1534 = 1534;
    @DimenRes public static final int dimen2688 = 2688;
    @DimenRes public static final int dimen1605 = 1605;
    @DimenRes public static final int dimen1907 = 1907;
    @DimenRes public static final int dimen1978 = 1978;
    @DimenRes public static final int dimen2535 = 2535;
    @DimenRes public static final int dimen2666 = 2666;
    @DimenRes public static final int dimen1582 = 1582;
    @DimenRes public static final int dimen2796 = 2796;
    @DimenRes public static final int dimen1919 = 1919;
    @DimenRes public static final int dimen2335 = 2335;
    @DimenRes public static final int dimen2168 = 2168;
    @DimenRes public static final int dimen1701 = 1701;
    @DimenRes public static final int dimen2259 = 2259;
    @DimenRes public static final int dimen1661 = 1661;
    @DimenRes public static final int dimen2246 = 2246;
    @DimenRes public static final int dimen2676 = 2676;
    @DimenRes public static final int dimen2310 = 2310;
    @DimenRes public static final int dimen2345 = 2345;
    @DimenRes public static final int dimen1516 = 1516;
    @DimenRes public static final int dimen2149 = 2149;
    @DimenRes public static final int dimen1894 = 1894;
    @DimenRes public static final int dimen1463 = 1463;
    @DimenRes public static final int dimen2005 = 2005;
    @DimenRes public static final int dimen2492 = 2492;
    @DimenRes public static final int dimen1596 = 1596;
    @DimenRes public static final int dimen1997 = 1997;
    @DimenRes public static final int dimen1599 = 1599;
    @DimenRes public static final int dimen2362 = 2362;
    @DimenRes public static final int dimen2184 = 2184;
    @DimenRes public static final int dimen2176 = 2176;
    @DimenRes public static final int dimen2124 = 2124;
    @DimenRes public static final int dimen2703 = 2703;
    @DimenRes public static final int dimen2278 = 2278;
    @DimenRes public static final int dimen1940 = 1940;
    @DimenRes public static final int dimen2708 = 2708;
    @DimenRes public static final int dimen2683 = 2683;
    @DimenRes public static final int dimen1927 = 1927;
    @DimenRes public static final int dimen1712 = 1712;
    @DimenRes public static final int dimen1756 = 1756;
    @DimenRes public static final int dimen1889 = 1889;
    @DimenRes public static final int dimen1733 = 1733;
    @DimenRes public static final int dimen1706 = 1706;
    @DimenRes public static final int dimen2412 = 2412;
    @DimenRes public static final int dimen1999 = 1999;
    @DimenRes public static final int dimen1629 = 1629;
    @DimenRes public static final int dimen2580 = 2580;
    @DimenRes public static final int dimen2032 = 2032;
    @DimenRes public static final int dimen2317 = 2317;
    @DimenRes public static final int dimen1828 = 1828;
    @DimenRes public static final int dimen1461 = 1461;
    @DimenRes public static final int dimen1489 = 1489;
    @DimenRes public static final int dimen1619 = 1619;
    @DimenRes public static final int dimen1646 = 1646;
    @DimenRes public static final int dimen1654 = 1654;
    @DimenRes public static final int dimen1672 = 1672;
    @DimenRes public static final int dimen1796 = 1796;
    @DimenRes public static final int dimen1906 = 1906;
    @DimenRes public static final int dimen1976 = 1976;
    @DimenRes public static final int dimen1980 = 1980;
    @DimenRes public static final int dimen1989 = 1989;
    @DimenRes public static final int dimen2009 = 2009;
    @DimenRes public static final int dimen2030 = 2030;
    @DimenRes public static final int dimen2040 = 2040;
    @DimenRes public static final int dimen2069 = 2069;
    @DimenRes public static final int dimen2188 = 2188;
    @DimenRes public static final int dimen2313 = 2313;
    @DimenRes public static final int dimen2475 = 2475;
    @DimenRes public static final int dimen2584 = 2584;
    @DimenRes public static final int dimen2585 = 2585;
    /**
     * Last DimenIds field. The brace below closes the class, and the ColorIds header that follows
     * sits at the outer class's member indent.
     */
    @DimenRes public static final int dimen2661 = 2661;
    }

// Resource id constants for dimensions, colors, booleans and attributes.


  public static final class ColorIds {
    @ColorRes public static final int color1158 = 1158;
    @ColorRes public static final int color1159 = 1159;
    @ColorRes public static final int color1160 = 1160;
    @ColorRes public static final int color1161 = 1161;
    @ColorRes public static final int color1162 = 1162;
    @ColorRes public static final int color1163 = 1163;
    @ColorRes public static final int color1164 = 1164;
    @ColorRes public static final int color1165 = 1165;
    @ColorRes public static final int color1166 = 1166;
    @ColorRes public static final int color1167 = 1167;
    @ColorRes public static final int color1168 = 1168;
    @ColorRes public static final int color1169 = 1169;
    @ColorRes public static final int color1170 = 1170;
    @ColorRes public static final int color1171 = 1171;
    @ColorRes public static final int color1172 = 1172;
    @ColorRes public static final int color1173 = 1173;
    @ColorRes public static final int color1174 = 1174;
    @ColorRes public static final int color1175 = 1175;
    @ColorRes public static final int color1176 = 1176;
    @ColorRes public static final int color1177 = 1177;
    @ColorRes public static final int color1178 = 1178;
    @ColorRes public static final int color1179 = 1179;
    @ColorRes public static final int color1180 = 1180;
    @ColorRes public static final int color1181 = 1181;
    @ColorRes public static final int color1182 = 1182;
    @ColorRes public static final int color1183 = 1183;
    @ColorRes public static final int color1184 = 1184;
    @ColorRes public static final int color1185 = 1185;
    @ColorRes public static final int color1186 = 1186;
    @ColorRes public static final int color1187 = 1187;
    @ColorRes public static final int color1188 = 1188;
    @ColorRes public static final int color1189 = 1189;
    @ColorRes public static final int color1190 = 1190;
    @ColorRes public static final int color1191 = 1191;
    @ColorRes public static final int color1192 = 1192;
    @ColorRes public static final int color1193 = 1193;
    @ColorRes public static final int color1194 = 1194;
    @ColorRes public static final int color1195 = 1195;
    @ColorRes public static final int color1196 = 1196;
    @ColorRes public static final int color1197 = 1197;
    @ColorRes public static final int color1198 = 1198;
    @ColorRes public static final int color1199 = 1199;
    @ColorRes public static final int color1200 = 1200;
    @ColorRes public static final int color1201 = 1201;
    @ColorRes public static final int color1202 = 1202;
    @ColorRes public static final int color1203 = 1203;
    @ColorRes public static final int color1204 = 1204;
    @ColorRes public static final int color1205 = 1205;
    @ColorRes public static final int color1206 = 1206;
    @ColorRes public static final int color1207 = 1207;
    @ColorRes public static final int color1208 = 1208;
    @ColorRes public static final int color1209 = 1209;
    @ColorRes public static final int color1210 = 1210;
    @ColorRes public static final int color1211 = 1211;
    @ColorRes public static final int color1212 = 1212;
    @ColorRes public static final int color1213 = 1213;
    @ColorRes public static final int color1214 = 1214;
    @ColorRes public static final int color1215 = 1215;
    @ColorRes public static final int color1216 = 1216;
    @ColorRes public static final int color1217 = 1217;
    @ColorRes public static final int color1218 = 1218;
    @ColorRes public static final int color1219 = 1219;
    @ColorRes public static final int color1220 = 1220;
    @ColorRes public static final int color1221 = 1221;
    @ColorRes public static final int color1222 = 1222;
    @ColorRes public static final int color1223 = 1223;
    @ColorRes public static final int color1224 = 1224;
    @ColorRes public static final int color1225 = 1225;
    @ColorRes public static final int color1226 = 1226;
    @ColorRes public static final int color1227 = 1227;
    @ColorRes public static final int color1228 = 1228;
    @ColorRes public static final int color1229 = 1229;
    @ColorRes public static final int color1230 = 1230;
    @ColorRes public static final int color1231 = 1231;
    @ColorRes public static final int color1232 = 1232;
    @ColorRes public static final int color1233 = 1233;
    @ColorRes public static final int color1234 = 1234;
    @ColorRes public static final int color1235 = 1235;
    @ColorRes public static final int color1236 = 1236;
    @ColorRes public static final int color1237 = 1237;
    @ColorRes public static final int color1238 = 1238;
    @ColorRes public static final int color1239 = 1239;
    @ColorRes public static final int color1240 = 1240;
    @ColorRes public static final int color1241 = 1241;
    @ColorRes public static final int color1242 = 1242;
    @ColorRes public static final int color1243 = 1243;
    @ColorRes public static final int color1244 = 1244;
    @ColorRes public static final int color1245 = 1245;
    @ColorRes public static final int color1246 = 1246;
    @ColorRes public static final int color1247 = 1247;
    @ColorRes public static final int color1248 = 1248;
    @ColorRes public static final int color1249 = 1249;
    @ColorRes public static final int color1250 = 1250;
    @ColorRes public static final int color1251 = 1251;
    @ColorRes public static final int color1252 = 1252;
    @ColorRes public static final int color1253 = 1253;
    @ColorRes public static final int color1254 = 1254;
    @ColorRes public static final int color1255 = 1255;
    @ColorRes public static final int color1256 = 1256;
    @ColorRes public static final int color1257 = 1257;
    @ColorRes public static final int color1258 = 1258;
    @ColorRes public static final int color1259 = 1259;
    @ColorRes public static final int color1260 = 1260;
    @ColorRes public static final int color1261 = 1261;
    @ColorRes public static final int color1262 = 1262;
    @ColorRes public static final int color1263 = 1263;
    @ColorRes public static final int color1264 = 1264;
    @ColorRes public static final int color1265 = 1265;
    @ColorRes public static final int color1266 = 1266;
    @ColorRes public static final int color1267 = 1267;
    @ColorRes public static final int color1268 = 1268;
    @ColorRes public static final int color1269 = 1269;
    @ColorRes public static final int color1270 = 1270;
    @ColorRes public static final int color1271 = 1271;
    @ColorRes public static final int color1272 = 1272;
    @ColorRes public static final int color1273 = 1273;
    @ColorRes public static final int color1274 = 1274;
    @ColorRes public static final int color1275 = 1275;
    @ColorRes public static final int color1276 = 1276;
    @ColorRes public static final int color1277 = 1277;
    @ColorRes public static final int color1278 = 1278;
    @ColorRes public static final int color1279 = 1279;
    @ColorRes public static final int color1280 = 1280;
    @ColorRes public static final int color1281 = 1281;
    @ColorRes public static final int color1282 = 1282;
    @ColorRes public static final int color1283 = 1283;
    @ColorRes public static final int color1284 = 1284;
    @ColorRes public static final int color1285 = 1285;
    @ColorRes public static final int color1286 = 1286;
    @ColorRes public static final int color1287 = 1287;
    @ColorRes public static final int color1288 = 1288;
    @ColorRes public static final int color1289 = 1289;
    @ColorRes public static final int color1290 = 1290;
    @ColorRes public static final int color1291 = 1291;
    @ColorRes public static final int color1292 = 1292;
    @ColorRes public static final int color1293 = 1293;
    @ColorRes public static final int color1294 = 1294;
    @ColorRes public static final int color1295 = 1295;
    @ColorRes public static final int color1296 = 1296;
    @ColorRes public static final int color1297 = 1297;
    @ColorRes public static final int color1298 = 1298;
    @ColorRes public static final int color1299 = 1299;
    @ColorRes public static final int color1300 = 1300;
    @ColorRes public static final int color1301 = 1301;
    @ColorRes public static final int color1302 = 1302;
    @ColorRes public static final int color1303 = 1303;
    @ColorRes public static final int color1304 = 1304;
    @ColorRes public static final int color1305 = 1305;
    @ColorRes public static final int color1306 = 1306;
    @ColorRes public static final int color1307 = 1307;
    @ColorRes public static final int color1308 = 1308;
    @ColorRes public static final int color1309 = 1309;
    @ColorRes public static final int color1310 = 1310;
    @ColorRes public static final int color1311 = 1311;
    @ColorRes public static final int color1312 = 1312;
    @ColorRes public static final int color1313 = 1313;
    @ColorRes public static final int color1314 = 1314;
    @ColorRes public static final int color1315 = 1315;
    @ColorRes public static final int color1316 = 1316;
    @ColorRes public static final int color1317 = 1317;
    @ColorRes public static final int color1318 = 1318;
    @ColorRes public static final int color1319 = 1319;
    @ColorRes public static final int color1320 = 1320;
    @ColorRes public static final int color1321 = 1321;
    @ColorRes public static final int color1322 = 1322;
    @ColorRes public static final int color1323 = 1323;
    @ColorRes public static final int color1324 = 1324;
    @ColorRes public static final int color1325 = 1325;
    @ColorRes public static final int color1326 = 1326;
    @ColorRes public static final int color1327 = 1327;
    @ColorRes public static final int color1328 = 1328;
    @ColorRes public static final int color1329 = 1329;
    @ColorRes public static final int color1330 = 1330;
    @ColorRes public static final int color1331 = 1331;
    @ColorRes public static final int color1332 = 1332;
    @ColorRes public static final int color1333 = 1333;
    @ColorRes public static final int color1334 = 1334;
    @ColorRes public static final int color1335 = 1335;
    @ColorRes public static final int color1336 = 1336;
    @ColorRes public static final int color1337 = 1337;
    @ColorRes public static final int color1338 = 1338;
    @ColorRes public static final int color1339 = 1339;
    @ColorRes public static final int color1340 = 1340;
    @ColorRes public static final int color1341 = 1341;
    @ColorRes public static final int color1342 = 1342;
    @ColorRes public static final int color1343 = 1343;
    @ColorRes public static final int color1344 = 1344;
    @ColorRes public static final int color1345 = 1345;
    @ColorRes public static final int color1346 = 1346;
    @ColorRes public static final int color1347 = 1347;
    @ColorRes public static final int color1348 = 1348;
    @ColorRes public static final int color1349 = 1349;
    @ColorRes public static final int color1350 = 1350;
    @ColorRes public static final int color1351 = 1351;
    @ColorRes public static final int color1352 = 1352;
    @ColorRes public static final int color1353 = 1353;
    @ColorRes public static final int color1354 = 1354;
    @ColorRes public static final int color1355 = 1355;
    @ColorRes public static final int color1356 = 1356;
    @ColorRes public static final int color1357 = 1357;
    @ColorRes public static final int color1358 = 1358;
    @ColorRes public static final int color1359 = 1359;
    @ColorRes public static final int color1360 = 1360;
    @ColorRes public static final int color1361 = 1361;
    @ColorRes public static final int color1362 = 1362;
    @ColorRes public static final int color1363 = 1363;
    @ColorRes public static final int color1364 = 1364;
    @ColorRes public static final int color1365 = 1365;
    @ColorRes public static final int color1366 = 1366;
    @ColorRes public static final int color1367 = 1367;
    @ColorRes public static final int color1368 = 1368;
    @ColorRes public static final int color1369 = 1369;
    @ColorRes public static final int color1370 = 1370;
    @ColorRes public static final int color1371 = 1371;
    @ColorRes public static final int color1372 = 1372;
    @ColorRes public static final int color1373 = 1373;
    @ColorRes public static final int color1374 = 1374;
    @ColorRes public static final int color1375 = 1375;
    @ColorRes public static final int color1376 = 1376;
    @ColorRes public static final int color1377 = 1377;
    @ColorRes public static final int color1378 = 1378;
    @ColorRes public static final int color1379 = 1379;
    @ColorRes public static final int color1380 = 1380;
    @ColorRes public static final int color1381 = 1381;
    @ColorRes public static final int color1382 = 1382;
    @ColorRes public static final int color1383 = 1383;
    @ColorRes public static final int color1384 = 1384;
    @ColorRes public static final int color1385 = 1385;
    @ColorRes public static final int color1386 = 1386;
    @ColorRes public static final int color1387 = 1387;
    @ColorRes public static final int color1388 = 1388;
    @ColorRes public static final int color1389 = 1389;
    @ColorRes public static final int color1390 = 1390;
    @ColorRes public static final int color1391 = 1391;
    @ColorRes public static final int color1392 = 1392;
    @ColorRes public static final int color1393 = 1393;
    @ColorRes public static final int color1394 = 1394;
    @ColorRes public static final int color1395 = 1395;
    @ColorRes public static final int color1396 = 1396;
    @ColorRes public static final int color1397 = 1397;
    @ColorRes public static final int color1398 = 1398;
    @ColorRes public static final int color1399 = 1399;
    @ColorRes public static final int color1400 = 1400;
    @ColorRes public static final int color1401 = 1401;
    @ColorRes public static final int color1402 = 1402;
    @ColorRes public static final int color1403 = 1403;
    @ColorRes public static final int color1404 = 1404;
    @ColorRes public static final int color1405 = 1405;
    @ColorRes public static final int color1406 = 1406;
    @ColorRes public static final int color1407 = 1407;
    @ColorRes public static final int color1408 = 1408;
    @ColorRes public static final int color1409 = 1409;
    @ColorRes public static final int color1410 = 1410;
    @ColorRes public static final int color1411 = 1411;
    @ColorRes public static final int color1412 = 1412;
    @ColorRes public static final int color1413 = 1413;
    @ColorRes public static final int color1414 = 1414;
    @ColorRes public static final int color1415 = 1415;
    @ColorRes public static final int color1416 = 1416;
    @ColorRes public static final int color1417 = 1417;
    @ColorRes public static final int color1418 = 1418;
    @ColorRes public static final int color1419 = 1419;
    @ColorRes public static final int color1420 = 1420;
    @ColorRes public static final int color1421 = 1421;
    @ColorRes public static final int color1422 = 1422;
    @ColorRes public static final int color1423 = 1423;
    @ColorRes public static final int color1424 = 1424;
    @ColorRes public static final int color1425 = 1425;
    @ColorRes public static final int color1426 = 1426;
    @ColorRes public static final int color1427 = 1427;
    @ColorRes public static final int color1428 = 1428;
    @ColorRes public static final int color1429 = 1429;
    @ColorRes public static final int color1430 = 1430;
    @ColorRes public static final int color1431 = 1431;
    @ColorRes public static final int color1432 = 1432;
    @ColorRes public static final int color1433 = 1433;
    @ColorRes public static final int color1434 = 1434;
    @ColorRes public static final int color1435 = 1435;
    @ColorRes public static final int color1436 = 1436;
    @ColorRes public static final int color1437 = 1437;
    @ColorRes public static final int color1438 = 1438;
    @ColorRes public static final int color1439 = 1439;
    @ColorRes public static final int color1440 = 1440;
    @ColorRes public static final int color1441 = 1441;
    @ColorRes public static final int color1442 = 1442;
    @ColorRes public static final int color1443 = 1443;
    @ColorRes public static final int color1444 = 1444;
    @ColorRes public static final int color1445 = 1445;
    @ColorRes public static final int color1446 = 1446;
    @ColorRes public static final int color1447 = 1447;
    @ColorRes public static final int color1448 = 1448;
    @ColorRes public static final int color1449 = 1449;
    @ColorRes public static final int color1450 = 1450;
    /**
     * Last and highest colour, 1451. The brace below closes ColorIds.
     */
    @ColorRes public static final int color1451 = 1451;
    }

  public static final class BoolIds {
    @BoolRes public static final int bool1154 = 1154;
    @BoolRes public static final int bool1155 = 1155;
    @BoolRes public static final int bool1156 = 1156;
    @BoolRes public static final int bool1157 = 1157;
    }

  public static final class AttrIds {
    @AttrRes public static final int attrId149 = 149;
    @AttrRes public static final int attrId158 = 158;
    @AttrRes public static final int attrId313 = 313;
    @AttrRes public static final int attrId316 = 316;
    @AttrRes public static final int attrId363 = 363;
    @AttrRes public static final int attrId458 = 458;
    /**
     * Value 46 is declared again below as attr46. Equal values make the two names interchangeable
     * at run time, and they cannot share one switch.
     */
    @AttrRes public static final int attrId46 = 46;
    @AttrRes public static final int attrId524 = 524;
    @AttrRes public static final int attrId76 = 76;
    @AttrRes public static final int attrId77 = 77;
    /**
     * Value 1152 is the highest attribute value shown, two below bool1154.
     */
    @AttrRes public static final int attrId1152 = 1152;
    @AttrRes public static final int attrId260 = 260;
    @AttrRes public static final int attrId464 = 464;
    @AttrRes public static final int attrId474 = 474;
    @AttrRes public static final int attrId395 = 395;
    @AttrRes public static final int attrId140 = 140;
    @AttrRes public static final int attrId1022 = 1022;
    @AttrRes public static final int attrId774 = 774;
    @AttrRes public static final int attrId898 = 898;
    @AttrRes public static final int attrId1064 = 1064;
    @AttrRes public static final int attrId976 = 976;
    @AttrRes public static final int attrId580 = 580;
    @AttrRes public static final int attrId205 = 205;
    @AttrRes public static final int attrId989 = 989;
    @AttrRes public static final int attrId521 = 521;
    @AttrRes public static final int attrId926 = 926;
    @AttrRes public static final int attrId329 = 329;
    /**
     * The extra space before the equals sign only aligns the column. It does not change the
     * constant.
     */
    @AttrRes public static final int attrId90  = 90;
    @AttrRes public static final int attrId967 = 967;
    @AttrRes public static final int attrId256 = 256;
    @AttrRes public static final int attrId961 = 961;
    @AttrRes public static final int attrId927 = 927;
    @AttrRes public static final int attrId246 = 246;
    @AttrRes public static final int attrId821 = 821;
    @AttrRes public static final int attrId724 = 724;
    @AttrRes public static final int attrId708 = 708;
    @AttrRes public static final int attrId1114 = 1114;
    @AttrRes public static final int attrId456 = 456;
    @AttrRes public static final int attrId419 = 419;
    @AttrRes public static final int attrId895 = 895;
    @AttrRes public static final int attrId1144 = 1144;
    @AttrRes public static final int attrId308 = 308;
    @AttrRes public static final int attrId837 = 837;
    @AttrRes public static final int attrId734 = 734;
    @AttrRes public static final int attrId729 = 729;
    @AttrRes public static final int attrId157 = 157;
    @AttrRes public static final int attrId901 = 901;
    @AttrRes public static final int attrId207 = 207;
    @AttrRes public static final int attrId72  = 72;
    @AttrRes public static final int attrId880 = 880;
    @AttrRes public static final int attrId131 = 131;
    @AttrRes public static final int attrId278 = 278;
    @AttrRes public static final int attrId226 = 226;
    @AttrRes public static final int attrId765 = 765;
    @AttrRes public static final int attrId877 = 877;
    @AttrRes public static final int attrId1009 = 1009;
    @AttrRes public static final int attrId167 = 167;
    @AttrRes public static final int attrId440 = 440;
    @AttrRes public static final int attrId486 = 486;
    @AttrRes public static final int attrId415 = 415;
    @AttrRes public static final int attrId788 = 788;
    @AttrRes public static final int attrId627 = 627;
    @AttrRes public static final int attrId872 = 872;
    /**
     * Value 918 is declared again below as attr918, so the two names hold the same int.
     */
    @AttrRes public static final int attrId918 = 918;
    @AttrRes public static final int attrId220 = 220;
    @AttrRes public static final int attrId236 = 236;
    @AttrRes public static final int attrId143 = 143;
    @AttrRes public static final int attrId1092 = 1092;
    @AttrRes public static final int attrId472 = 472;
    @AttrRes public static final int attrId286 = 286;
    @AttrRes public static final int attrId229 = 229;
    @AttrRes public static final int attrId272 = 272;
    @AttrRes public static final int attrId846 = 846;
    @AttrRes public static final int attrId1058 = 1058;
    @AttrRes public static final int attrId384 = 384;
    @AttrRes public static final int attrId121 = 121;
    @AttrRes public static final int attrId670 = 670;
    @AttrRes public static final int attrId551 = 551;
    @AttrRes public static final int attrId185 = 185;
    @AttrRes public static final int attrId944 = 944;
    @AttrRes public static final int attrId756 = 756;
    @AttrRes public static final int attrId339 = 339;
    @AttrRes public static final int attrId225 = 225;
    @AttrRes public static final int attrId1120 = 1120;
    @AttrRes public static final int attrId49  = 49;
    @AttrRes public static final int attrId596 = 596;
    @AttrRes public static final int attrId420 = 420;
    @AttrRes public static final int attrId1091 = 1091;
    @AttrRes public static final int attrId859 = 859;
    @AttrRes public static final int attrId771 = 771;
    @AttrRes public static final int attrId1008 = 1008;
    @AttrRes public static final int attrId279 = 279;
    @AttrRes public static final int attrId506 = 506;
    @AttrRes public static final int attrId605 = 605;
    @AttrRes public static final int attrId699 = 699;
    @AttrRes public static final int attrId924 = 924;
    @AttrRes public static final int attrId147 = 147;
    @AttrRes public static final int attrId309 = 309;
    @AttrRes public static final int attrId950 = 950;
    @AttrRes public static final int attrId932 = 932;
    @AttrRes public static final int attrId443 = 443;
    @AttrRes public static final int attrId248 = 248;
    @AttrRes public static final int attrId400 = 400;
    @AttrRes public static final int attrId589 = 589;
    @AttrRes public static final int attrId813 = 813;
    @AttrRes public static final int attrId981 = 981;
    @AttrRes public static final int attrId538 = 538;
    @AttrRes public static final int attrId323 = 323;
    @AttrRes public static final int attrId718 = 718;
    @AttrRes public static final int attrId351 = 351;
    @AttrRes public static final int attrId1065 = 1065;
    @AttrRes public static final int attrId565 = 565;
    @AttrRes public static final int attrId1151 = 1151;
    @AttrRes public static final int attrId490 = 490;
    @AttrRes public static final int attrId348 = 348;
    @AttrRes public static final int attrId683 = 683;
    @AttrRes public static final int attrId720 = 720;
    @AttrRes public static final int attrId80  = 80;
    @AttrRes public static final int attrId365 = 365;
    @AttrRes public static final int attrId814 = 814;
    @AttrRes public static final int attrId1026 = 1026;
    @AttrRes public static final int attrId215 = 215;
    @AttrRes public static final int attrId635 = 635;
    @AttrRes public static final int attrId390 = 390;
    @AttrRes public static final int attrId820 = 820;
    @AttrRes public static final int attrId858 = 858;
    @AttrRes public static final int attrId530 = 530;
    @AttrRes public static final int attrId546 = 546;
    @AttrRes public static final int attrId959 = 959;
    @AttrRes public static final int attrId712 = 712;
    @AttrRes public static final int attrId426 = 426;
    @AttrRes public static final int attrId501 = 501;
    @AttrRes public static final int attrId654 = 654;
    @AttrRes public static final int attrId556 = 556;
    @AttrRes public static final int attrId498 = 498;
    @AttrRes public static final int attrId583 = 583;
    @AttrRes public static final int attrId1007 = 1007;
    @AttrRes public static final int attrId815 = 815;
    @AttrRes public static final int attrId585 = 585;
    @AttrRes public static final int attrId1150 = 1150;
    @AttrRes public static final int attrId1059 = 1059;
    @AttrRes public static final int attrId269 = 269;
    @AttrRes public static final int attrId620 = 620;
    @AttrRes public static final int attrId613 = 613;
    @AttrRes public static final int attrId775 = 775;
    @AttrRes public static final int attrId695 = 695;
    @AttrRes public static final int attrId862 = 862;
    @AttrRes public static final int attrId735 = 735;
    @AttrRes public static final int attrId999 = 999;
    @AttrRes public static final int attrId337 = 337;
    @AttrRes public static final int attrId778 = 778;
    @AttrRes public static final int attrId902 = 902;
    @AttrRes public static final int attrId399 = 399;
    @AttrRes public static final int attrId1013 = 1013;
    @AttrRes public static final int attrId139 = 139;
    @AttrRes public static final int attrId657 = 657;
    @AttrRes public static final int attrId188 = 188;
    @AttrRes public static final int attrId1027 = 1027;
    @AttrRes public static final int attrId447 = 447;
    @AttrRes public static final int attrId436 = 436;
    @AttrRes public static final int attrId307 = 307;
    @AttrRes public static final int attrId1033 = 1033;
    @AttrRes public static final int attrId137 = 137;
    @AttrRes public static final int attrId563 = 563;
    @AttrRes public static final int attrId801 = 801;
    @AttrRes public static final int attrId264 = 264;
    @AttrRes public static final int attrId47  = 47;
    @AttrRes public static final int attrId672 = 672;
    @AttrRes public static final int attrId919 = 919;
    @AttrRes public static final int attrId1093 = 1093;
    @AttrRes public static final int attrId467 = 467;
    @AttrRes public static final int attrId261 = 261;
    @AttrRes public static final int attrId677 = 677;
    @AttrRes public static final int attrId459 = 459;
    @AttrRes public static final int attrId388 = 388;
    @AttrRes public static final int attrId141 = 141;
    @AttrRes public static final int attrId816 = 816;
    @AttrRes public static final int attrId130 = 130;
    @AttrRes public static final int attrId1146 = 1146;
    @AttrRes public static final int attrId960 = 960;
    @AttrRes public static final int attrId803 = 803;
    @AttrRes public static final int attrId380 = 380;
    @AttrRes public static final int attrId201 = 201;
    @AttrRes public static final int attrId888 = 888;
    @AttrRes public static final int attrId1017 = 1017;
    @AttrRes public static final int attrId1086 = 1086;
    @AttrRes public static final int attrId678 = 678;
    @AttrRes public static final int attrId760 = 760;
    @AttrRes public static final int attrId1129 = 1129;
    @AttrRes public static final int attrId209 = 209;
    @AttrRes public static final int attrId460 = 460;
    @AttrRes public static final int attrId430 = 430;
    @AttrRes public static final int attrId179 = 179;
    @AttrRes public static final int attrId665 = 665;
    @AttrRes public static final int attrId1069 = 1069;
    @AttrRes public static final int attrId527 = 527;
    @AttrRes public static final int attrId709 = 709;
    @AttrRes public static final int attrId776 = 776;
    @AttrRes public static final int attrId1087 = 1087;
    @AttrRes public static final int attrId258 = 258;
    @AttrRes public static final int attrId153 = 153;
    @AttrRes public static final int attrId921 = 921;
    @AttrRes public static final int attrId241 = 241;
    @AttrRes public static final int attrId802 = 802;
    @AttrRes public static final int attrId449 = 449;
    @AttrRes public static final int attrId694 = 694;
    @AttrRes public static final int attrId719 = 719;
    @AttrRes public static final int attrId461 = 461;
    @AttrRes public static final int attrId974 = 974;
    @AttrRes public static final int attrId457 = 457;
    @AttrRes public static final int attrId925 = 925;
    @AttrRes public static final int attrId536 = 536;
    @AttrRes public static final int attrId626 = 626;
    @AttrRes public static final int attrId1127 = 1127;
    @AttrRes public static final int attrId277 = 277;
    @AttrRes public static final int attrId800 = 800;
    @AttrRes public static final int attrId266 = 266;
    @AttrRes public static final int attrId381 = 381;
    @AttrRes public static final int attrId322 = 322;
    @AttrRes public static final int attrId891 = 891;
    @AttrRes public static final int attrId716 = 716;
    @AttrRes public static final int attrId128 = 128;
    @AttrRes public static final int attrId357 = 357;
    @AttrRes public static final int attrId94  = 94;
    @AttrRes public static final int attrId359 = 359;
    @AttrRes public static final int attrId572 = 572;
    @AttrRes public static final int attrId822 = 822;
    @AttrRes public static final int attrId91  = 91;
    @AttrRes public static final int attrId750 = 750;
    @AttrRes public static final int attrId401 = 401;
    @AttrRes public static final int attrId221 = 221;
    @AttrRes public static final int attrId330 = 330;
    @AttrRes public static final int attrId870 = 870;
    @AttrRes public static final int attrId1107 = 1107;
    @AttrRes public static final int attrId156 = 156;
    @AttrRes public static final int attrId67  = 67;
    @AttrRes public static final int attrId331 = 331;
    @AttrRes public static final int attrId187 = 187;
    @AttrRes public static final int attrId318 = 318;
    @AttrRes public static final int attrId191 = 191;
    @AttrRes public static final int attrId622 = 622;
    @AttrRes public static final int attrId544 = 544;
    @AttrRes public static final int attrId562 = 562;
    @AttrRes public static final int attrId193 = 193;
    @AttrRes public static final int attrId1080 = 1080;
    @AttrRes public static final int attrId453 = 453;
    @AttrRes public static final int attrId667 = 667;
    @AttrRes public static final int attrId370 = 370;
    @AttrRes public static final int attrId541 = 541;
    @AttrRes public static final int attrId174 = 174;
    @AttrRes public static final int attrId290 = 290;
    @AttrRes public static final int attrId783 = 783;
    @AttrRes public static final int attrId101 = 101;
    @AttrRes public static final int attrId1038 = 1038;
    @AttrRes public static final int attrId275 = 275;
    @AttrRes public static final int attrId969 = 969;
    @AttrRes public static final int attrId650 = 650;
    @AttrRes public static final int attrId204 = 204;
    @AttrRes public static final int attrId257 = 257;
    @AttrRes public static final int attrId848 = 848;
    @AttrRes public static final int attrId714 = 714;
    @AttrRes public static final int attrId83  = 83;
    @AttrRes public static final int attrId686 = 686;
    @AttrRes public static final int attrId86  = 86;
    @AttrRes public static final int attrId223 = 223;
    @AttrRes public static final int attrId855 = 855;
    @AttrRes public static final int attrId480 = 480;
    @AttrRes public static final int attrId751 = 751;
    @AttrRes public static final int attrId873 = 873;
    @AttrRes public static final int attrId963 = 963;
    @AttrRes public static final int attrId907 = 907;
    @AttrRes public static final int attrId982 = 982;
    @AttrRes public static final int attrId658 = 658;
    @AttrRes public static final int attrId1073 = 1073;
    @AttrRes public static final int attrId364 = 364;
    @AttrRes public static final int attrId151 = 151;
    @AttrRes public static final int attrId645 = 645;
    @AttrRes public static final int attrId350 = 350;
    @AttrRes public static final int attrId285 = 285;
    @AttrRes public static final int attrId748 = 748;
    @AttrRes public static final int attrId869 = 869;
    @AttrRes public static final int attrId508 = 508;
    @AttrRes public static final int attrId828 = 828;
    @AttrRes public static final int attrId962 = 962;
    @AttrRes public static final int attrId233 = 233;
    @AttrRes public static final int attrId1134 = 1134;
    @AttrRes public static final int attrId795 = 795;
    @AttrRes public static final int attrId507 = 507;
    @AttrRes public static final int attrId980 = 980;
    @AttrRes public static final int attrId53  = 53;
    @AttrRes public static final int attrId1094 = 1094;
    @AttrRes public static final int attrId168 = 168;
    @AttrRes public static final int attrId953 = 953;
    @AttrRes public static final int attrId915 = 915;
    @AttrRes public static final int attrId1131 = 1131;
    @AttrRes public static final int attrId690 = 690;
    @AttrRes public static final int attrId1081 = 1081;
    @AttrRes public static final int attrId1138 = 1138;
    @AttrRes public static final int attrId52  = 52;
    @AttrRes public static final int attrId843 = 843;
    @AttrRes public static final int attrId138 = 138;
    @AttrRes public static final int attrId493 = 493;
    @AttrRes public static final int attrId302 = 302;
    @AttrRes public static final int attrId659 = 659;
    @AttrRes public static final int attrId417 = 417;
    @AttrRes public static final int attrId637 = 637;
    @AttrRes public static final int attrId1076 = 1076;
    @AttrRes public static final int attrId439 = 439;
    @AttrRes public static final int attrId804 = 804;
    @AttrRes public static final int attrId579 = 579;
    @AttrRes public static final int attrId423 = 423;
    @AttrRes public static final int attrId243 = 243;
    @AttrRes public static final int attrId817 = 817;
    @AttrRes public static final int attrId664 = 664;
    @AttrRes public static final int attrId528 = 528;
    @AttrRes public static final int attrId893 = 893;
    @AttrRes public static final int attrId237 = 237;
    @AttrRes public static final int attrId951 = 951;
    @AttrRes public static final int attrId496 = 496;
    @AttrRes public static final int attrId548 = 548;
    @AttrRes public static final int attrId700 = 700;
    @AttrRes public static final int attrId50  = 50;
    @AttrRes public static final int attrId884 = 884;
    @AttrRes public static final int attrId557 = 557;
    @AttrRes public static final int attrId614 = 614;
    @AttrRes public static final int attrId252 = 252;
    @AttrRes public static final int attrId438 = 438;
    @AttrRes public static final int attrId429 = 429;
    @AttrRes public static final int attrId703 = 703;
    @AttrRes public static final int attrId865 = 865;
    @AttrRes public static final int attrId344 = 344;
    @AttrRes public static final int attrId504 = 504;
    @AttrRes public static final int attrId132 = 132;
    @AttrRes public static final int attrId182 = 182;
    @AttrRes public static final int attrId267 = 267;
    @AttrRes public static final int attrId610 = 610;
    @AttrRes public static final int attrId65  = 65;
    @AttrRes public static final int attrId535 = 535;
    @AttrRes public static final int attrId642 = 642;
    @AttrRes public static final int attrId369 = 369;
    @AttrRes public static final int attrId688 = 688;
    @AttrRes public static final int attrId172 = 172;
    @AttrRes public static final int attrId1075 = 1075;
    @AttrRes public static final int attrId644 = 644;
    @AttrRes public static final int attrId977 = 977;
    @AttrRes public static final int attrId114 = 114;
    @AttrRes public static final int attrId990 = 990;
    @AttrRes public static final int attrId1147 = 1147;
    @AttrRes public static final int attrId733 = 733;
    @AttrRes public static final int attrId984 = 984;
    @AttrRes public static final int attrId540 = 540;
    @AttrRes public static final int attrId495 = 495;
    @AttrRes public static final int attrId1141 = 1141;
    @AttrRes public static final int attrId104 = 104;
    @AttrRes public static final int attrId810 = 810;
    @AttrRes public static final int attrId754 = 754;


        /**
         * Start of the ascending attr run, from 45 to 1125. The deeper indentation does not make
         * it a separate class, since AttrIds closes only after attr1125. Value 45 is one above
         * anim44 in AnimIds.
         */
        @AttrRes
        public static final int attr45 = 45;

        /**
         * Same value as attrId46 above. Java permits this because only field names must be unique
         * within a class, not values.
         */
        @AttrRes
        public static final int attr46 = 46;

        @AttrRes
        public static final int attr54 = 54;

        @AttrRes
        public static final int attr82 = 82;

        @AttrRes
        public static final int attr85 = 85;

        @AttrRes
        public static final int attr105 = 105;

        @AttrRes
        public static final int attr142 = 142;

        @AttrRes
        public static final int attr160 = 160;

        @AttrRes
        public static final int attr165 = 165;

        @AttrRes
        public static final int attr212 = 212;

        @AttrRes
        public static final int attr214 = 214;

        @AttrRes
        public static final int attr239 = 239;

        @AttrRes
        public static final int attr247 = 247;

        @AttrRes
        public static final int attr265 = 265;

        @AttrRes
        public static final int attr288 = 288;

        @AttrRes
        public static final int attr306 = 306;

        @AttrRes
        public static final int attr328 = 328;

        @AttrRes
        public static final int attr335 = 335;

        @AttrRes
        public static final int attr361 = 361;

        @AttrRes
        public static final int attr362 = 362;

        @AttrRes
        public static final int attr382 = 382;

        @AttrRes
        public static final int attr387 = 387;

        @AttrRes
        public static final int attr389 = 389;

        @AttrRes
        public static final int attr406 = 406;

        @AttrRes
        public static final int attr431 = 431;

        @AttrRes
        public static final int attr435 = 435;

        @AttrRes
        public static final int attr437 = 437;

        @AttrRes
        public static final int attr450 = 450;

        @AttrRes
        public static final int attr463 = 463;

        @AttrRes
        public static final int attr465 = 465;

        @AttrRes
        public static final int attr483 = 483;

        @AttrRes
        public static final int attr488 = 488;

        @AttrRes
        public static final int attr499 = 499;

        @AttrRes
        public static final int attr502 = 502;

        @AttrRes
        public static final int attr569 = 569;

        @AttrRes
        public static final int attr573 = 573;

        @AttrRes
        public static final int attr582 = 582;

        @AttrRes
        public static final int attr602 = 602;

        @AttrRes
        public static final int attr623 = 623;

        @AttrRes
        public static final int attr633 = 633;

        @AttrRes
        public static final int attr640 = 640;

        @AttrRes
        public static final int attr651 = 651;

        @AttrRes
        public static final int attr662 = 662;

        @AttrRes
        public static final int attr682 = 682;

        @AttrRes
        public static final int attr692 = 692;

        @AttrRes
        public static final int attr781 = 781;

        @AttrRes
        public static final int attr797 = 797;

        @AttrRes
        public static final int attr832 = 832;

        @AttrRes
        public static final int attr857 = 857;

        @AttrRes
        public static final int attr864 = 864;

        @AttrRes
        public static final int attr881 = 881;

        @AttrRes
        public static final int attr906 = 906;

        /**
         * Same value as attrId918 in the run above.
         */
        @AttrRes
        public static final int attr918 = 918;

        @AttrRes
        public static final int attr985 = 985;

        @AttrRes
        public static final int attr986 = 986;

        @AttrRes
        public static final int attr994 = 994;

        @AttrRes
        public static final int attr1003 = 1003;

        @AttrRes
        public static final int attr1019 = 1019;

        @AttrRes
        public static final int attr1032 = 1032;

        @AttrRes
        public static final int attr1045 = 1045;

        @AttrRes
        public static final int attr1050 = 1050;

        @AttrRes
        public static final int attr1055 = 1055;

        @AttrRes
        public static final int attr1068 = 1068;

        @AttrRes
        public static final int attr1070 = 1070;

        @AttrRes
        public static final int attr1072 = 1072;

        @AttrRes
        public static final int attr1112 = 1112;

        @AttrRes
        public static final int attr1116 = 1116;

        /**
         * Last AttrIds field. The brace below closes the class.
         */
        @AttrRes
        public static final int attr1125 = 1125;
    }



    public static final class AnimIds {


        /**
         * The run starts at 1, so the value 0 belongs to no constant in this group.
         */
        @AnimRes
        public static final int anim1 = 1;

        @AnimRes
        public static final int anim2 = 2;

        @AnimRes
        public static final int anim3 = 3;

        @AnimRes
        public static final int anim4 = 4;

        @AnimRes
        public static final int anim5 = 5;

        @AnimRes
        public static final int anim6 = 6;

        @AnimRes
        public static final int anim7 = 7;

        @AnimRes
        public static final int anim8 = 8;

        @AnimRes
        public static final int anim9 = 9;

        @AnimRes
        public static final int anim10 = 10;

        @AnimRes
        public static final int anim11 = 11;

        @AnimRes
        public static final int anim12 = 12;

        @AnimRes
        public static final int anim13 = 13;

        @AnimRes
        public static final int anim14 = 14;

        @AnimRes
        public static final int anim15 = 15;

        @AnimRes
        public static final int anim16 = 16;

        @AnimRes
        public static final int anim17 = 17;

        @AnimRes
        public static final int anim18 = 18;

        @AnimRes
        public static final int anim19 = 19;

        @AnimRes
        public static final int anim20 = 20;

        @AnimRes
        public static final int anim21 = 21;

        @AnimRes
        public static final int anim22 = 22;

        @AnimRes
        public static final int anim23 = 23;

        @AnimRes
        public static final int anim24 = 24;

        @AnimRes
        public static final int anim25 = 25;

        @AnimRes
        public static final int anim26 = 26;

        @AnimRes
        public static final int anim27 = 27;

        @AnimRes
        public static final int anim28 = 28;

        @AnimRes
        public static final int anim29 = 29;

        @AnimRes
        public static final int anim30 = 30;

        @AnimRes
        public static final int anim31 = 31;

        @AnimRes
        public static final int anim32 = 32;

        @AnimRes
        public static final int anim33 = 33;

        @AnimRes
        public static final int anim34 = 34;

        @AnimRes
        public static final int anim35 = 35;

        @AnimRes
        public static final int anim36 = 36;

        @AnimRes
        public static final int anim37 = 37;

        @AnimRes
        public static final int anim38 = 38;

        @AnimRes
        public static final int anim39 = 39;

        @AnimRes
        public static final int anim40 = 40;

        @AnimRes
        public static final int anim41 = 41;

        @AnimRes
        public static final int anim42 = 42;

        @AnimRes
        public static final int anim43 = 43;

        /**
         * Highest animation value, 44. It is one below attr45, and the brace after the class
         * closes ResourceIds2 itself.
         */
        @AnimRes
        public static final int anim44 = 44;
    }
}
