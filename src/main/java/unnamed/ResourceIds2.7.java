package unnamed;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;

/**
 * Holds plain int constants grouped by resource kind in the nested classes. Each field is static
 * final with a literal initializer, so it is a compile-time constant that Java copies into every
 * class using it. After a value changes, every user must be recompiled, or it keeps the old
 * number. The four groups use separate ranges: ResourceIds up to 3753, IntegerIds 3755 to 3782,
 * LayoutIds 3783 to 3984, PluralsIds 3985. So no number appears in two groups.
 */
public final class ResourceIds2 {

    /**
     * Has one constant, which sits one above the highest LayoutIds value. A new entry here needs a
     * number outside every other group's range, or two constants of different kinds would share a
     * value.
     */
    public static final class PluralsIds {
        /**
         * The androidx annotation has no effect at run time. It lets lint warn when this int is
         * passed where another resource kind is expected, so it should stay with the field.
         */
        @PluralsRes
        public static final int pluralsRes3985 = 3985;
    }

    /**
     * Declaration order carries no meaning here. The entries are unsorted, and each constant
     * stands alone. Every field name ends in its own value, for example layoutRes3815 = 3815.
     * Changing a number without renaming the field breaks that match, and lookups that go by name
     * would point at the wrong value.
     */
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

    /**
     * Covers 3755 to 3782 with no overlap with the other groups. As with LayoutIds, the field name
     * ends in the value, and the order does not matter.
     */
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

    /**
     * This nested class is named ResourceIds, inside ResourceIds2. Code outside refers to it as
     * ResourceIds2.ResourceIds. Its values fall between 3143 and 3753 and are not consecutive, so
     * unused numbers in that range are not reserved by anything here. They also all sit below the
     * IntegerIds range.
     */
    public static final class ResourceIds {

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

}
