package unnamed;
import androidx.annotation.IdRes;
import androidx.annotation.AttrRes;

public final class R {

    public static final class ResourceIds {
        @IdRes
        public final static int idRes3143 = 3143;

        @IdRes
        public final static int resId3682 = 3682;
        @IdRes
        public final static int resId3284 = 3284;
        @IdRes
        public final static int resId3625 = 3625;
        @IdRes
        public final static int resId3612 = 3612;
        @IdRes
        public final static int resId3397 = 3397;
        @IdRes
        public final static int resId3441 = 3441;
        @IdRes
        public final static int resId3574 = 3574;
        @IdRes
        public final static int resId3418 = 3418;
        @IdRes
        public final static int resId3391 = 3391;
        @IdRes
        public final static int resId3684 = 3684;
        @IdRes
        public final static int resId3314 = 3314;
        @IdRes
        public final static int resId3717 = 3717;
        @IdRes
        public final static int resId3513 = 3513;
        @IdRes
        public final static int resId3503 = 3503;
        @IdRes
        public final static int resId3475 = 3475;
        @IdRes
        public final static int resId3273 = 3273;
        @IdRes
        public final static int resId3520 = 3520;
        @IdRes
        public final static int resId3597 = 3597;
        @IdRes
        public final static int resId3411 = 3411;
        @IdRes
        public final static int resId3707 = 3707;
        @IdRes
        public final static int resId3354 = 3354;
        @IdRes
        public final static int resId3733 = 3733;
        @IdRes
        public final static int resId3171 = 3171;
        @IdRes
        public final static int resId3392 = 3392;
        @IdRes
        public final static int resId3662 = 3662;
        @IdRes
        public final static int resId3160 = 3160;
        @IdRes
        public final static int resId3747 = 3747;
        @IdRes
        public final static int resId3508 = 3508;
        @IdRes
        public final static int resId3383 = 3383;
        @IdRes
        public final static int resId3519 = 3519;
        @IdRes
        public final static int resId3626 = 3626;
        @IdRes
        public final static int resId3165 = 3165;
        @IdRes
        public final static int resId3275 = 3275;
        @IdRes
        public final static int resId3286 = 3286;
        @IdRes
        public final static int resId3722 = 3722;
        @IdRes
        public final static int resId3372 = 3372;
        @IdRes
        public final static int resId3323 = 3323;
        @IdRes
        public final static int resId3167 = 3167;
        @IdRes
        public final static int resId3683 = 3683;
        @IdRes
        public final static int resId3646 = 3646;
        @IdRes
        public final static int resId3341 = 3341;
        @IdRes
        public final static int resId3282 = 3282;
        @IdRes
        public final static int resId3459 = 3459;
        @IdRes
        public final static int resId3460 = 3460;
        @IdRes
        public final static int resId3366 = 3366;
        @IdRes
        public final static int resId3547 = 3547;
        @IdRes
        public final static int resId3309 = 3309;
        @IdRes
        public final static int resId3270 = 3270;
        @IdRes
        public final static int resId3678 = 3678;
        @IdRes
        public final static int resId3735 = 3735;
        @IdRes
        public final static int resId3573 = 3573;
        @IdRes
        public final static int resId3305 = 3305;
        @IdRes
        public final static int resId3152 = 3152;
        @IdRes
        public final static int resId3227 = 3227;
        @IdRes
        public final static int resId3435 = 3435;
        @IdRes
        public final static int resId3537 = 3537;
        @IdRes
        public final static int resId3387 = 3387;
        @IdRes
        public final static int resId3484 = 3484;
        @IdRes
        public final static int resId3524 = 3524;
        @IdRes
        public final static int resId3601 = 3601;
        @IdRes
        public final static int resId3489 = 3489;
        @IdRes
        public final static int resId3720 = 3720;
        @IdRes
        public final static int resId3685 = 3685;
        @IdRes
        public final static int resId3336 = 3336;
        @IdRes
        public final static int resId3337 = 3337;
        @IdRes
        public final static int resId3739 = 3739;
        @IdRes
        public final static int resId3692 = 3692;
        @IdRes
        public final static int resId3710 = 3710;
        @IdRes
        public final static int resId3212 = 3212;
        @IdRes
        public final static int resId3393 = 3393;
        @IdRes
        public final static int resId3689 = 3689;
        @IdRes
        public final static int resId3342 = 3342;
        @IdRes
        public final static int resId3426 = 3426;
        @IdRes
        public final static int resId3623 = 3623;
        @IdRes
        public final static int resId3262 = 3262;
        @IdRes
        public final static int resId3469 = 3469;
        @IdRes
        public final static int resId3540 = 3540;
        @IdRes
        public final static int resId3567 = 3567;
        @IdRes
        public final static int resId3246 = 3246;
        @IdRes
        public final static int resId3687 = 3687;
        @IdRes
        public final static int resId3595 = 3595;
        @IdRes
        public final static int resId3608 = 3608;
        @IdRes
        public final static int resId3236 = 3236;
        @IdRes
        public final static int resId3723 = 3723;
        @IdRes
        public final static int resId3667 = 3667;
        @IdRes
        public final static int resId3390 = 3390;
        @IdRes
        public final static int resId3303 = 3303;
        @IdRes
        public final static int resId3563 = 3563;
        @IdRes
        public final static int resId3748 = 3748;
        @IdRes
        public final static int resId3695 = 3695;
        @IdRes
        public final static int resId3468 = 3468;
        @IdRes
        public final static int resId3483 = 3483;
        @IdRes
        public final static int resId3163 = 3163;
        @IdRes
        public final static int resId3647 = 3647;
        @IdRes
        public final static int resId3330 = 3330;
        @IdRes
        public final static int resId3153 = 3153;
        @IdRes
        public final static int resId3621 = 3621;
        @IdRes
        public final static int resId3189 = 3189;
        @IdRes
        public final static int resId3581 = 3581;
        @IdRes
        public final static int resId3210 = 3210;
        @IdRes
        public final static int resId3561 = 3561;
        @IdRes
        public final static int resId3741 = 3741;
        @IdRes
        public final static int resId3510 = 3510;
        @IdRes
        public final static int resId3642 = 3642;
        @IdRes
        public final static int resId3721 = 3721;
        @IdRes
        public final static int resId3452 = 3452;
        @IdRes
        public final static int resId3576 = 3576;
        @IdRes
        public final static int resId3711 = 3711;
        @IdRes
        public final static int resId3180 = 3180;
        @IdRes
        public final static int resId3334 = 3334;
        @IdRes
        public final static int resId3644 = 3644;
        @IdRes
        public final static int resId3240 = 3240;
        @IdRes
        public final static int resId3447 = 3447;
        @IdRes
        public final static int resId3589 = 3589;
        @IdRes
        public final static int resId3403 = 3403;
        @IdRes
        public final static int resId3205 = 3205;
        @IdRes
        public final static int resId3412 = 3412;
        @IdRes
        public final static int resId3631 = 3631;
        @IdRes
        public final static int resId3607 = 3607;
        @IdRes
        public final static int resId3324 = 3324;
        @IdRes
        public final static int resId3731 = 3731;
        @IdRes
        public final static int resId3606 = 3606;
        @IdRes
        public final static int resId3471 = 3471;
        @IdRes
        public final static int resId3322 = 3322;
        @IdRes
        public final static int resId3191 = 3191;
        @IdRes
        public final static int resId3221 = 3221;
        @IdRes
        public final static int resId3693 = 3693;
        @IdRes
        public final static int resId3450 = 3450;
        @IdRes
        public final static int resId3238 = 3238;
        @IdRes
        public final static int resId3187 = 3187;
        @IdRes
        public final static int resId3310 = 3310;
        @IdRes
        public final static int resId3268 = 3268;
        @IdRes
        public final static int resId3204 = 3204;
        @IdRes
        public final static int resId3637 = 3637;
        @IdRes
        public final static int resId3738 = 3738;
        @IdRes
        public final static int resId3732 = 3732;
        @IdRes
        public final static int resId3420 = 3420;
        @IdRes
        public final static int resId3743 = 3743;
        @IdRes
        public final static int resId3542 = 3542;
        @IdRes
        public final static int resId3306 = 3306;
        @IdRes
        public final static int resId3398 = 3398;
        @IdRes
        public final static int resId3257 = 3257;
        @IdRes
        public final static int resId3197 = 3197;
        @IdRes
        public final static int resId3177 = 3177;
        @IdRes
        public final static int resId3580 = 3580;
        @IdRes
        public final static int resId3557 = 3557;
        @IdRes
        public final static int resId3453 = 3453;
        @IdRes
        public final static int resId3529 = 3529;
        @IdRes
        public final static int resId3427 = 3427;
        @IdRes
        public final static int resId3479 = 3479;
        @IdRes
        public final static int resId3523 = 3523;
        @IdRes
        public final static int resId3527 = 3527;
        @IdRes
        public final static int resId3252 = 3252;
        @IdRes
        public final static int resId3555 = 3555;
        @IdRes
        public final static int resId3575 = 3575;
        @IdRes
        public final static int resId3498 = 3498;
        @IdRes
        public final static int resId3594 = 3594;
        @IdRes
        public final static int resId3234 = 3234;
        @IdRes
        public final static int resId3137 = 3137;
        @IdRes
        public final static int resId3474 = 3474;
        @IdRes
        public final static int resId3380 = 3380;
        @IdRes
        public final static int resId3454 = 3454;
        @IdRes
        public final static int resId3754 = 3754;
        @IdRes
        public final static int resId3591 = 3591;
        @IdRes
        public final static int resId3481 = 3481;
        @IdRes
        public final static int resId3694 = 3694;
        @IdRes
        public final static int resId3661 = 3661;
        @IdRes
        public final static int resId3357 = 3357;
        @IdRes
        public final static int resId3331 = 3331;
        @IdRes
        public final static int resId3304 = 3304;
        @IdRes
        public final static int resId3725 = 3725;
        @IdRes
        public final static int resId3674 = 3674;
        @IdRes
        public final static int resId3715 = 3715;
        @IdRes
        public final static int resId3174 = 3174;
        @IdRes
        public final static int resId3339 = 3339;
        @IdRes
        public final static int resId3665 = 3665;
        @IdRes
        public final static int resId3146 = 3146;
    }

