package unnamed;

import androidx.annotation.AnimRes;
import androidx.annotation.AttrRes;

/**
 * Holds only static final int fields set from literals. They are compile-time constants, so javac
 * copies each value into the classes that use it. After changing a value, recompile every user, or
 * it keeps the old number.
 */
public final class ResourceIds2 {


    /**
     * Values rise strictly and none repeats. Each field name ends with its own value, for example
     * attr45 = 45, so a renumbered field must be renamed with it. The gaps between values, such as
     * 46 to 54, are part of the set. Do not close them.
     */
    public static final class AttrIds {


        @AttrRes
        public static final int attr45 = 45;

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

        @AttrRes
        public static final int attr1125 = 1125;

    }

    /**
     * Values run without gaps from 1 to 44. The lowest value in AttrIds is 45, so no number
     * appears in both classes. The annotations do not check this across classes. An anim45 would
     * share its number with attr45.
     */
    public static final class AnimIds {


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

        @AnimRes
        public static final int anim44 = 44;

    }

}
