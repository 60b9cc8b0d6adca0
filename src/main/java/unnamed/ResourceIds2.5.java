package unnamed;
import androidx.annotation.StyleRes;

/**
 * Holder for int constants only. It has no fields or methods of its own, so nothing here runs at
 * load time apart from assigning the nested constants.
 */
public final class ResourceIds2 {

    /**
     * Style identifiers, each declared as a public static final int with a literal value. Java
     * treats these as compile-time constants and copies the literal into every class that reads
     * them, so changing a value here only takes effect in callers after they are recompiled too.
     */
    public static final class StyleIds {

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
        public static final int styleRes4142 = 4142;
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
        /**
         * The list ends here without a count or a lookup table, so adding or removing a constant
         * means editing only its own annotation and declaration.
         */
        @StyleRes
        public static final int styleRes4514 = 4514;
    }

}