    /** Attribute resource ids. */
    public static final class AttrIds {

        @AttrRes
        public static final int attrId46 = 46;

        @AttrRes
        public static final int attrId918 = 918;

        @AttrRes
        public static final int attrId398 = 398;

        @AttrRes
        public static final int attrId145 = 145;

        @AttrRes
        public static final int attrId78 = 78;

        @AttrRes
        public static final int attrId798 = 798;

        @AttrRes
        public static final int attrId451 = 451;

        @AttrRes
        public static final int attrId341 = 341;

        @AttrRes
        public static final int attrId1133 = 1133;

        @AttrRes
        public static final int attrId547 = 547;

        @AttrRes
        public static final int attrId374 = 374;

        @AttrRes
        public static final int attrId741 = 741;

        @AttrRes
        public static final int attrId558 = 558;

        @AttrRes
        public static final int attrId876 = 876;

        @AttrRes
        public static final int attrId98 = 98;

        @AttrRes
        public static final int attrId844 = 844;

        @AttrRes
        public static final int attrId922 = 922;

        @AttrRes
        public static final int attrId413 = 413;

        @AttrRes
        public static final int attrId169 = 169;

        @AttrRes
        public static final int attrId1111 = 1111;

        @AttrRes
        public static final int attrId283 = 283;

