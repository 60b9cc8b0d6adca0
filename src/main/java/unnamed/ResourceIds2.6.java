package unnamed;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

/**
 * Holds compile-time int constants only, split by resource kind into two nested classes. Every
 * field is static final with a literal initializer, so javac inlines each value into the classes
 * that read it. Changing a number here has no effect on callers compiled earlier until they are
 * rebuilt too.
 */
public final class ResourceIds2 {
  /**
   * Style constants. Every value lies between 4131 and 4879 inclusive, above the highest string
   * value. Keeping the two ranges apart means no number in this file stands for both kinds.
   */
  public static final class StyleIds {
    /**
     * The annotation is checked only at build time by Android lint, which flags an int passed
     * where a different resource kind is expected. It has no effect at run time, and the field
     * stays a plain int.
     */
    @StyleRes
    public static final int styleRes4142 = 4142;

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
     * This is the highest style value. A new style entry above it does not collide with anything
     * in this file.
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
     * This is the lowest style value, one above the highest string value of 4130. A style below
     * 4131 would fall inside the string range.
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

    /**
     * Fields are not sorted by value, and their order has no effect on any value. Append new
     * entries anywhere, but keep each name's numeric suffix equal to its own value, as every
     * existing field does.
     */
    @StyleRes
    public static final int styleRes4140 = 4140;
  }

  /**
   * String constants. Every value lies between 3986 and 4130 inclusive, entirely below the style
   * range. Because each name ends in its own value, and names within a class are unique, no two
   * constants in this class share a value.
   */
  public static final class StringIds {
    /**
     * Same build-time-only check as the style fields. Lint reports this id when it is passed to a
     * parameter marked for another resource kind, such as a style.
     */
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

    /**
     * This is the highest string value. The next number up, 4131, is already taken by a style.
     * Growing this range upward would collide with the style range unless that range moves too.
     */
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
     * This is the lowest string value. The range has room below 3986 without touching the styles.
     */
    @StringRes
    public static final int stringRes3986 = 3986;

    @StringRes
    public static final int stringRes4023 = 4023;

    @StringRes
    public static final int stringRes3995 = 3995;
  }
}
