/*
 * Declares fixed int identifiers for Android resources and nothing else: there are no methods, no
 * mutable state and no code that runs. The identifiers are split by kind into three static nested
 * classes, one for styleable ids, one for drawable ids and one for dimension ids. Each field
 * carries the androidx annotation for its kind, so static checks can tell the kinds apart wherever
 * an id is passed on. Callers read the fields directly; every field is static and final with a
 * literal value, so no setup or call order is needed before use.
 */
package unnamed;
import androidx.annotation.StyleableRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.DimenRes;

// Styleable resource ids.
public final class ResourceIds {

    /**
     * Holds 642 styleable ids spanning 4883 to 6587, so at most 642 of those 1705 numbers are in
     * use. The fields from styleableId4883 through styleableId6578 rise strictly in value. The
     * fields after that follow no order, and many of them land inside gaps of the rising run, so
     * checking whether a value is already taken means searching the whole class. Because the class
     * is static, it is reached as ResourceIds.StyleableAttrs without an instance of the outer
     * class, and final stops anyone from subclassing it.
     */
    public static final class StyleableAttrs {

        /**
         * The smallest styleable value in the class; the lowest value declared after the sorted
         * run is 4895, so nothing sits below 4883. Because the initialiser is a literal, the field
         * is a constant expression and can serve as a case label in a switch over styleable ids.
         * Two labels with equal values in one switch are a compile error, which is one place where
         * a value shared by two fields would surface.
         */
        @StyleableRes
        public static final int styleableId4883 = 4883;
        @StyleableRes
        public static final int styleableId4885 = 4885;
        @StyleableRes
        public static final int styleableId4887 = 4887;
        @StyleableRes
        public static final int styleableId4888 = 4888;
        @StyleableRes
        public static final int styleableId4891 = 4891;
        /**
         * The rising run jumps here from 4892 to styleableId4900. styleableId4895 and
         * styleableId4896, both declared after the run, take two of the numbers in that gap.
         * Worked check for a proposed new value of 4895: scanning only the sorted run finds no
         * match, yet the value is already held further down, so the scan has to continue to the
         * end of the class.
         */
        @StyleableRes
        public static final int styleableId4892 = 4892;
        @StyleableRes
        public static final int styleableId4900 = 4900;
        /**
         * Between styleableId4900 and this 4909, the fields declared after the sorted run supply
         * 4903, 4906 and 4908. Past this value, 4910 sits between it and styleableId4913, and 4914
         * sits between 4913 and styleableId4928. Merged, the stretch reads 4900, 4903, 4906, 4908,
         * 4909, 4910, 4913, 4914, 4928.
         */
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
        /**
         * This 4944 and styleableId4949 bracket 4947 and 4948. Both are declared at the far end of
         * the class, and 4947 is its very last field. Declaration order therefore says nothing
         * about neighbouring values: two ids one apart in value can be hundreds of declarations
         * apart.
         */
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
        /**
         * The sorted run goes from 5078 straight to this 5087. The numbers 5079, 5080, 5084 and
         * 5085 all come from the unordered fields after the run, so once both parts are merged the
         * sequence is 5078, 5079, 5080, 5084, 5085, 5087. Merging both parts and sorting them is
         * how to see which numbers in a stretch are still unused.
         */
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
        /**
         * The next value in the sorted run is 5204. styleableId5202 and styleableId5203, declared
         * one after the other in the unordered part, hold both numbers in between, so the stretch
         * from 5201 to 5204 has no unused value left.
         */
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
        /**
         * Java requires the field names in a class to differ but places no limit on their values,
         * so a field with a new name and an existing value compiles without any complaint from
         * javac. As long as a new field is named after its value in the same way as this one, a
         * repeated value produces a repeated name, such as a second styleableId5342, and javac
         * rejects that.
         */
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
        /**
         * Only 5426 lies between this value and styleableId5427, and that field is declared
         * further down. Between 5427 and styleableId5433, the later fields supply 5428, 5430 and
         * 5432. The stretch therefore alternates between the two parts: 5425 run, 5426 later, 5427
         * run, 5428, 5430 and 5432 later, 5433 run.
         */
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
        /**
         * Between this 5460 and styleableId5472, the sorted run has a gap of eleven numbers.
         * Fields declared after the run hold 5463, 5464, 5465 and 5466 inside it, each at a
         * different place in the unordered part, so none of those four can be found by looking
         * near this field.
         */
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
        /**
         * Reading a constant variable like this one from another class does not initialise
         * StyleableAttrs at run time, because the reader's bytecode holds the number 5568 itself
         * rather than a field access. Only code that reaches the field reflectively goes through
         * the class, and it reads the value as declared here.
         */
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
        /**
         * A clear case of the two parts interleaving. The sorted run holds 5745, 5748, 5750 and
         * 5752, while the unordered part holds 5747, 5749 and 5751. Merged, the numbers alternate
         * run, later, run, later, run, later, run from 5745 to 5752.
         */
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
        /**
         * In the sorted run this 6002 follows 5998 and precedes styleableId6006. Fields from the
         * unordered part add 6000 below it and 6003 just above, so the merged stretch is 5998,
         * 6000, 6002, 6003, 6006.
         */
        @StyleableRes
        public static final int styleableId6002 = 6002;
        @StyleableRes
        public static final int styleableId6006 = 6006;
        @StyleableRes
        public static final int styleableId6008 = 6008;
        /**
         * From here up to styleableId6042, the unordered part supplies 6026, 6029, 6033, 6035,
         * 6037 and 6038 between the run's 6027, 6028, 6030 and 6034. Merged, the stretch is 6020,
         * 6026, 6027, 6028, 6029, 6030, 6033, 6034, 6035, 6037, 6038, 6042, with six of its twelve
         * values coming from outside the run.
         */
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
        /**
         * The digits in this name repeat the value, 6104. If the value is ever changed, keeping
         * the old name would leave the name stating a number the field no longer holds. Renaming
         * it instead makes javac report every source file that still uses the old name, and
         * editing those files forces them to be recompiled with the new number.
         */
        @StyleableRes
        public static final int styleableId6104 = 6104;
        @StyleableRes
        public static final int styleableId6111 = 6111;
        @StyleableRes
        public static final int styleableId6116 = 6116;
        @StyleableRes
        public static final int styleableId6131 = 6131;
        /**
         * The sorted run steps from 6136 to styleableId6143. The unordered part holds 6137, 6138
         * and 6139 in that gap, declared at three separate places, so the lower half of the gap is
         * taken even though the run shows none of it.
         */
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
        /**
         * The neighbourhood of this 6321 is split across both parts. The run holds 6314, then
         * 6321, then 6342, while the unordered part holds 6318, 6319 and 6320 below it and 6322,
         * 6324 and 6326 above it. Merged, the stretch reads 6314, 6318, 6319, 6320, 6321, 6322,
         * 6324, 6326, 6342.
         */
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
        /**
         * None of the styleable values is zero or negative; the lowest is 4883. That keeps every
         * id distinct from 0, which Android resource APIs use to mean no resource
         * (Resources.ID_NULL), so a default-initialised int field can never be mistaken for one of
         * these ids.
         */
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
         * This ends the rising run, but it is not the largest value in the class: styleableId6580
         * and styleableId6587 are declared later. Taking this value plus one as the next free id
         * would give 6579, which is below the class maximum. The maximum across the whole class
         * plus one is 6588.
         */
        @StyleableRes
        public static final int styleableId6578 = 6578;
        /**
         * This field begins the part of the class that follows no numeric order. Its value 5450
         * comes straight after 6578 and sits between styleableId5449 and styleableId5451 of the
         * sorted run. Source position has no effect on any value, and
         * java.lang.Class.getDeclaredFields returns fields in no guaranteed order, so no code may
         * rely on where a field is declared.
         */
        @StyleableRes
        public static final int styleableId5450 = 5450;
        /**
         * The value 5097 falls in the gap between styleableId5089 and styleableId5102 of the
         * sorted run. Tracing a lookup for 5097 through the run alone finds nothing between those
         * two entries, which shows why the run cannot answer on its own whether a value is taken.
         */
        @StyleableRes
        public static final int styleableId5097 = 5097;
        /**
         * Together with styleableId5474 and styleableId5478, declared elsewhere after the sorted
         * run, this field interleaves with the run's 5472, 5477 and 5479. Merged, the stretch is
         * 5472, 5474, 5476, 5477, 5478, 5479, so every second number from 5472 on comes from the
         * unordered part.
         */
        @StyleableRes
        public static final int styleableId5476 = 5476;
        @StyleableRes
        public static final int styleableId5749 = 5749;
        /**
         * The sorted run jumps from 6266 to styleableId6294, a step of 28. The unordered part
         * holds 6270, 6280 and this 6289 inside that step, spread across three distant
         * declarations.
         */
        @StyleableRes
        public static final int styleableId6289 = 6289;
        /**
         * Sits between styleableId4913 and styleableId4928 of the sorted run, one above the lower
         * neighbour. It is an example of a value adjacent to a run entry that still has to be
         * looked for outside the run.
         */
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
        /**
         * Like every field here, its literal 4903 is copied into each class compiled against it.
         * If this value is changed and only this file is rebuilt, those classes keep 4903 while
         * reflection on this field returns the new number. Rebuilding every class that uses the
         * field keeps the two in step.
         */
        @StyleableRes
        public static final int styleableId4903 = 4903;
        @StyleableRes
        public static final int styleableId5539 = 5539;
        @StyleableRes
        public static final int styleableId5490 = 5490;
        /**
         * The sorted run goes from 6082 to styleableId6087. This 6085 and styleableId6086,
         * declared apart in the unordered part, fill two of the four numbers in that gap.
         */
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
        /**
         * A constant expression such as this field can be the value of an int element in an
         * annotation, because Java requires annotation element values to be constants. A field
         * assigned at run time could not be used there. Keeping the initialiser a plain literal
         * preserves that property.
         */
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
        /**
         * This 6137, together with styleableId6138 and styleableId6139, lies between
         * styleableId6136 and styleableId6143 of the sorted run. The three are declared in three
         * different places, so each has to be found separately when checking that range.
         */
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
        /**
         * The sorted run holds 5343, 5347 and 5355. From the unordered part, 5344 sits between the
         * first two, and 5349, 5350 and 5351 sit between 5347 and 5355. Merged: 5343, 5344, 5347,
         * 5349, 5350, 5351, 5355.
         */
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
        /**
         * Between styleableId6094 and styleableId6103 of the sorted run, the unordered part holds
         * 6095, this 6096 and 6101. The merged stretch is 6094, 6095, 6096, 6101, 6103.
         */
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
        /**
         * The largest value in the whole file. It lies nine above the last entry of the sorted
         * run, 6578, and the only other value above that run's end is styleableId6580.
         */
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
        /**
         * One of the two values above the end of the sorted run. Anything that assumes the run's
         * last entry, 6578, is the ceiling of this class is wrong by this field and by
         * styleableId6587.
         */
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
        /**
         * Falls between styleableId5596 and styleableId5604 of the sorted run. styleableId5597,
         * also from the unordered part, sits in the same gap, giving 5596, 5597, 5601, 5604 when
         * merged.
         */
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
        /**
         * Between styleableId6236 and styleableId6249 of the sorted run, the unordered part holds
         * 6239, this 6246 and 6247. The run's gap of thirteen numbers therefore holds three values
         * it does not show.
         */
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
        /**
         * Sits between styleableId6060 and styleableId6066, one below the upper neighbour. Even a
         * value next to a run entry can come from the unordered part, so nearness to the run
         * proves nothing about where a value is declared.
         */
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
        /**
         * Falls between styleableId5370 and styleableId5375 of the sorted run, one below the upper
         * neighbour.
         */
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
        /**
         * Between styleableId6468 and styleableId6481 of the sorted run, the unordered part holds
         * 6469 and this 6478.
         */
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
        /**
         * The last field of the class. New fields appended here leave the rising run untouched. A
         * field inserted inside the run has to keep the values there rising, or the run stops
         * being sorted.
         */
        @StyleableRes
        public static final int styleableId4947 = 4947;
    }



