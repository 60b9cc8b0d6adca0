package unnamed;
import androidx.annotation.StyleableRes;

/**
 * Only constants live here, and the class is final, so it cannot be subclassed. Each field is a
 * static final int set from a literal, which makes it a compile-time constant. javac copies such
 * values into every class that reads them, so a change here reaches other classes only once they
 * are recompiled.
 */
public final class ResourceIds {
    /**
     * This is a static nested class, so callers write ResourceIds.StyleableAttrs.styleableId4892
     * and need no instance of either class. Each name ends with the decimal form of its own value,
     * for example styleableId5753 holds 5753. Keep the name and the value equal when editing, or
     * the name will point to the wrong number. Java forbids two fields with the same name, so
     * under that pattern no two values here can be equal. The range runs from 4892 up to 6587,
     * declared in no particular order, and nothing in this file relies on that order. Because the
     * values are compile-time constants, they can also serve as switch case labels.
     */
    public static final class StyleableAttrs {
        @StyleableRes
        public static final int styleableId4892 = 4892;
        @StyleableRes
        public static final int styleableId5753 = 5753;
        @StyleableRes
        public static final int styleableId5450 = 5450;
        @StyleableRes
        public static final int styleableId5097 = 5097;
        @StyleableRes
        public static final int styleableId5476 = 5476;
        @StyleableRes
        public static final int styleableId5749 = 5749;
        @StyleableRes
        public static final int styleableId6289 = 6289;
        @StyleableRes
        public static final int styleableId4914 = 4914;
        @StyleableRes
        public static final int styleableId6122 = 6122;
        @StyleableRes
        public static final int styleableId5524 = 5524;
        @StyleableRes
        public static final int styleableId5135 = 5135;
        @StyleableRes
        public static final int styleableId5405 = 5405;
        @StyleableRes
        public static final int styleableId5654 = 5654;
        @StyleableRes
        public static final int styleableId6399 = 6399;
        @StyleableRes
        public static final int styleableId4903 = 4903;
        @StyleableRes
        public static final int styleableId5539 = 5539;
        @StyleableRes
        public static final int styleableId5490 = 5490;
        @StyleableRes
        public static final int styleableId6085 = 6085;
        @StyleableRes
        public static final int styleableId5251 = 5251;
        @StyleableRes
        public static final int styleableId5126 = 5126;
        @StyleableRes
        public static final int styleableId5262 = 5262;
        @StyleableRes
        public static final int styleableId5369 = 5369;
        @StyleableRes
        public static final int styleableId5872 = 5872;
        @StyleableRes
        public static final int styleableId6340 = 6340;
        @StyleableRes
        public static final int styleableId6035 = 6035;
        @StyleableRes
        public static final int styleableId4908 = 4908;
        @StyleableRes
        public static final int styleableId5837 = 5837;
        @StyleableRes
        public static final int styleableId5018 = 5018;
        @StyleableRes
        public static final int styleableId5029 = 5029;
        @StyleableRes
        public static final int styleableId5967 = 5967;
        @StyleableRes
        public static final int styleableId6003 = 6003;
        @StyleableRes
        public static final int styleableId6137 = 6137;
        @StyleableRes
        public static final int styleableId5634 = 5634;
        @StyleableRes
        public static final int styleableId6086 = 6086;
        @StyleableRes
        public static final int styleableId5465 = 5465;
        @StyleableRes
        public static final int styleableId6033 = 6033;
        @StyleableRes
        public static final int styleableId6486 = 6486;
        @StyleableRes
        public static final int styleableId6324 = 6324;
        @StyleableRes
        public static final int styleableId5747 = 5747;
        @StyleableRes
        public static final int styleableId5673 = 5673;
        @StyleableRes
        public static final int styleableId6391 = 6391;
        @StyleableRes
        public static final int styleableId6139 = 6139;
        @StyleableRes
        public static final int styleableId6029 = 6029;
        @StyleableRes
        public static final int styleableId5115 = 5115;
        @StyleableRes
        public static final int styleableId5066 = 5066;
        @StyleableRes
        public static final int styleableId6506 = 6506;
        @StyleableRes
        public static final int styleableId4910 = 4910;
        @StyleableRes
        public static final int styleableId5426 = 5426;
        @StyleableRes
        public static final int styleableId5793 = 5793;
        @StyleableRes
        public static final int styleableId5720 = 5720;
        @StyleableRes
        public static final int styleableId5389 = 5389;
        @StyleableRes
        public static final int styleableId6421 = 6421;
        @StyleableRes
        public static final int styleableId5084 = 5084;
        @StyleableRes
        public static final int styleableId6460 = 6460;
        @StyleableRes
        public static final int styleableId5514 = 5514;
        @StyleableRes
        public static final int styleableId5025 = 5025;
        @StyleableRes
        public static final int styleableId5202 = 5202;
        @StyleableRes
        public static final int styleableId5203 = 5203;
        @StyleableRes
        public static final int styleableId5579 = 5579;
        @StyleableRes
        public static final int styleableId6511 = 6511;
        @StyleableRes
        public static final int styleableId5109 = 5109;
        @StyleableRes
        public static final int styleableId5290 = 5290;
        @StyleableRes
        public static final int styleableId6185 = 6185;
        @StyleableRes
        public static final int styleableId5052 = 5052;
        @StyleableRes
        public static final int styleableId5013 = 5013;
        @StyleableRes
        public static final int styleableId6312 = 6312;
        @StyleableRes
        public static final int styleableId5597 = 5597;
        @StyleableRes
        public static final int styleableId5421 = 5421;
        @StyleableRes
        public static final int styleableId5478 = 5478;
        @StyleableRes
        public static final int styleableId5316 = 5316;
        @StyleableRes
        public static final int styleableId5866 = 5866;
        @StyleableRes
        public static final int styleableId6071 = 6071;
        @StyleableRes
        public static final int styleableId5628 = 5628;
        @StyleableRes
        public static final int styleableId5048 = 5048;
        @StyleableRes
        public static final int styleableId4895 = 4895;
        @StyleableRes
        public static final int styleableId5853 = 5853;
        @StyleableRes
        public static final int styleableId5713 = 5713;
        @StyleableRes
        public static final int styleableId5972 = 5972;
        @StyleableRes
        public static final int styleableId4970 = 4970;
        @StyleableRes
        public static final int styleableId5958 = 5958;
        @StyleableRes
        public static final int styleableId6113 = 6113;
        @StyleableRes
        public static final int styleableId5996 = 5996;
        @StyleableRes
        public static final int styleableId6545 = 6545;
        @StyleableRes
        public static final int styleableId5768 = 5768;
        @StyleableRes
        public static final int styleableId5178 = 5178;
        @StyleableRes
        public static final int styleableId5784 = 5784;
        @StyleableRes
        public static final int styleableId5588 = 5588;
        @StyleableRes
        public static final int styleableId5280 = 5280;
        @StyleableRes
        public static final int styleableId5130 = 5130;
        @StyleableRes
        public static final int styleableId5831 = 5831;
        @StyleableRes
        public static final int styleableId5950 = 5950;
        @StyleableRes
        public static final int styleableId6158 = 6158;
        @StyleableRes
        public static final int styleableId5571 = 5571;
        @StyleableRes
        public static final int styleableId5227 = 5227;
        @StyleableRes
        public static final int styleableId5267 = 5267;
        @StyleableRes
        public static final int styleableId6165 = 6165;
        @StyleableRes
        public static final int styleableId5744 = 5744;
        @StyleableRes
        public static final int styleableId6048 = 6048;
        @StyleableRes
        public static final int styleableId5344 = 5344;
        @StyleableRes
        public static final int styleableId6207 = 6207;
        @StyleableRes
        public static final int styleableId6319 = 6319;
        @StyleableRes
        public static final int styleableId5542 = 5542;
        @StyleableRes
        public static final int styleableId5232 = 5232;
        @StyleableRes
        public static final int styleableId6320 = 6320;
        @StyleableRes
        public static final int styleableId5463 = 5463;
        @StyleableRes
        public static final int styleableId5428 = 5428;
        @StyleableRes
        public static final int styleableId5563 = 5563;
        @StyleableRes
        public static final int styleableId5863 = 5863;
        @StyleableRes
        public static final int styleableId5079 = 5079;
        @StyleableRes
        public static final int styleableId5080 = 5080;
        @StyleableRes
        public static final int styleableId6461 = 6461;
        @StyleableRes
        public static final int styleableId5482 = 5482;
        @StyleableRes
        public static final int styleableId5557 = 5557;
        @StyleableRes
        public static final int styleableId6096 = 6096;
        @StyleableRes
        public static final int styleableId5435 = 5435;
        @StyleableRes
        public static final int styleableId5714 = 5714;
        @StyleableRes
        public static final int styleableId6436 = 6436;
        @StyleableRes
        public static final int styleableId5643 = 5643;
        @StyleableRes
        public static final int styleableId5777 = 5777;
        @StyleableRes
        public static final int styleableId5625 = 5625;
        @StyleableRes
        public static final int styleableId5453 = 5453;
        @StyleableRes
        public static final int styleableId4955 = 4955;
        @StyleableRes
        public static final int styleableId5136 = 5136;
        @StyleableRes
        public static final int styleableId5799 = 5799;
        @StyleableRes
        public static final int styleableId5432 = 5432;
        @StyleableRes
        public static final int styleableId5085 = 5085;
        @StyleableRes
        public static final int styleableId6216 = 6216;
        @StyleableRes
        public static final int styleableId6395 = 6395;
        @StyleableRes
        public static final int styleableId5169 = 5169;
        @StyleableRes
        public static final int styleableId5366 = 5366;
        @StyleableRes
        public static final int styleableId6220 = 6220;
        @StyleableRes
        public static final int styleableId6026 = 6026;
        @StyleableRes
        public static final int styleableId5005 = 5005;
        @StyleableRes
        public static final int styleableId5646 = 5646;
        @StyleableRes
        public static final int styleableId5498 = 5498;
        @StyleableRes
        public static final int styleableId5212 = 5212;
        @StyleableRes
        public static final int styleableId5283 = 5283;
        @StyleableRes
        public static final int styleableId5310 = 5310;
        @StyleableRes
        public static final int styleableId6130 = 6130;
        @StyleableRes
        public static final int styleableId4989 = 4989;
        @StyleableRes
        public static final int styleableId5430 = 5430;
        @StyleableRes
        public static final int styleableId6101 = 6101;
        @StyleableRes
        public static final int styleableId6218 = 6218;
        @StyleableRes
        public static final int styleableId5830 = 5830;
        @StyleableRes
        public static final int styleableId6250 = 6250;
        @StyleableRes
        public static final int styleableId6361 = 6361;
        @StyleableRes
        public static final int styleableId5338 = 5338;
        @StyleableRes
        public static final int styleableId6453 = 6453;
        @StyleableRes
        public static final int styleableId5351 = 5351;
        @StyleableRes
        public static final int styleableId5677 = 5677;
        @StyleableRes
        public static final int styleableId6559 = 6559;
        @StyleableRes
        public static final int styleableId5806 = 5806;
        @StyleableRes
        public static final int styleableId4979 = 4979;
        @StyleableRes
        public static final int styleableId6322 = 6322;
        @StyleableRes
        public static final int styleableId5827 = 5827;
        @StyleableRes
        public static final int styleableId6562 = 6562;
        @StyleableRes
        public static final int styleableId5776 = 5776;
        @StyleableRes
        public static final int styleableId6587 = 6587;
        @StyleableRes
        public static final int styleableId5466 = 5466;
        @StyleableRes
        public static final int styleableId5839 = 5839;
        @StyleableRes
        public static final int styleableId5943 = 5943;
        @StyleableRes
        public static final int styleableId5822 = 5822;
        @StyleableRes
        public static final int styleableId5410 = 5410;
        @StyleableRes
        public static final int styleableId6038 = 6038;
        @StyleableRes
        public static final int styleableId5629 = 5629;
        @StyleableRes
        public static final int styleableId6205 = 6205;
        @StyleableRes
        public static final int styleableId6503 = 6503;
        @StyleableRes
        public static final int styleableId6458 = 6458;
        @StyleableRes
        public static final int styleableId6580 = 6580;
        @StyleableRes
        public static final int styleableId5841 = 5841;
        @StyleableRes
        public static final int styleableId5133 = 5133;
        @StyleableRes
        public static final int styleableId5046 = 5046;
        @StyleableRes
        public static final int styleableId5306 = 5306;
        @StyleableRes
        public static final int styleableId5491 = 5491;
        @StyleableRes
        public static final int styleableId5601 = 5601;
        @StyleableRes
        public static final int styleableId5808 = 5808;
        @StyleableRes
        public static final int styleableId6176 = 6176;
        @StyleableRes
        public static final int styleableId5516 = 5516;
        @StyleableRes
        public static final int styleableId5519 = 5519;
        @StyleableRes
        public static final int styleableId6365 = 6365;
        @StyleableRes
        public static final int styleableId6548 = 6548;
        @StyleableRes
        public static final int styleableId6138 = 6138;
        @StyleableRes
        public static final int styleableId6112 = 6112;
        @StyleableRes
        public static final int styleableId5721 = 5721;
        @StyleableRes
        public static final int styleableId6517 = 6517;
        @StyleableRes
        public static final int styleableId6348 = 6348;
        @StyleableRes
        public static final int styleableId5438 = 5438;
        @StyleableRes
        public static final int styleableId5211 = 5211;
        @StyleableRes
        public static final int styleableId6393 = 6393;
        @StyleableRes
        public static final int styleableId6095 = 6095;
        @StyleableRes
        public static final int styleableId5226 = 5226;
        @StyleableRes
        public static final int styleableId5717 = 5717;
        @StyleableRes
        public static final int styleableId5978 = 5978;
        @StyleableRes
        public static final int styleableId5548 = 5548;
        @StyleableRes
        public static final int styleableId4906 = 4906;
        @StyleableRes
        public static final int styleableId6132 = 6132;
        @StyleableRes
        public static final int styleableId5731 = 5731;
        @StyleableRes
        public static final int styleableId5390 = 5390;
        @StyleableRes
        public static final int styleableId6077 = 6077;
        @StyleableRes
        public static final int styleableId6482 = 6482;
        @StyleableRes
        public static final int styleableId5855 = 5855;
        @StyleableRes
        public static final int styleableId6444 = 6444;
        @StyleableRes
        public static final int styleableId6171 = 6171;
        @StyleableRes
        public static final int styleableId6467 = 6467;
        @StyleableRes
        public static final int styleableId5573 = 5573;
        @StyleableRes
        public static final int styleableId5073 = 5073;
        @StyleableRes
        public static final int styleableId5684 = 5684;
        @StyleableRes
        public static final int styleableId5774 = 5774;
        @StyleableRes
        public static final int styleableId6175 = 6175;
        @StyleableRes
        public static final int styleableId5971 = 5971;
        @StyleableRes
        public static final int styleableId6000 = 6000;
        @StyleableRes
        public static final int styleableId6397 = 6397;
        @StyleableRes
        public static final int styleableId6318 = 6318;
        @StyleableRes
        public static final int styleableId4896 = 4896;
        @StyleableRes
        public static final int styleableId5364 = 5364;
        @StyleableRes
        public static final int styleableId4932 = 4932;
        @StyleableRes
        public static final int styleableId6053 = 6053;
        @StyleableRes
        public static final int styleableId6270 = 6270;
        @StyleableRes
        public static final int styleableId5878 = 5878;
        @StyleableRes
        public static final int styleableId6484 = 6484;
        @StyleableRes
        public static final int styleableId6519 = 6519;
        @StyleableRes
        public static final int styleableId6199 = 6199;
        @StyleableRes
        public static final int styleableId5324 = 5324;
        @StyleableRes
        public static final int styleableId5931 = 5931;
        @StyleableRes
        public static final int styleableId6246 = 6246;
        @StyleableRes
        public static final int styleableId4953 = 4953;
        @StyleableRes
        public static final int styleableId6045 = 6045;
        @StyleableRes
        public static final int styleableId5304 = 5304;
        @StyleableRes
        public static final int styleableId5977 = 5977;
        @StyleableRes
        public static final int styleableId6133 = 6133;
        @StyleableRes
        public static final int styleableId6192 = 6192;
        @StyleableRes
        public static final int styleableId5807 = 5807;
        @StyleableRes
        public static final int styleableId5484 = 5484;
        @StyleableRes
        public static final int styleableId6203 = 6203;
        @StyleableRes
        public static final int styleableId5560 = 5560;
        @StyleableRes
        public static final int styleableId6153 = 6153;
        @StyleableRes
        public static final int styleableId5253 = 5253;
        @StyleableRes
        public static final int styleableId6447 = 6447;
        @StyleableRes
        public static final int styleableId5385 = 5385;
        @StyleableRes
        public static final int styleableId5464 = 5464;
        @StyleableRes
        public static final int styleableId6037 = 6037;
        @StyleableRes
        public static final int styleableId5751 = 5751;
        @StyleableRes
        public static final int styleableId6555 = 6555;
        @StyleableRes
        public static final int styleableId5195 = 5195;
        @StyleableRes
        public static final int styleableId5941 = 5941;
        @StyleableRes
        public static final int styleableId5319 = 5319;
        @StyleableRes
        public static final int styleableId5454 = 5454;
        @StyleableRes
        public static final int styleableId5508 = 5508;
        @StyleableRes
        public static final int styleableId6373 = 6373;
        @StyleableRes
        public static final int styleableId6065 = 6065;
        @StyleableRes
        public static final int styleableId4923 = 4923;
        @StyleableRes
        public static final int styleableId5077 = 5077;
        @StyleableRes
        public static final int styleableId5387 = 5387;
        @StyleableRes
        public static final int styleableId5537 = 5537;
        @StyleableRes
        public static final int styleableId4983 = 4983;
        @StyleableRes
        public static final int styleableId6412 = 6412;
        @StyleableRes
        public static final int styleableId6180 = 6180;
        @StyleableRes
        public static final int styleableId5641 = 5641;
        @StyleableRes
        public static final int styleableId5190 = 5190;
        @StyleableRes
        public static final int styleableId5701 = 5701;
        @StyleableRes
        public static final int styleableId6521 = 6521;
        @StyleableRes
        public static final int styleableId5332 = 5332;
        @StyleableRes
        public static final int styleableId6211 = 6211;
        @StyleableRes
        public static final int styleableId5983 = 5983;
        @StyleableRes
        public static final int styleableId5511 = 5511;
        @StyleableRes
        public static final int styleableId5146 = 5146;
        @StyleableRes
        public static final int styleableId6247 = 6247;
        @StyleableRes
        public static final int styleableId4948 = 4948;
        @StyleableRes
        public static final int styleableId6369 = 6369;
        @StyleableRes
        public static final int styleableId5888 = 5888;
        @StyleableRes
        public static final int styleableId5155 = 5155;
        @StyleableRes
        public static final int styleableId6381 = 6381;
        @StyleableRes
        public static final int styleableId6512 = 6512;
        @StyleableRes
        public static final int styleableId5680 = 5680;
        @StyleableRes
        public static final int styleableId5374 = 5374;
        @StyleableRes
        public static final int styleableId5350 = 5350;
        @StyleableRes
        public static final int styleableId6280 = 6280;
        @StyleableRes
        public static final int styleableId6326 = 6326;
        @StyleableRes
        public static final int styleableId5067 = 5067;
        @StyleableRes
        public static final int styleableId6515 = 6515;
        @StyleableRes
        public static final int styleableId5474 = 5474;
        @StyleableRes
        public static final int styleableId5349 = 5349;
        @StyleableRes
        public static final int styleableId5214 = 5214;
        @StyleableRes
        public static final int styleableId5895 = 5895;
        @StyleableRes
        public static final int styleableId5918 = 5918;
        @StyleableRes
        public static final int styleableId5882 = 5882;
        @StyleableRes
        public static final int styleableId5065 = 5065;
        @StyleableRes
        public static final int styleableId5658 = 5658;
        @StyleableRes
        public static final int styleableId5593 = 5593;
        @StyleableRes
        public static final int styleableId6050 = 6050;
        @StyleableRes
        public static final int styleableId4934 = 4934;
        @StyleableRes
        public static final int styleableId5607 = 5607;
        @StyleableRes
        public static final int styleableId4964 = 4964;
        @StyleableRes
        public static final int styleableId5436 = 5436;
        @StyleableRes
        public static final int styleableId6469 = 6469;
        @StyleableRes
        public static final int styleableId6016 = 6016;
        @StyleableRes
        public static final int styleableId5627 = 5627;
        @StyleableRes
        public static final int styleableId6239 = 6239;
        @StyleableRes
        public static final int styleableId5965 = 5965;
        @StyleableRes
        public static final int styleableId6478 = 6478;
        @StyleableRes
        public static final int styleableId5193 = 5193;
        @StyleableRes
        public static final int styleableId5783 = 5783;
        @StyleableRes
        public static final int styleableId6423 = 6423;
        @StyleableRes
        public static final int styleableId5561 = 5561;
        @StyleableRes
        public static final int styleableId6493 = 6493;
        @StyleableRes
        public static final int styleableId4981 = 4981;
        @StyleableRes
        public static final int styleableId6015 = 6015;
        @StyleableRes
        public static final int styleableId4930 = 4930;
        @StyleableRes
        public static final int styleableId6561 = 6561;
        @StyleableRes
        public static final int styleableId6487 = 6487;
        @StyleableRes
        public static final int styleableId5053 = 5053;
        @StyleableRes
        public static final int styleableId6209 = 6209;
        @StyleableRes
        public static final int styleableId6349 = 6349;
        @StyleableRes
        public static final int styleableId5592 = 5592;
        @StyleableRes
        public static final int styleableId5846 = 5846;
        @StyleableRes
        public static final int styleableId6401 = 6401;
        @StyleableRes
        public static final int styleableId6164 = 6164;
        @StyleableRes
        public static final int styleableId5980 = 5980;
        @StyleableRes
        public static final int styleableId5594 = 5594;
        @StyleableRes
        public static final int styleableId5011 = 5011;
        @StyleableRes
        public static final int styleableId6308 = 6308;
        @StyleableRes
        public static final int styleableId4947 = 4947;
    }
}