        @AttrRes
        public static final int attrId616 = 616;

        @AttrRes
        public static final int attrId289 = 289;

        @AttrRes
        public static final int attrId74 = 74;

        @AttrRes
        public static final int attrId152 = 152;

        @AttrRes
        public static final int attrId296 = 296;

        @AttrRes
        public static final int attrId836 = 836;

        @AttrRes
        public static final int attrId940 = 940;

        @AttrRes
        public static final int attrId117 = 117;

        @AttrRes
        public static final int attrId612 = 612;

        @AttrRes
        public static final int attrId271 = 271;

        @AttrRes
        public static final int attrId913 = 913;

        @AttrRes
        public static final int attrId1153 = 1153;

        @AttrRes
        public static final int attrId206 = 206;

        @AttrRes
        public static final int attrId936 = 936;

        @AttrRes
        public static final int attrId743 = 743;

        @AttrRes
        public static final int attrId396 = 396;

        @AttrRes
        public static final int attrId698 = 698;

        @AttrRes
        public static final int attrId1030 = 1030;

        @AttrRes
        public static final int attrId1001 = 1001;

        @AttrRes
        public static final int attrId588 = 588;

        @AttrRes
        public static final int attrId332 = 332;

        @AttrRes
        public static final int attrId609 = 609;

        @AttrRes
        public static final int attrId253 = 253;

        @AttrRes
        public static final int attrId1012 = 1012;