    /**
     * Holds 334 drawable ids from 2803 to 3136, listed in no numeric order. That span contains
     * exactly 334 numbers, so if no two fields share a value, each number in it is used once and
     * the first free value above is 3137. The doc comment inside the class body attaches to
     * drawable2835, the field right after it, rather than to this class.
     */
    public static final class Drawable2 {
        /**
         * Drawable resource ids.
         */
        @DrawableRes
        public static final int drawable2835 = 2835;
        /**
         * The values from 3071 to 3075 are scattered: 3071 is declared here, 3074 three fields
         * later, 3073 further on, and 3072 and 3075 further still. Numeric neighbours cannot be
         * found by looking at nearby declarations in this class.
         */
        @DrawableRes
        public static final int drawable3071 = 3071;
        @DrawableRes
        public static final int drawable3121 = 3121;
        @DrawableRes
        public static final int drawable2834 = 2834;
        @DrawableRes
        public static final int drawable3074 = 3074;
        @DrawableRes
        public static final int drawable2916 = 2916;
        @DrawableRes
        public static final int drawable2907 = 2907;
        @DrawableRes
        public static final int drawable3062 = 3062;
        @DrawableRes
        public static final int drawable2869 = 2869;
        @DrawableRes
        public static final int drawable2873 = 2873;
        @DrawableRes
        public static final int drawable2839 = 2839;
        @DrawableRes
        public static final int drawable2966 = 2966;
        @DrawableRes
        public static final int drawable2850 = 2850;
        @DrawableRes
        public static final int drawable3040 = 3040;
        @DrawableRes
        public static final int drawable2821 = 2821;
        @DrawableRes
        public static final int drawable2986 = 2986;
        @DrawableRes
        public static final int drawable2935 = 2935;
        @DrawableRes
        public static final int drawable3130 = 3130;
        @DrawableRes
        public static final int drawable3111 = 3111;
        @DrawableRes
        public static final int drawable3100 = 3100;
        @DrawableRes
        public static final int drawable3114 = 3114;
        @DrawableRes
        public static final int drawable3068 = 3068;
        @DrawableRes
        public static final int drawable3073 = 3073;
        @DrawableRes
        public static final int drawable2847 = 2847;
        @DrawableRes
        public static final int drawable2860 = 2860;
        @DrawableRes
        public static final int drawable2953 = 2953;
        @DrawableRes
        public static final int drawable2961 = 2961;
        @DrawableRes
        public static final int drawable2954 = 2954;
        @DrawableRes
        public static final int drawable3026 = 3026;
        @DrawableRes
        public static final int drawable2858 = 2858;
        @DrawableRes
        public static final int drawable2845 = 2845;
        @DrawableRes
        public static final int drawable2874 = 2874;
        @DrawableRes
        public static final int drawable3091 = 3091;
        @DrawableRes
        public static final int drawable2992 = 2992;
        @DrawableRes
        public static final int drawable3082 = 3082;
        @DrawableRes
        public static final int drawable2919 = 2919;
        @DrawableRes
        public static final int drawable3017 = 3017;
        @DrawableRes
        public static final int drawable3085 = 3085;
        @DrawableRes
        public static final int drawable2993 = 2993;
        @DrawableRes
        public static final int drawable3104 = 3104;
        @DrawableRes
        public static final int drawable2922 = 2922;
        @DrawableRes
        public static final int drawable3083 = 3083;
        @DrawableRes
        public static final int drawable3105 = 3105;
        @DrawableRes
        public static final int drawable2817 = 2817;
        @DrawableRes
        public static final int drawable3061 = 3061;
        @DrawableRes
        public static final int drawable3045 = 3045;
        @DrawableRes
        public static final int drawable2944 = 2944;
        @DrawableRes
        public static final int drawable3094 = 3094;
        @DrawableRes
        public static final int drawable3079 = 3079;
        @DrawableRes
        public static final int drawable2842 = 2842;
        @DrawableRes
        public static final int drawable3112 = 3112;
        @DrawableRes
        public static final int drawable3055 = 3055;
        @DrawableRes
        public static final int drawable3034 = 3034;
        @DrawableRes
        public static final int drawable3072 = 3072;
        @DrawableRes
        public static final int drawable2815 = 2815;
        @DrawableRes
        public static final int drawable3031 = 3031;
        @DrawableRes
        public static final int drawable2813 = 2813;
        @DrawableRes
        public static final int drawable2955 = 2955;
        /**
         * The largest drawable value. The values just below it are spread out: 3130, 3131, 3132,
         * 3133, 3134 and 3135 each sit at a different point in the class.
         */
        @DrawableRes
        public static final int drawable3136 = 3136;
        @DrawableRes
        public static final int drawable2827 = 2827;
        @DrawableRes
        public static final int drawable2924 = 2924;
        @DrawableRes
        public static final int drawable2864 = 2864;
        @DrawableRes
        public static final int drawable2822 = 2822;
        @DrawableRes
        public static final int drawable2998 = 2998;
        @DrawableRes
        public static final int drawable2877 = 2877;
        @DrawableRes
        public static final int drawable2974 = 2974;
        @DrawableRes
        public static final int drawable2942 = 2942;
        @DrawableRes
        public static final int drawable2917 = 2917;
        @DrawableRes
        public static final int drawable2892 = 2892;
        @DrawableRes
        public static final int drawable3042 = 3042;
        @DrawableRes
        public static final int drawable2920 = 2920;
        @DrawableRes
        public static final int drawable3075 = 3075;
        @DrawableRes
        public static final int drawable2865 = 2865;
        /**
         * One of the top drawable values. Merged with drawable3131, drawable3132, drawable3134,
         * drawable3135 and drawable3136, it forms the upper edge of the range, though no two of
         * them are declared next to each other.
         */
        @DrawableRes
        public static final int drawable3133 = 3133;
        @DrawableRes
        public static final int drawable2894 = 2894;
        @DrawableRes
        public static final int drawable3110 = 3110;
        @DrawableRes
        public static final int drawable2931 = 2931;
        @DrawableRes
        public static final int drawable2820 = 2820;
        @DrawableRes
        public static final int drawable2977 = 2977;
        @DrawableRes
        public static final int drawable3051 = 3051;
        @DrawableRes
        public static final int drawable3070 = 3070;
        @DrawableRes
        public static final int drawable3039 = 3039;
        @DrawableRes
        public static final int drawable3009 = 3009;
        @DrawableRes
        public static final int drawable2868 = 2868;
        @DrawableRes
        public static final int drawable2824 = 2824;
        @DrawableRes
        public static final int drawable2921 = 2921;
        @DrawableRes
        public static final int drawable3129 = 3129;
        @DrawableRes
        public static final int drawable2960 = 2960;
        @DrawableRes
        public static final int drawable2809 = 2809;
        @DrawableRes
        public static final int drawable2881 = 2881;
        @DrawableRes
        public static final int drawable2958 = 2958;
        @DrawableRes
        public static final int drawable3013 = 3013;
        @DrawableRes
        public static final int drawable3131 = 3131;
        @DrawableRes
        public static final int drawable3098 = 3098;
        @DrawableRes
        public static final int drawable3050 = 3050;
        @DrawableRes
        public static final int drawable2891 = 2891;
        @DrawableRes
        public static final int drawable2883 = 2883;
        @DrawableRes
        public static final int drawable2828 = 2828;
        @DrawableRes
        public static final int drawable2861 = 2861;
        @DrawableRes
        public static final int drawable2804 = 2804;
        @DrawableRes
        public static final int drawable2985 = 2985;
        @DrawableRes
        public static final int drawable2816 = 2816;
        @DrawableRes
        public static final int drawable2968 = 2968;
        @DrawableRes
        public static final int drawable2908 = 2908;
        @DrawableRes
        public static final int drawable3021 = 3021;
        @DrawableRes
        public static final int drawable2866 = 2866;
        @DrawableRes
        public static final int drawable3028 = 3028;
        @DrawableRes
        public static final int drawable3018 = 3018;
        @DrawableRes
        public static final int drawable2898 = 2898;
        @DrawableRes
        public static final int drawable2963 = 2963;
        @DrawableRes
        public static final int drawable3087 = 3087;
        @DrawableRes
        public static final int drawable2848 = 2848;
        @DrawableRes
        public static final int drawable3014 = 3014;
        @DrawableRes
        public static final int drawable3004 = 3004;
        @DrawableRes
        public static final int drawable3066 = 3066;
        @DrawableRes
        public static final int drawable2915 = 2915;
        @DrawableRes
        public static final int drawable2965 = 2965;
        @DrawableRes
        public static final int drawable2830 = 2830;
        @DrawableRes
        public static final int drawable2889 = 2889;
        @DrawableRes
        public static final int drawable3036 = 3036;
        @DrawableRes
        public static final int drawable2984 = 2984;
        @DrawableRes
        public static final int drawable2925 = 2925;
        @DrawableRes
        public static final int drawable2978 = 2978;
        @DrawableRes
        public static final int drawable2994 = 2994;
        @DrawableRes
        public static final int drawable2901 = 2901;
        @DrawableRes
        public static final int drawable3044 = 3044;
        @DrawableRes
        public static final int drawable2987 = 2987;
        @DrawableRes
        public static final int drawable3030 = 3030;
        @DrawableRes
        public static final int drawable2879 = 2879;
        @DrawableRes
        public static final int drawable2943 = 2943;
        @DrawableRes
        public static final int drawable3097 = 3097;
        @DrawableRes
        public static final int drawable2983 = 2983;
        @DrawableRes
        public static final int drawable2807 = 2807;
        @DrawableRes
        public static final int drawable3037 = 3037;
        @DrawableRes
        public static final int drawable2905 = 2905;
        @DrawableRes
        public static final int drawable3067 = 3067;
        @DrawableRes
        public static final int drawable3006 = 3006;
        @DrawableRes
        public static final int drawable3081 = 3081;
        @DrawableRes
        public static final int drawable3109 = 3109;
        @DrawableRes
        public static final int drawable3106 = 3106;
        @DrawableRes
        public static final int drawable2838 = 2838;
        @DrawableRes
        public static final int drawable3123 = 3123;
        @DrawableRes
        public static final int drawable2973 = 2973;
        @DrawableRes
        public static final int drawable3027 = 3027;
        @DrawableRes
        public static final int drawable3095 = 3095;
        @DrawableRes
        public static final int drawable2897 = 2897;
        @DrawableRes
        public static final int drawable2946 = 2946;
        @DrawableRes
        public static final int drawable3065 = 3065;
        @DrawableRes
        public static final int drawable2895 = 2895;
        @DrawableRes
        public static final int drawable3022 = 3022;
        @DrawableRes
        public static final int drawable2805 = 2805;
        @DrawableRes
        public static final int drawable3019 = 3019;
        @DrawableRes
        public static final int drawable2899 = 2899;
        @DrawableRes
        public static final int drawable2888 = 2888;
        @DrawableRes
        public static final int drawable2959 = 2959;
        @DrawableRes
        public static final int drawable2967 = 2967;
        @DrawableRes
        public static final int drawable2937 = 2937;
        @DrawableRes
        public static final int drawable3016 = 3016;
        @DrawableRes
        public static final int drawable2911 = 2911;
        @DrawableRes
        public static final int drawable2999 = 2999;
        @DrawableRes
        public static final int drawable3035 = 3035;
        @DrawableRes
        public static final int drawable3024 = 3024;
        @DrawableRes
        public static final int drawable3080 = 3080;
        @DrawableRes
        public static final int drawable2886 = 2886;
        @DrawableRes
        public static final int drawable3115 = 3115;
        @DrawableRes
        public static final int drawable2852 = 2852;
        @DrawableRes
        public static final int drawable3117 = 3117;
        @DrawableRes
        public static final int drawable2849 = 2849;
        @DrawableRes
        public static final int drawable2979 = 2979;
        @DrawableRes
        public static final int drawable3088 = 3088;
        @DrawableRes
        public static final int drawable2914 = 2914;
        @DrawableRes
        public static final int drawable2825 = 2825;
        @DrawableRes
        public static final int drawable3089 = 3089;
        @DrawableRes
        public static final int drawable2945 = 2945;
        @DrawableRes
        public static final int drawable3076 = 3076;
        @DrawableRes
        public static final int drawable2949 = 2949;
        @DrawableRes
        public static final int drawable2951 = 2951;
        @DrawableRes
        public static final int drawable3128 = 3128;
        @DrawableRes
        public static final int drawable2932 = 2932;
        @DrawableRes
        public static final int drawable3048 = 3048;
        @DrawableRes
        public static final int drawable2859 = 2859;
        @DrawableRes
        public static final int drawable3033 = 3033;
        @DrawableRes
        public static final int drawable2962 = 2962;
        @DrawableRes
        public static final int drawable3015 = 3015;
        @DrawableRes
        public static final int drawable2841 = 2841;
        @DrawableRes
        public static final int drawable2844 = 2844;
        @DrawableRes
        public static final int drawable2981 = 2981;
        @DrawableRes
        public static final int drawable3122 = 3122;
        @DrawableRes
        public static final int drawable2909 = 2909;
        @DrawableRes
        public static final int drawable3108 = 3108;
        @DrawableRes
        public static final int drawable3043 = 3043;
        @DrawableRes
        public static final int drawable2991 = 2991;
        @DrawableRes
        public static final int drawable2811 = 2811;
        @DrawableRes
        public static final int drawable2926 = 2926;
        @DrawableRes
        public static final int drawable2810 = 2810;
        @DrawableRes
        public static final int drawable2896 = 2896;
        @DrawableRes
        public static final int drawable3060 = 3060;
        @DrawableRes
        public static final int drawable3001 = 3001;
        /**
         * Because the three groups do not overlap in value, a raw number identifies its group at
         * once. For example, 3000 lies above the dimen ceiling of 2801 and below the styleable
         * floor of 4883, so among these fields it can only be drawable3000.
         */
        @DrawableRes
        public static final int drawable2995 = 2995;
        @DrawableRes
        public static final int drawable2808 = 2808;
        @DrawableRes
        public static final int drawable3010 = 3010;
        @DrawableRes
        public static final int drawable3102 = 3102;
        @DrawableRes
        public static final int drawable2890 = 2890;
        @DrawableRes
        public static final int drawable2940 = 2940;
        @DrawableRes
        public static final int drawable3025 = 3025;
        @DrawableRes
        public static final int drawable2823 = 2823;
        @DrawableRes
        public static final int drawable3127 = 3127;
        @DrawableRes
        public static final int drawable2930 = 2930;
        @DrawableRes
        public static final int drawable2872 = 2872;
        @DrawableRes
        public static final int drawable2862 = 2862;
        @DrawableRes
        public static final int drawable2903 = 2903;
        @DrawableRes
        public static final int drawable2836 = 2836;
        @DrawableRes
        public static final int drawable3099 = 3099;
        @DrawableRes
        public static final int drawable3132 = 3132;
        @DrawableRes
        public static final int drawable2856 = 2856;
        @DrawableRes
        public static final int drawable2927 = 2927;
        @DrawableRes
        public static final int drawable3041 = 3041;
        @DrawableRes
        public static final int drawable3047 = 3047;
        @DrawableRes
        public static final int drawable2832 = 2832;
        @DrawableRes
        public static final int drawable2910 = 2910;
        @DrawableRes
        public static final int drawable3054 = 3054;
        @DrawableRes
        public static final int drawable2875 = 2875;
        @DrawableRes
        public static final int drawable3029 = 3029;
        @DrawableRes
        public static final int drawable2964 = 2964;
        @DrawableRes
        public static final int drawable3090 = 3090;
        @DrawableRes
        public static final int drawable3011 = 3011;
        @DrawableRes
        public static final int drawable2884 = 2884;
        @DrawableRes
        public static final int drawable2982 = 2982;
        @DrawableRes
        public static final int drawable2882 = 2882;
        @DrawableRes
        public static final int drawable2851 = 2851;
        @DrawableRes
        public static final int drawable2880 = 2880;
        @DrawableRes
        public static final int drawable3124 = 3124;
        @DrawableRes
        public static final int drawable3103 = 3103;
        @DrawableRes
        public static final int drawable2957 = 2957;
        @DrawableRes
        public static final int drawable3096 = 3096;
        @DrawableRes
        public static final int drawable2806 = 2806;
        @DrawableRes
        public static final int drawable2913 = 2913;
        @DrawableRes
        public static final int drawable2929 = 2929;
        @DrawableRes
        public static final int drawable2854 = 2854;
        @DrawableRes
        public static final int drawable2938 = 2938;
        @DrawableRes
        public static final int drawable2885 = 2885;
        @DrawableRes
        public static final int drawable2956 = 2956;
        @DrawableRes
        public static final int drawable2933 = 2933;
        @DrawableRes
        public static final int drawable3052 = 3052;
        @DrawableRes
        public static final int drawable3012 = 3012;
        @DrawableRes
        public static final int drawable2867 = 2867;
        @DrawableRes
        public static final int drawable2814 = 2814;
        @DrawableRes
        public static final int drawable2947 = 2947;
        @DrawableRes
        public static final int drawable2950 = 2950;
        @DrawableRes
        public static final int drawable3063 = 3063;
        @DrawableRes
        public static final int drawable3107 = 3107;
        @DrawableRes
        public static final int drawable3084 = 3084;
        @DrawableRes
        public static final int drawable3057 = 3057;
        @DrawableRes
        public static final int drawable2980 = 2980;
        @DrawableRes
        public static final int drawable2939 = 2939;
        @DrawableRes
        public static final int drawable3077 = 3077;
        @DrawableRes
        public static final int drawable3020 = 3020;
        @DrawableRes
        public static final int drawable2837 = 2837;
        @DrawableRes
        public static final int drawable3058 = 3058;
        @DrawableRes
        public static final int drawable2826 = 2826;
        @DrawableRes
        public static final int drawable3049 = 3049;
        @DrawableRes
        public static final int drawable2831 = 2831;
        @DrawableRes
        public static final int drawable2941 = 2941;
        @DrawableRes
        public static final int drawable2952 = 2952;
        @DrawableRes
        public static final int drawable3038 = 3038;
        @DrawableRes
        public static final int drawable2989 = 2989;
        @DrawableRes
        public static final int drawable2833 = 2833;
        @DrawableRes
        public static final int drawable3007 = 3007;
        @DrawableRes
        public static final int drawable2948 = 2948;
        /**
         * This 3125 and the next field, drawable3126, happen to be both adjacent in source and
         * consecutive in value. Their other neighbours, 3124 and 3127, are declared far away, so
         * the pairing is a matter of placement and implies no grouping.
         */
        @DrawableRes
        public static final int drawable3125 = 3125;
        @DrawableRes
        public static final int drawable3126 = 3126;
        @DrawableRes
        public static final int drawable3032 = 3032;
        @DrawableRes
        public static final int drawable2975 = 2975;
        @DrawableRes
        public static final int drawable2936 = 2936;
        @DrawableRes
        public static final int drawable2971 = 2971;
        @DrawableRes
        public static final int drawable2818 = 2818;
        @DrawableRes
        public static final int drawable2893 = 2893;
        @DrawableRes
        public static final int drawable3101 = 3101;
        @DrawableRes
        public static final int drawable3053 = 3053;
        /**
         * This 3002 is followed directly by drawable3003, while 3000, 3001 and 3004 are declared
         * elsewhere in the class.
         */
        @DrawableRes
        public static final int drawable3002 = 3002;
        @DrawableRes
        public static final int drawable3003 = 3003;
        @DrawableRes
        public static final int drawable2878 = 2878;
        @DrawableRes
        public static final int drawable3059 = 3059;
        @DrawableRes
        public static final int drawable3008 = 3008;
        @DrawableRes
        public static final int drawable3092 = 3092;
        @DrawableRes
        public static final int drawable2928 = 2928;
        @DrawableRes
        public static final int drawable3135 = 3135;
        @DrawableRes
        public static final int drawable2912 = 2912;
        @DrawableRes
        public static final int drawable2902 = 2902;
        @DrawableRes
        public static final int drawable3056 = 3056;
        @DrawableRes
        public static final int drawable2969 = 2969;
        @DrawableRes
        public static final int drawable3134 = 3134;
        @DrawableRes
        public static final int drawable2829 = 2829;
        @DrawableRes
        public static final int drawable2996 = 2996;
        @DrawableRes
        public static final int drawable2819 = 2819;
        @DrawableRes
        public static final int drawable2855 = 2855;
        @DrawableRes
        public static final int drawable2876 = 2876;
        @DrawableRes
        public static final int drawable3118 = 3118;
        @DrawableRes
        public static final int drawable2846 = 2846;
        @DrawableRes
        public static final int drawable3000 = 3000;
        @DrawableRes
        public static final int drawable2906 = 2906;
        @DrawableRes
        public static final int drawable3113 = 3113;
        @DrawableRes
        public static final int drawable3069 = 3069;
        @DrawableRes
        public static final int drawable2871 = 2871;
        @DrawableRes
        public static final int drawable3078 = 3078;
        @DrawableRes
        public static final int drawable2990 = 2990;
        @DrawableRes
        public static final int drawable2988 = 2988;
        @DrawableRes
        public static final int drawable2857 = 2857;
        @DrawableRes
        public static final int drawable2887 = 2887;
        @DrawableRes
        public static final int drawable3116 = 3116;
        @DrawableRes
        public static final int drawable2904 = 2904;
        @DrawableRes
        public static final int drawable2853 = 2853;
        @DrawableRes
        public static final int drawable2976 = 2976;
        @DrawableRes
        public static final int drawable2934 = 2934;
        @DrawableRes
        public static final int drawable2870 = 2870;
        @DrawableRes
        public static final int drawable3086 = 3086;
        @DrawableRes
        public static final int drawable2972 = 2972;
        @DrawableRes
        public static final int drawable3064 = 3064;
        @DrawableRes
        public static final int drawable2923 = 2923;
        @DrawableRes
        public static final int drawable2863 = 2863;
        @DrawableRes
        public static final int drawable2843 = 2843;
        @DrawableRes
        public static final int drawable3119 = 3119;
        @DrawableRes
        public static final int drawable3093 = 3093;
        @DrawableRes
        public static final int drawable2918 = 2918;
        @DrawableRes
        public static final int drawable2900 = 2900;
        /**
         * The smallest drawable value, two above the largest dimen value, 2801. The number 2802
         * therefore belongs to no field in this file. A new dimen id above 2802, or a new drawable
         * id below it, would make the two groups overlap.
         */
        @DrawableRes
        public static final int drawable2803 = 2803;
        @DrawableRes
        public static final int drawable3046 = 3046;
        @DrawableRes
        public static final int drawable3120 = 3120;
        @DrawableRes
        public static final int drawable3023 = 3023;
        @DrawableRes
        public static final int drawable2997 = 2997;
        @DrawableRes
        public static final int drawable2970 = 2970;
        @DrawableRes
        public static final int drawable2840 = 2840;
        @DrawableRes
        public static final int drawable3005 = 3005;
        /**
         * The last drawable field. Its value sits between drawable2811 and drawable2813, both
         * declared much earlier, so the final declaration marks neither end of the range.
         */
        @DrawableRes
        public static final int drawable2812 = 2812;
    }


