package unnamed;
import androidx.annotation.StyleableRes;

// Styleable resource ids.
public final class ResourceIds {

    /**
     * Holds every styleable index as a static final int, so each is a compile-time constant. The
     * Java compiler copies such values into any class that reads them. After a value here changes,
     * every class that uses it must be recompiled, or it will keep the old number. Because the
     * fields are constant expressions, they can also be used as switch case labels and as
     * annotation arguments.
     */
    public static final class StyleableAttrs {

        @StyleableRes
        public static final int styleableId4883 = 4883;
        /**
         * The values are not consecutive, so a field's position in this list is not its value. For
         * example, this is the second entry, yet it holds 4885, two more than the first entry's
         * 4883. Never derive an index by counting entries or adding an offset to a neighbouring
         * field; always read the field itself.
         */
        @StyleableRes
        public static final int styleableId4885 = 4885;
        @StyleableRes
        public static final int styleableId4887 = 4887;
        @StyleableRes
        public static final int styleableId4888 = 4888;
        @StyleableRes
        public static final int styleableId4891 = 4891;
        @StyleableRes
        public static final int styleableId4892 = 4892;
        @StyleableRes
        public static final int styleableId4900 = 4900;
        @StyleableRes
        public static final int styleableId4909 = 4909;
        @StyleableRes
        public static final int styleableId4913 = 4913;
        @StyleableRes
        public static final int styleableId4928 = 4928;
        @StyleableRes
        public static final int styleableId4931 = 4931;
        @StyleableRes
        public static final int styleableId4933 = 4933;
        @StyleableRes
        public static final int styleableId4939 = 4939;
        @StyleableRes
        public static final int styleableId4944 = 4944;
        @StyleableRes
        public static final int styleableId4949 = 4949;
        @StyleableRes
        public static final int styleableId4952 = 4952;
        @StyleableRes
        public static final int styleableId4957 = 4957;
        @StyleableRes
        public static final int styleableId4959 = 4959;
        @StyleableRes
        public static final int styleableId4961 = 4961;
        @StyleableRes
        public static final int styleableId4962 = 4962;
        @StyleableRes
        public static final int styleableId4967 = 4967;
        @StyleableRes
        public static final int styleableId4973 = 4973;
        @StyleableRes
        public static final int styleableId4980 = 4980;
        @StyleableRes
        public static final int styleableId4986 = 4986;
        @StyleableRes
        public static final int styleableId4987 = 4987;
        @StyleableRes
        public static final int styleableId4990 = 4990;
        @StyleableRes
        public static final int styleableId5003 = 5003;
        @StyleableRes
        public static final int styleableId5004 = 5004;
        @StyleableRes
        public static final int styleableId5006 = 5006;
        @StyleableRes
        public static final int styleableId5007 = 5007;
        @StyleableRes
        public static final int styleableId5010 = 5010;
        @StyleableRes
        public static final int styleableId5015 = 5015;
        @StyleableRes
        public static final int styleableId5016 = 5016;
        @StyleableRes
        public static final int styleableId5017 = 5017;
        @StyleableRes
        public static final int styleableId5024 = 5024;
        @StyleableRes
        public static final int styleableId5027 = 5027;
        @StyleableRes
        public static final int styleableId5033 = 5033;
        @StyleableRes
        public static final int styleableId5034 = 5034;
        @StyleableRes
        public static final int styleableId5041 = 5041;
        @StyleableRes
        public static final int styleableId5057 = 5057;
        @StyleableRes
        public static final int styleableId5059 = 5059;
        @StyleableRes
        public static final int styleableId5068 = 5068;
        @StyleableRes
        public static final int styleableId5072 = 5072;
        @StyleableRes
        public static final int styleableId5078 = 5078;
        @StyleableRes
        public static final int styleableId5087 = 5087;
        @StyleableRes
        public static final int styleableId5088 = 5088;
        @StyleableRes
        public static final int styleableId5089 = 5089;
        @StyleableRes
        public static final int styleableId5102 = 5102;
        @StyleableRes
        public static final int styleableId5106 = 5106;
        @StyleableRes
        public static final int styleableId5118 = 5118;
        @StyleableRes
        public static final int styleableId5120 = 5120;
        @StyleableRes
        public static final int styleableId5124 = 5124;
        @StyleableRes
        public static final int styleableId5129 = 5129;
        @StyleableRes
        public static final int styleableId5131 = 5131;
        @StyleableRes
        public static final int styleableId5134 = 5134;
        @StyleableRes
        public static final int styleableId5137 = 5137;
        @StyleableRes
        public static final int styleableId5140 = 5140;
        @StyleableRes
        public static final int styleableId5154 = 5154;
        @StyleableRes
        public static final int styleableId5161 = 5161;
        @StyleableRes
        public static final int styleableId5167 = 5167;
        @StyleableRes
        public static final int styleableId5173 = 5173;
        @StyleableRes
        public static final int styleableId5176 = 5176;
        @StyleableRes
        public static final int styleableId5179 = 5179;
        @StyleableRes
        public static final int styleableId5180 = 5180;
        @StyleableRes
        public static final int styleableId5184 = 5184;
        @StyleableRes
        public static final int styleableId5185 = 5185;
        @StyleableRes
        public static final int styleableId5199 = 5199;
        @StyleableRes
        public static final int styleableId5201 = 5201;
        @StyleableRes
        public static final int styleableId5204 = 5204;
        @StyleableRes
        public static final int styleableId5209 = 5209;
        @StyleableRes
        public static final int styleableId5218 = 5218;
        @StyleableRes
        public static final int styleableId5231 = 5231;
        @StyleableRes
        public static final int styleableId5233 = 5233;
        @StyleableRes
        public static final int styleableId5244 = 5244;
        @StyleableRes
        public static final int styleableId5246 = 5246;
        @StyleableRes
        public static final int styleableId5248 = 5248;
        @StyleableRes
        public static final int styleableId5252 = 5252;
        @StyleableRes
        public static final int styleableId5256 = 5256;
        @StyleableRes
        public static final int styleableId5258 = 5258;
        @StyleableRes
        public static final int styleableId5263 = 5263;
        @StyleableRes
        public static final int styleableId5264 = 5264;
        @StyleableRes
        public static final int styleableId5273 = 5273;
        @StyleableRes
        public static final int styleableId5274 = 5274;
        @StyleableRes
        public static final int styleableId5286 = 5286;
        @StyleableRes
        public static final int styleableId5287 = 5287;
        @StyleableRes
        public static final int styleableId5311 = 5311;
        @StyleableRes
        public static final int styleableId5317 = 5317;
        @StyleableRes
        public static final int styleableId5322 = 5322;
        @StyleableRes
        public static final int styleableId5328 = 5328;
        @StyleableRes
        public static final int styleableId5330 = 5330;
        @StyleableRes
        public static final int styleableId5331 = 5331;
        @StyleableRes
        public static final int styleableId5335 = 5335;
        @StyleableRes
        public static final int styleableId5339 = 5339;
        @StyleableRes
        public static final int styleableId5340 = 5340;
        @StyleableRes
        public static final int styleableId5342 = 5342;
        @StyleableRes
        public static final int styleableId5343 = 5343;
        @StyleableRes
        public static final int styleableId5347 = 5347;
        @StyleableRes
        public static final int styleableId5355 = 5355;
        @StyleableRes
        public static final int styleableId5363 = 5363;
        @StyleableRes
        public static final int styleableId5367 = 5367;
        @StyleableRes
        public static final int styleableId5368 = 5368;
        @StyleableRes
        public static final int styleableId5370 = 5370;
        @StyleableRes
        public static final int styleableId5375 = 5375;
        @StyleableRes
        public static final int styleableId5377 = 5377;
        @StyleableRes
        public static final int styleableId5382 = 5382;
        @StyleableRes
        public static final int styleableId5383 = 5383;
        @StyleableRes
        public static final int styleableId5384 = 5384;
        @StyleableRes
        public static final int styleableId5392 = 5392;
        @StyleableRes
        public static final int styleableId5393 = 5393;
        @StyleableRes
        public static final int styleableId5399 = 5399;
        @StyleableRes
        public static final int styleableId5403 = 5403;
        @StyleableRes
        public static final int styleableId5406 = 5406;
        @StyleableRes
        public static final int styleableId5414 = 5414;
        @StyleableRes
        public static final int styleableId5419 = 5419;
        @StyleableRes
        public static final int styleableId5423 = 5423;
        @StyleableRes
        public static final int styleableId5425 = 5425;
        @StyleableRes
        public static final int styleableId5427 = 5427;
        @StyleableRes
        public static final int styleableId5433 = 5433;
        @StyleableRes
        public static final int styleableId5443 = 5443;
        @StyleableRes
        public static final int styleableId5444 = 5444;
        @StyleableRes
        public static final int styleableId5445 = 5445;
        @StyleableRes
        public static final int styleableId5446 = 5446;
        @StyleableRes
        public static final int styleableId5447 = 5447;
        @StyleableRes
        public static final int styleableId5449 = 5449;
        @StyleableRes
        public static final int styleableId5451 = 5451;
        @StyleableRes
        public static final int styleableId5460 = 5460;
        @StyleableRes
        public static final int styleableId5472 = 5472;
        @StyleableRes
        public static final int styleableId5477 = 5477;
        @StyleableRes
        public static final int styleableId5479 = 5479;
        @StyleableRes
        public static final int styleableId5480 = 5480;
        @StyleableRes
        public static final int styleableId5493 = 5493;
        @StyleableRes
        public static final int styleableId5494 = 5494;
        @StyleableRes
        public static final int styleableId5495 = 5495;
        @StyleableRes
        public static final int styleableId5499 = 5499;
        @StyleableRes
        public static final int styleableId5504 = 5504;
        @StyleableRes
        public static final int styleableId5520 = 5520;
        @StyleableRes
        public static final int styleableId5523 = 5523;
        @StyleableRes
        public static final int styleableId5525 = 5525;
        @StyleableRes
        public static final int styleableId5533 = 5533;
        @StyleableRes
        public static final int styleableId5535 = 5535;
        @StyleableRes
        public static final int styleableId5538 = 5538;
        @StyleableRes
        public static final int styleableId5552 = 5552;
        @StyleableRes
        public static final int styleableId5556 = 5556;
        @StyleableRes
        public static final int styleableId5562 = 5562;
        @StyleableRes
        public static final int styleableId5568 = 5568;
        @StyleableRes
        public static final int styleableId5576 = 5576;
        @StyleableRes
        public static final int styleableId5577 = 5577;
        @StyleableRes
        public static final int styleableId5578 = 5578;
        @StyleableRes
        public static final int styleableId5583 = 5583;
        @StyleableRes
        public static final int styleableId5589 = 5589;
        @StyleableRes
        public static final int styleableId5590 = 5590;
        @StyleableRes
        public static final int styleableId5596 = 5596;
        @StyleableRes
        public static final int styleableId5604 = 5604;
        @StyleableRes
        public static final int styleableId5612 = 5612;
        @StyleableRes
        public static final int styleableId5630 = 5630;
        @StyleableRes
        public static final int styleableId5633 = 5633;
        @StyleableRes
        public static final int styleableId5639 = 5639;
        @StyleableRes
        public static final int styleableId5645 = 5645;
        @StyleableRes
        public static final int styleableId5652 = 5652;
        @StyleableRes
        public static final int styleableId5660 = 5660;
        @StyleableRes
        public static final int styleableId5663 = 5663;
        @StyleableRes
        public static final int styleableId5671 = 5671;
        @StyleableRes
        public static final int styleableId5674 = 5674;
        @StyleableRes
        public static final int styleableId5678 = 5678;
        @StyleableRes
        public static final int styleableId5679 = 5679;
        @StyleableRes
        public static final int styleableId5686 = 5686;
        @StyleableRes
        public static final int styleableId5687 = 5687;
        @StyleableRes
        public static final int styleableId5698 = 5698;
        @StyleableRes
        public static final int styleableId5700 = 5700;
        @StyleableRes
        public static final int styleableId5704 = 5704;
        @StyleableRes
        public static final int styleableId5706 = 5706;
        @StyleableRes
        public static final int styleableId5711 = 5711;
        @StyleableRes
        public static final int styleableId5719 = 5719;
        @StyleableRes
        public static final int styleableId5728 = 5728;
        @StyleableRes
        public static final int styleableId5738 = 5738;
        @StyleableRes
        public static final int styleableId5745 = 5745;
        @StyleableRes
        public static final int styleableId5748 = 5748;
        @StyleableRes
        public static final int styleableId5750 = 5750;
        @StyleableRes
        public static final int styleableId5752 = 5752;
        @StyleableRes
        public static final int styleableId5753 = 5753;
        @StyleableRes
        public static final int styleableId5757 = 5757;
        @StyleableRes
        public static final int styleableId5758 = 5758;
        @StyleableRes
        public static final int styleableId5763 = 5763;
        @StyleableRes
        public static final int styleableId5764 = 5764;
        @StyleableRes
        public static final int styleableId5771 = 5771;
        @StyleableRes
        public static final int styleableId5773 = 5773;
        @StyleableRes
        public static final int styleableId5775 = 5775;
        @StyleableRes
        public static final int styleableId5786 = 5786;
        @StyleableRes
        public static final int styleableId5788 = 5788;
        @StyleableRes
        public static final int styleableId5790 = 5790;
        @StyleableRes
        public static final int styleableId5792 = 5792;
        @StyleableRes
        public static final int styleableId5797 = 5797;
        @StyleableRes
        public static final int styleableId5812 = 5812;
        @StyleableRes
        public static final int styleableId5815 = 5815;
        @StyleableRes
        public static final int styleableId5819 = 5819;
        @StyleableRes
        public static final int styleableId5825 = 5825;
        @StyleableRes
        public static final int styleableId5836 = 5836;
        @StyleableRes
        public static final int styleableId5840 = 5840;
        @StyleableRes
        public static final int styleableId5847 = 5847;
        @StyleableRes
        public static final int styleableId5865 = 5865;
        @StyleableRes
        public static final int styleableId5869 = 5869;
        @StyleableRes
        public static final int styleableId5897 = 5897;
        @StyleableRes
        public static final int styleableId5901 = 5901;
        @StyleableRes
        public static final int styleableId5908 = 5908;
        @StyleableRes
        public static final int styleableId5910 = 5910;
        @StyleableRes
        public static final int styleableId5911 = 5911;
        @StyleableRes
        public static final int styleableId5916 = 5916;
        @StyleableRes
        public static final int styleableId5920 = 5920;
        @StyleableRes
        public static final int styleableId5929 = 5929;
        @StyleableRes
        public static final int styleableId5936 = 5936;
        @StyleableRes
        public static final int styleableId5946 = 5946;
        @StyleableRes
        public static final int styleableId5952 = 5952;
        @StyleableRes
        public static final int styleableId5963 = 5963;
        @StyleableRes
        public static final int styleableId5966 = 5966;
        @StyleableRes
        public static final int styleableId5968 = 5968;
        @StyleableRes
        public static final int styleableId5969 = 5969;
        @StyleableRes
        public static final int styleableId5973 = 5973;
        @StyleableRes
        public static final int styleableId5976 = 5976;
        @StyleableRes
        public static final int styleableId5982 = 5982;
        @StyleableRes
        public static final int styleableId5988 = 5988;
        @StyleableRes
        public static final int styleableId5991 = 5991;
        @StyleableRes
        public static final int styleableId5998 = 5998;
        @StyleableRes
        public static final int styleableId6002 = 6002;
        @StyleableRes
        public static final int styleableId6006 = 6006;
        @StyleableRes
        public static final int styleableId6008 = 6008;
        @StyleableRes
        public static final int styleableId6020 = 6020;
        @StyleableRes
        public static final int styleableId6027 = 6027;
        @StyleableRes
        public static final int styleableId6028 = 6028;
        @StyleableRes
        public static final int styleableId6030 = 6030;
        @StyleableRes
        public static final int styleableId6034 = 6034;
        @StyleableRes
        public static final int styleableId6042 = 6042;
        @StyleableRes
        public static final int styleableId6052 = 6052;
        @StyleableRes
        public static final int styleableId6059 = 6059;
        @StyleableRes
        public static final int styleableId6060 = 6060;
        @StyleableRes
        public static final int styleableId6066 = 6066;
        @StyleableRes
        public static final int styleableId6070 = 6070;
        @StyleableRes
        public static final int styleableId6072 = 6072;
        @StyleableRes
        public static final int styleableId6078 = 6078;
        @StyleableRes
        public static final int styleableId6079 = 6079;
        @StyleableRes
        public static final int styleableId6081 = 6081;
        @StyleableRes
        public static final int styleableId6082 = 6082;
        @StyleableRes
        public static final int styleableId6087 = 6087;
        @StyleableRes
        public static final int styleableId6094 = 6094;
        @StyleableRes
        public static final int styleableId6103 = 6103;
        @StyleableRes
        public static final int styleableId6104 = 6104;
        @StyleableRes
        public static final int styleableId6111 = 6111;
        @StyleableRes
        public static final int styleableId6116 = 6116;
        @StyleableRes
        public static final int styleableId6131 = 6131;
        @StyleableRes
        public static final int styleableId6136 = 6136;
        @StyleableRes
        public static final int styleableId6143 = 6143;
        @StyleableRes
        public static final int styleableId6146 = 6146;
        @StyleableRes
        public static final int styleableId6162 = 6162;
        @StyleableRes
        public static final int styleableId6166 = 6166;
        @StyleableRes
        public static final int styleableId6168 = 6168;
        @StyleableRes
        public static final int styleableId6170 = 6170;
        @StyleableRes
        public static final int styleableId6172 = 6172;
        @StyleableRes
        public static final int styleableId6179 = 6179;
        @StyleableRes
        public static final int styleableId6184 = 6184;
        @StyleableRes
        public static final int styleableId6187 = 6187;
        @StyleableRes
        public static final int styleableId6189 = 6189;
        @StyleableRes
        public static final int styleableId6195 = 6195;
        @StyleableRes
        public static final int styleableId6200 = 6200;
        @StyleableRes
        public static final int styleableId6204 = 6204;
        @StyleableRes
        public static final int styleableId6212 = 6212;
        @StyleableRes
        public static final int styleableId6219 = 6219;
        @StyleableRes
        public static final int styleableId6221 = 6221;
        @StyleableRes
        public static final int styleableId6224 = 6224;
        @StyleableRes
        public static final int styleableId6236 = 6236;
        @StyleableRes
        public static final int styleableId6249 = 6249;
        @StyleableRes
        public static final int styleableId6253 = 6253;
        @StyleableRes
        public static final int styleableId6258 = 6258;
        @StyleableRes
        public static final int styleableId6260 = 6260;
        @StyleableRes
        public static final int styleableId6266 = 6266;
        @StyleableRes
        public static final int styleableId6294 = 6294;
        @StyleableRes
        public static final int styleableId6295 = 6295;
        @StyleableRes
        public static final int styleableId6299 = 6299;
        @StyleableRes
        public static final int styleableId6307 = 6307;
        @StyleableRes
        public static final int styleableId6314 = 6314;
        @StyleableRes
        public static final int styleableId6321 = 6321;
        @StyleableRes
        public static final int styleableId6342 = 6342;
        @StyleableRes
        public static final int styleableId6344 = 6344;
        @StyleableRes
        public static final int styleableId6347 = 6347;
        @StyleableRes
        public static final int styleableId6351 = 6351;
        @StyleableRes
        public static final int styleableId6356 = 6356;
        @StyleableRes
        public static final int styleableId6362 = 6362;
        @StyleableRes
        public static final int styleableId6367 = 6367;
        @StyleableRes
        public static final int styleableId6372 = 6372;
        @StyleableRes
        public static final int styleableId6377 = 6377;
        @StyleableRes
        public static final int styleableId6378 = 6378;
        @StyleableRes
        public static final int styleableId6379 = 6379;
        @StyleableRes
        public static final int styleableId6380 = 6380;
        @StyleableRes
        public static final int styleableId6385 = 6385;
        @StyleableRes
        public static final int styleableId6389 = 6389;
        @StyleableRes
        public static final int styleableId6390 = 6390;
        @StyleableRes
        public static final int styleableId6396 = 6396;
        @StyleableRes
        public static final int styleableId6402 = 6402;
        @StyleableRes
        public static final int styleableId6403 = 6403;
        @StyleableRes
        public static final int styleableId6406 = 6406;
        @StyleableRes
        public static final int styleableId6415 = 6415;
        @StyleableRes
        public static final int styleableId6422 = 6422;
        @StyleableRes
        public static final int styleableId6427 = 6427;
        @StyleableRes
        public static final int styleableId6430 = 6430;
        @StyleableRes
        public static final int styleableId6431 = 6431;
        @StyleableRes
        public static final int styleableId6432 = 6432;
        @StyleableRes
        public static final int styleableId6434 = 6434;
        @StyleableRes
        public static final int styleableId6439 = 6439;
        @StyleableRes
        public static final int styleableId6451 = 6451;
        @StyleableRes
        public static final int styleableId6456 = 6456;
        @StyleableRes
        public static final int styleableId6463 = 6463;
        @StyleableRes
        public static final int styleableId6468 = 6468;
        @StyleableRes
        public static final int styleableId6481 = 6481;
        @StyleableRes
        public static final int styleableId6490 = 6490;
        @StyleableRes
        public static final int styleableId6496 = 6496;
        @StyleableRes
        public static final int styleableId6508 = 6508;
        @StyleableRes
        public static final int styleableId6547 = 6547;
        @StyleableRes
        public static final int styleableId6551 = 6551;
        @StyleableRes
        public static final int styleableId6553 = 6553;
        @StyleableRes
        public static final int styleableId6556 = 6556;
        @StyleableRes
        public static final int styleableId6560 = 6560;
        @StyleableRes
        public static final int styleableId6566 = 6566;
        @StyleableRes
        public static final int styleableId6567 = 6567;
        /**
         * This is the last and largest entry, 6578. Adding an entry above it keeps the ascending
         * order only if its value is greater than 6578.
         */
        @StyleableRes
        public static final int styleableId6578 = 6578;
    }
}