        @AttrRes
        public static final int attrId476 = 476;

        @AttrRes
        public static final int attrId542 = 542;

        @AttrRes
        public static final int attrId409 = 409;

        @AttrRes
        public static final int attrId126 = 126;

        @AttrRes
        public static final int attrId929 = 929;

        @AttrRes
        public static final int attrId224 = 224;

        @AttrRes
        public static final int attrId124 = 124;

        @AttrRes
        public static final int attrId532 = 532;

        @AttrRes
        public static final int attrId93 = 93;

        @AttrRes
        public static final int attrId660 = 660;

        @AttrRes
        public static final int attrId549 = 549;

        @AttrRes
        public static final int attrId564 = 564;

        @AttrRes
        public static final int attrId1101 = 1101;

        @AttrRes
        public static final int attrId122 = 122;

        @AttrRes
        public static final int attrId755 = 755;

        @AttrRes
        public static final int attrId366 = 366;

        @AttrRes
        public static final int attrId1062 = 1062;

        @AttrRes
        public static final int attrId727 = 727;

        @AttrRes
        public static final int attrId957 = 957;

        @AttrRes
        public static final int attrId345 = 345;

        @AttrRes
        public static final int attrId199 = 199;

        @AttrRes
        public static final int attrId1066 = 1066;

        @AttrRes
        public static final int attrId338 = 338;

        @AttrRes
        public static final int attrId851 = 851;

        @AttrRes
        public static final int attrId685 = 685;

        @AttrRes
        public static final int attrId584 = 584;

        @AttrRes
        public static final int attrId48 = 48;

        @AttrRes
        public static final int attrId155 = 155;

        @AttrRes
        public static final int attrId1034 = 1034;

        @AttrRes
        public static final int attrId171 = 171;

        @AttrRes
        public static final int attrId568 = 568;

        @AttrRes
        public static final int attrId1117 = 1117;

        @AttrRes
        public static final int attrId96 = 96;

        @AttrRes
        public static final int attrId608 = 608;

        @AttrRes
        public static final int attrId452 = 452;

        @AttrRes
        public static final int attrId825 = 825;

        @AttrRes
        public static final int attrId611 = 611;

        @AttrRes
        public static final int attrId669 = 669;

        @AttrRes
        public static final int attrId180 = 180;

        @AttrRes
        public static final int attrId923 = 923;

        @AttrRes
        public static final int attrId127 = 127;

        @AttrRes
        public static final int attrId198 = 198;

        @AttrRes
        public static final int attrId500 = 500;

        @AttrRes
        public static final int attrId571 = 571;

        @AttrRes
        public static final int attrId1128 = 1128;

        @AttrRes
        public static final int attrId175 = 175;

        @AttrRes
        public static final int attrId512 = 512;

        @AttrRes
        public static final int attrId928 = 928;

        @AttrRes
        public static final int attrId761 = 761;

        @AttrRes
        public static final int attrId294 = 294;

        @AttrRes
        public static final int attrId852 = 852;

        @AttrRes
        public static final int attrId254 = 254;

        @AttrRes
        public static final int attrId839 = 839;

        @AttrRes
        public static final int attrId903 = 903;

        @AttrRes
        public static final int attrId938 = 938;

        @AttrRes
        public static final int attrId109 = 109;

        @AttrRes
        public static final int attrId742 = 742;

        @AttrRes
        public static final int attrId487 = 487;

        @AttrRes
        public static final int attrId56 = 56;

        @AttrRes
        public static final int attrId598 = 598;

        @AttrRes
        public static final int attrId1085 = 1085;

        @AttrRes
        public static final int attrId189 = 189;

        @AttrRes
        public static final int attrId590 = 590;

        @AttrRes
        public static final int attrId192 = 192;

        @AttrRes
        public static final int attrId955 = 955;

        @AttrRes
        public static final int attrId777 = 777;

        @AttrRes
        public static final int attrId769 = 769;

        @AttrRes
        public static final int attrId717 = 717;

        @AttrRes
        public static final int attrId871 = 871;

        @AttrRes
        public static final int attrId533 = 533;

        @AttrRes
        public static final int attrId520 = 520;

        @AttrRes
        public static final int attrId305 = 305;

        @AttrRes
        public static final int attrId349 = 349;

        @AttrRes
        public static final int attrId482 = 482;

        @AttrRes
        public static final int attrId326 = 326;

