package unnamed;
import androidx.annotation.IdRes;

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
}