    /**
     * Holds 334 dimension ids from 1456 to 2801, in no numeric order. That span covers 1346
     * numbers, so at most 334 of them are used here. The blank lines between entries carry no
     * meaning.
     */
    public static final class DimenIds {

        /**
         * The first field declared in this class. It is neither the smallest nor the largest
         * value, and dimen2327 is declared far below it, so scanning from the top gives no
         * ordering to rely on.
         */
        @DimenRes
        public static final int dimen2325 = 2325;

        /**
         * The smallest value in the file. Every drawable and styleable id lies above it, and no
         * field anywhere holds 0 or a negative number.
         */
        @DimenRes
        public static final int dimen1456 = 1456;

        @DimenRes
        public static final int dimen1484 = 1484;

        @DimenRes
        public static final int dimen1931 = 1931;

        /**
         * Part of the run 1719 to 1724, which is scattered across the class: 1719 near the end,
         * 1720 here, 1721 late, 1722 in the early middle, 1723 close below this field and 1724
         * late. Checking whether a value near 1720 is free needs the whole class.
         */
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

        /**
         * Merged with dimen2421 and dimen2422, both declared much later, this field completes the
         * run 2421, 2422, 2423.
         */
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

        /**
         * Sits in the cluster 2504, 2505, 2506, 2507, 2509, 2510, 2511, 2512, whose members are
         * declared at eight separate places in the class.
         */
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