        @AttrRes
        public static final int attrId299 = 299;

        @AttrRes
        public static final int attrId1005 = 1005;

        @AttrRes
        public static final int attrId592 = 592;

        @AttrRes
        public static final int attrId222 = 222;

        @AttrRes
        public static final int attrId625 = 625;

        @AttrRes
        public static final int attrId910 = 910;

        @AttrRes
        public static final int attrId421 = 421;

        @AttrRes
        public static final int attrId411 = 411;

        @AttrRes
        public static final int attrId383 = 383;

        @AttrRes
        public static final int attrId181 = 181;

        @AttrRes
        public static final int attrId428 = 428;

        @AttrRes
        public static final int attrId505 = 505;

        @AttrRes
        public static final int attrId721 = 721;

        @AttrRes
        public static final int attrId917 = 917;

        @AttrRes
        public static final int attrId319 = 319;

        @AttrRes
        public static final int attrId863 = 863;

        @AttrRes
        public static final int attrId615 = 615;

        @AttrRes
        public static final int attrId262 = 262;

        @AttrRes
        public static final int attrId641 = 641;

        @AttrRes
        public static final int attrId914 = 914;

        @AttrRes
        public static final int attrId79 = 79;

        @AttrRes
        public static final int attrId689 = 689;

        @AttrRes
        public static final int attrId300 = 300;

        @AttrRes
        public static final int attrId570 = 570;

        @AttrRes
        public static final int attrId819 = 819;

        @AttrRes
        public static final int attrId68 = 68;

        @AttrRes
        public static final int attrId704 = 704;

        @AttrRes
        public static final int attrId655 = 655;

        @AttrRes
        public static final int attrId416 = 416;

        @AttrRes
        public static final int attrId291 = 291;

        @AttrRes
        public static final int attrId427 = 427;

        @AttrRes
        public static final int attrId534 = 534;

        @AttrRes
        public static final int attrId1037 = 1037;

        @AttrRes
        public static final int attrId73 = 73;

        @AttrRes
        public static final int attrId1002 = 1002;

        @AttrRes
        public static final int attrId183 = 183;

        @AttrRes
        public static final int attrId194 = 194;

        @AttrRes
        public static final int attrId1132 = 1132;

        @AttrRes
        public static final int attrId799 = 799;

        @AttrRes
        public static final int attrId630 = 630;

        @AttrRes
        public static final int attrId912 = 912;

        @AttrRes
        public static final int attrId838 = 838;

        @AttrRes
        public static final int attrId280 = 280;

        @AttrRes
        public static final int attrId231 = 231;

        @AttrRes
        public static final int attrId75 = 75;

        @AttrRes
        public static final int attrId591 = 591;

        @AttrRes
        public static final int attrId958 = 958;

        @AttrRes
        public static final int attrId885 = 885;

        @AttrRes
        public static final int attrId554 = 554;

        @AttrRes
        public static final int attrId249 = 249;

        @AttrRes
        public static final int attrId679 = 679;

        @AttrRes
        public static final int attrId190 = 190;

        @AttrRes
        public static final int attrId367 = 367;

        @AttrRes
        public static final int attrId368 = 368;

        @AttrRes
        public static final int attrId744 = 744;

        @AttrRes
        public static final int attrId274 = 274;

        @AttrRes
        public static final int attrId455 = 455;

        @AttrRes
        public static final int attrId217 = 217;

        @AttrRes
        public static final int attrId178 = 178;

        @AttrRes
        public static final int attrId762 = 762;

        @AttrRes
        public static final int attrId586 = 586;

        @AttrRes
        public static final int attrId643 = 643;

        @AttrRes
        public static final int attrId481 = 481;

        @AttrRes
        public static final int attrId1031 = 1031;

        @AttrRes
        public static final int attrId793 = 793;

        @AttrRes
        public static final int attrId213 = 213;

        @AttrRes
        public static final int attrId60 = 60;

        @AttrRes
        public static final int attrId1018 = 1018;

        @AttrRes
        public static final int attrId878 = 878;

        @AttrRes
        public static final int attrId1137 = 1137;

        @AttrRes
        public static final int attrId135 = 135;

        @AttrRes
        public static final int attrId1123 = 1123;

        @AttrRes
        public static final int attrId933 = 933;

        @AttrRes
        public static final int attrId343 = 343;

        @AttrRes
        public static final int attrId949 = 949;

