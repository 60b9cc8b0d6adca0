package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Holder for styleable constants only; it declares no instance state or methods, so nothing is
 * gained by creating an instance. Callers reach the values through the nested class, e.g.
 * ResourceIds2.StyleableAttrs.styleableAttr5002.
 */
public final class ResourceIds2 {
    /**
     * Every field here is a static final int with a literal initializer, which makes it a
     * compile-time constant. The Java compiler copies such values into any class that uses them.
     * If a value is edited here, classes compiled against the old value keep the old number until
     * they are recompiled too. Because they are constants, these fields can also serve as case
     * labels in a switch.
     */
    public static final class StyleableAttrs {
        /**
         * In every declaration in this block, the digits at the end of the field name equal the
         * field's value, e.g. styleableAttr5002 holds 5002. Anyone adding or editing an entry
         * should keep that match, since a reader or a search by name would otherwise find a
         * misleading number.
         */
        @StyleableRes public static final int styleableId4892 = 4892;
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
        /**
         * Same naming pattern as styleableId4892: the digits in the name match the stored value
         * 5753.
         */
        @StyleableRes public static final int styleableId5753 = 5753;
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
        /**
         * This is the lowest value in the block, 4882; styleableAttr4884 sits just above it at
         * 4884.
         */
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
        /**
         * This is the highest value in the block, 6585; styleableAttr6584 and styleableAttr6582
         * sit just below it.
         */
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
    }
}