        /**
         * Part of a tight low cluster: 1469, 1470 and 1471 are held by three fields declared far
         * apart, and 1462, 1464 and 1466 lie just below them.
         */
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

        /**
         * Forms the run 2691, 2692, 2693 together with dimen2691 and dimen2693. dimen2695 and
         * dimen2696 lie just above, each declared elsewhere.
         */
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

        /**
         * The largest dimen value. Nearby values 2794, 2797 and 2798 are declared at other points
         * in the class, none of them next to this field.
         */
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

        /**
         * Falls near dimen2194 and dimen2196, declared at two distant points, so the stretch 2194,
         * 2196, 2198 spans most of the class.
         */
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

        /**
         * The three nested classes use distinct name prefixes, styleableId, drawable and dimen, so
         * static imports of all three at once cannot bring in two members with the same simple
         * name.
         */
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

        /**
         * Merged with dimen2373, dimen2375 and dimen2377, declared elsewhere, this gives the
         * stretch 2372, 2373, 2375, 2377.
         */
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
         * The last field of the class, with a value in the lower middle of the range. dimen2100,
         * dimen2104, dimen2118 and dimen2122 lie close to it in value, each declared at a
         * different point earlier in the class.
         */
        @DimenRes
        public static final int dimen2113 = 2113;
    }
}