        @AttrRes
        public static final int attrId753 = 753;

        @AttrRes
        public static final int attrId445 = 445;

        @AttrRes
        public static final int attrId295 = 295;

        @AttrRes
        public static final int attrId996 = 996;

        @AttrRes
        public static final int attrId1115 = 1115;

        @AttrRes
        public static final int attrId736 = 736;

        @AttrRes
        public static final int attrId392 = 392;

        @AttrRes
        public static final int attrId432 = 432;

        @AttrRes
        public static final int attrId909 = 909;

        @AttrRes
        public static final int attrId707 = 707;

        @AttrRes
        public static final int attrId397 = 397;

        @AttrRes
        public static final int attrId628 = 628;

        @AttrRes
        public static final int attrId593 = 593;

        @AttrRes
        public static final int attrId728 = 728;

        @AttrRes
        public static final int attrId1028 = 1028;

        @AttrRes
        public static final int attrId244 = 244;

        @AttrRes
        public static final int attrId245 = 245;

        @AttrRes
        public static final int attrId647 = 647;

        @AttrRes
        public static final int attrId722 = 722;

        @AttrRes
        public static final int attrId600 = 600;

        @AttrRes
        public static final int attrId879 = 879;

        @AttrRes
        public static final int attrId808 = 808;

        @AttrRes
        public static final int attrId942 = 942;

        @AttrRes
        public static final int attrId790 = 790;

        @AttrRes
        public static final int attrId618 = 618;

        @AttrRes
        public static final int attrId120 = 120;

        @AttrRes
        public static final int attrId301 = 301;

        @AttrRes
        public static final int attrId964 = 964;

        @AttrRes
        public static final int attrId597 = 597;

        @AttrRes
        public static final int attrId250 = 250;

        @AttrRes
        public static final int attrId334 = 334;

        @AttrRes
        public static final int attrId531 = 531;

        @AttrRes
        public static final int attrId170 = 170;

        @AttrRes
        public static final int attrId811 = 811;

        @AttrRes
        public static final int attrId663 = 663;

        @AttrRes
        public static final int attrId377 = 377;

        @AttrRes
        public static final int attrId448 = 448;

        @AttrRes
        public static final int attrId475 = 475;

        @AttrRes
        public static final int attrId154 = 154;

        @AttrRes
        public static final int attrId595 = 595;

        @AttrRes
        public static final int attrId995 = 995;

        @AttrRes
        public static final int attrId503 = 503;

        @AttrRes
        public static final int attrId516 = 516;

        @AttrRes
        public static final int attrId842 = 842;

        @AttrRes
        public static final int attrId971 = 971;

        @AttrRes
        public static final int attrId144 = 144;

        @AttrRes
        public static final int attrId992 = 992;

        @AttrRes
        public static final int attrId941 = 941;

        @AttrRes
        public static final int attrId631 = 631;

        @AttrRes
        public static final int attrId1004 = 1004;

        @AttrRes
        public static final int attrId1108 = 1108;

        @AttrRes
        public static final int attrId987 = 987;

        @AttrRes
        public static final int attrId575 = 575;

        @AttrRes
        public static final int attrId794 = 794;

        @AttrRes
        public static final int attrId1006 = 1006;

        @AttrRes
        public static final int attrId298 = 298;

        @AttrRes
        public static final int attrId211 = 211;

        @AttrRes
        public static final int attrId471 = 471;

        @AttrRes
        public static final int attrId656 = 656;

        @AttrRes
        public static final int attrId766 = 766;

        @AttrRes
        public static final int attrId973 = 973;

        @AttrRes
        public static final int attrId681 = 681;

        @AttrRes
        public static final int attrId684 = 684;

        @AttrRes
        public static final int attrId886 = 886;

        @AttrRes
        public static final int attrId603 = 603;

        @AttrRes
        public static final int attrId376 = 376;

        @AttrRes
        public static final int attrId391 = 391;

        @AttrRes
        public static final int attrId882 = 882;

        @AttrRes
        public static final int attrId1143 = 1143;

        @AttrRes
        public static final int attrId713 = 713;

        @AttrRes
        public static final int attrId71 = 71;

        @AttrRes
        public static final int attrId896 = 896;

        @AttrRes
        public static final int attrId555 = 555;

        @AttrRes
        public static final int attrId1020 = 1020;

        @AttrRes
        public static final int attrId738 = 738;

        @AttrRes
        public static final int attrId238 = 238;

        @AttrRes
        public static final int attrId849 = 849;

        @AttrRes
        public static final int attrId939 = 939;

        @AttrRes
        public static final int attrId1136 = 1136;

        @AttrRes
        public static final int attrId61 = 61;

        @AttrRes
        public static final int attrId529 = 529;

        @AttrRes
        public static final int attrId97 = 97;

        @AttrRes
        public static final int attrId1043 = 1043;

        @AttrRes
        public static final int attrId489 = 489;

        @AttrRes
        public static final int attrId1096 = 1096;

        @AttrRes
        public static final int attrId118 = 118;

        @AttrRes
        public static final int attrId469 = 469;

        @AttrRes
        public static final int attrId1142 = 1142;

        @AttrRes
        public static final int attrId972 = 972;

        @AttrRes
        public static final int attrId649 = 649;

        @AttrRes
        public static final int attrId725 = 725;

        @AttrRes
        public static final int attrId418 = 418;

        @AttrRes
        public static final int attrId550 = 550;

        @AttrRes
        public static final int attrId629 = 629;

        @AttrRes
        public static final int attrId916 = 916;

        @AttrRes
        public static final int attrId360 = 360;

        @AttrRes
        public static final int attrId1106 = 1106;

        @AttrRes
        public static final int attrId484 = 484;

        @AttrRes
        public static final int attrId619 = 619;

        @AttrRes
        public static final int attrId673 = 673;

        @AttrRes
        public static final int attrId88 = 88;

        @AttrRes
        public static final int attrId242 = 242;

        @AttrRes
        public static final int attrId552 = 552;

        @AttrRes
        public static final int attrId702 = 702;

        @AttrRes
        public static final int attrId148 = 148;

        @AttrRes
        public static final int attrId806 = 806;

        @AttrRes
        public static final int attrId355 = 355;

        @AttrRes
        public static final int attrId866 = 866;

        @AttrRes
        public static final int attrId497 = 497;

        @AttrRes
        public static final int attrId1148 = 1148;

        @AttrRes
        public static final int attrId676 = 676;

        @AttrRes
        public static final int attrId311 = 311;

        @AttrRes
        public static final int attrId113 = 113;

        @AttrRes
        public static final int attrId1053 = 1053;

        @AttrRes
        public static final int attrId320 = 320;

        @AttrRes
        public static final int attrId845 = 845;

        @AttrRes
        public static final int attrId539 = 539;

        @AttrRes
        public static final int attrId515 = 515;

        @AttrRes
        public static final int attrId232 = 232;

        @AttrRes
        public static final int attrId639 = 639;

        @AttrRes
        public static final int attrId514 = 514;

        @AttrRes
        public static final int attrId379 = 379;

        @AttrRes
        public static final int attrId1060 = 1060;

        @AttrRes
        public static final int attrId1083 = 1083;

        @AttrRes
        public static final int attrId1047 = 1047;

        @AttrRes
        public static final int attrId230 = 230;

        @AttrRes
        public static final int attrId823 = 823;

        @AttrRes
        public static final int attrId758 = 758;

        @AttrRes
        public static final int attrId99 = 99;

        @AttrRes
        public static final int attrId772 = 772;

        @AttrRes
        public static final int attrId129 = 129;

        @AttrRes
        public static final int attrId601 = 601;

        @AttrRes
        public static final int attrId792 = 792;

        @AttrRes
        public static final int attrId1130 = 1130;

        @AttrRes
        public static final int attrId358 = 358;

        @AttrRes
        public static final int attrId948 = 948;

        @AttrRes
        public static final int attrId726 = 726;

        @AttrRes
        public static final int attrId146 = 146;

        @AttrRes
        public static final int attrId95 = 95;

        @AttrRes
        public static final int attrId218 = 218;

        @AttrRes
        public static final int attrId757 = 757;

        @AttrRes
        public static final int attrId1011 = 1011;

        @AttrRes
        public static final int attrId1145 = 1145;

        @AttrRes
        public static final int attrId759 = 759;

        @AttrRes
        public static final int attrId176 = 176;

        @AttrRes
        public static final int attrId112 = 112;

        @AttrRes
        public static final int attrId807 = 807;

        @AttrRes
        public static final int attrId545 = 545;

        @AttrRes
        public static final int attrId646 = 646;

        @AttrRes
        public static final int attrId696 = 696;
    }
}
