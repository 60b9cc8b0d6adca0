package unnamed;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holds two groups of int resource ids as compile-time constants. Code that reads them as constant
 * expressions keeps the value it was built with until it is rebuilt, so changing a number here
 * also requires rebuilding every class that uses it. Because they are constants, they can also
 * appear in switch case labels and annotation values.
 */
public final class ResourceIds2 {

    /**
     * Every style id in this group lies between 4132 and 4877, so the group ends just below the
     * first value in StyleableAttrs at 4880. Declaration order is not sorted, and new entries can
     * go anywhere. If you add a number, keep it below 4880, or the two groups' ranges will
     * overlap.
     */
    public static final class StyleIds {
        /**
         * This entry's name starts with styleRes rather than styleId, unlike every other entry
         * here. A search on the styleId prefix will not find it. Its value, 4142, is still within
         * the 4132 to 4877 range the group keeps.
         */
        @StyleRes public static final int styleRes4142         = 4142;
        /**
         * Each name ends in the same digits as its value, for example styleId4163 holds 4163. If a
         * value changes, rename the field to match. Otherwise the name and the number disagree,
         * and callers that pick an entry by its name get a different id than the name shows.
         */
        @StyleRes public static final int styleId4163          = 4163;
        @StyleRes public static final int styleId4610          = 4610;
        @StyleRes public static final int styleId4399          = 4399;
        @StyleRes public static final int styleId4544          = 4544;
        @StyleRes public static final int styleId4449          = 4449;
        @StyleRes public static final int styleId4162          = 4162;
        @StyleRes public static final int styleId4402          = 4402;
        @StyleRes public static final int styleId4244          = 4244;
        @StyleRes public static final int styleId4235          = 4235;
        @StyleRes public static final int styleId4390          = 4390;
        @StyleRes public static final int styleId4197          = 4197;
        @StyleRes public static final int styleId4783          = 4783;
        @StyleRes public static final int styleId4511          = 4511;
        @StyleRes public static final int styleId4201          = 4201;
        @StyleRes public static final int styleId4167          = 4167;
        @StyleRes public static final int styleId4519          = 4519;
        @StyleRes public static final int styleId4853          = 4853;
        @StyleRes public static final int styleId4294          = 4294;
        @StyleRes public static final int styleId4818          = 4818;
        @StyleRes public static final int styleId4825          = 4825;
        @StyleRes public static final int styleId4494          = 4494;
        @StyleRes public static final int styleId4580          = 4580;
        @StyleRes public static final int styleId4178          = 4178;
        @StyleRes public static final int styleId4368          = 4368;
        @StyleRes public static final int styleId4149          = 4149;
        @StyleRes public static final int styleId4629          = 4629;
        @StyleRes public static final int styleId4314          = 4314;
        @StyleRes public static final int styleId4263          = 4263;
        @StyleRes public static final int styleId4458          = 4458;
        @StyleRes public static final int styleId4439          = 4439;
        @StyleRes public static final int styleId4479          = 4479;
        @StyleRes public static final int styleId4680          = 4680;
        @StyleRes public static final int styleId4428          = 4428;
        @StyleRes public static final int styleId4685          = 4685;
        @StyleRes public static final int styleId4823          = 4823;
        @StyleRes public static final int styleId4442          = 4442;
        @StyleRes public static final int styleId4548          = 4548;
        @StyleRes public static final int styleId4720          = 4720;
        @StyleRes public static final int styleId4396          = 4396;
        @StyleRes public static final int styleId4664          = 4664;
        @StyleRes public static final int styleId4623          = 4623;
        /**
         * 4877 is the highest value in StyleIds. The gap up to 4880 is the only space left between
         * this group and StyleableAttrs.
         */
        @StyleRes public static final int styleId4877          = 4877;
        @StyleRes public static final int styleId4488          = 4488;
        @StyleRes public static final int styleId4401          = 4401;
        @StyleRes public static final int styleId4175          = 4175;
        @StyleRes public static final int styleId4559          = 4559;
        @StyleRes public static final int styleId4490          = 4490;
        @StyleRes public static final int styleId4188          = 4188;
        @StyleRes public static final int styleId4838          = 4838;
        @StyleRes public static final int styleId4646          = 4646;
        @StyleRes public static final int styleId4480          = 4480;
        @StyleRes public static final int styleId4849          = 4849;
        @StyleRes public static final int styleId4281          = 4281;
        @StyleRes public static final int styleId4289          = 4289;
        @StyleRes public static final int styleId4597          = 4597;
        @StyleRes public static final int styleId4833          = 4833;
        @StyleRes public static final int styleId4690          = 4690;
        @StyleRes public static final int styleId4724          = 4724;
        @StyleRes public static final int styleId4718          = 4718;
        @StyleRes public static final int styleId4282          = 4282;
        @StyleRes public static final int styleId4532          = 4532;
        @StyleRes public static final int styleId4801          = 4801;
        @StyleRes public static final int styleId4354          = 4354;
        @StyleRes public static final int styleId4577          = 4577;
        @StyleRes public static final int styleId4734          = 4734;
        @StyleRes public static final int styleId4186          = 4186;
        @StyleRes public static final int styleId4472          = 4472;
        @StyleRes public static final int styleId4556          = 4556;
        @StyleRes public static final int styleId4760          = 4760;
        @StyleRes public static final int styleId4173          = 4173;
        @StyleRes public static final int styleId4202          = 4202;
        @StyleRes public static final int styleId4757          = 4757;
        @StyleRes public static final int styleId4419          = 4419;
        @StyleRes public static final int styleId4320          = 4320;
        @StyleRes public static final int styleId4873          = 4873;
        @StyleRes public static final int styleId4410          = 4410;
        @StyleRes public static final int styleId4496          = 4496;
        @StyleRes public static final int styleId4603          = 4603;
        @StyleRes public static final int styleId4752          = 4752;
        @StyleRes public static final int styleId4247          = 4247;
        @StyleRes public static final int styleId4761          = 4761;
        @StyleRes public static final int styleId4345          = 4345;
        @StyleRes public static final int styleId4413          = 4413;
        @StyleRes public static final int styleId4321          = 4321;
        @StyleRes public static final int styleId4747          = 4747;
        @StyleRes public static final int styleId4826          = 4826;
        @StyleRes public static final int styleId4432          = 4432;
        @StyleRes public static final int styleId4250          = 4250;
        @StyleRes public static final int styleId4411          = 4411;
        @StyleRes public static final int styleId4433          = 4433;
        @StyleRes public static final int styleId4145          = 4145;
        @StyleRes public static final int styleId4389          = 4389;
        @StyleRes public static final int styleId4373          = 4373;
        @StyleRes public static final int styleId4272          = 4272;
        @StyleRes public static final int styleId4422          = 4422;
        @StyleRes public static final int styleId4407          = 4407;
        @StyleRes public static final int styleId4673          = 4673;
        @StyleRes public static final int styleId4596          = 4596;
        @StyleRes public static final int styleId4170          = 4170;
        @StyleRes public static final int styleId4440          = 4440;
        @StyleRes public static final int styleId4383          = 4383;
        @StyleRes public static final int styleId4362          = 4362;
        @StyleRes public static final int styleId4471          = 4471;
        @StyleRes public static final int styleId4854          = 4854;
        @StyleRes public static final int styleId4868          = 4868;
        @StyleRes public static final int styleId4493          = 4493;
        @StyleRes public static final int styleId4859          = 4859;
        @StyleRes public static final int styleId4797          = 4797;
        @StyleRes public static final int styleId4817          = 4817;
        @StyleRes public static final int styleId4400          = 4400;
        @StyleRes public static final int styleId4564          = 4564;
        @StyleRes public static final int styleId4143          = 4143;
        @StyleRes public static final int styleId4645          = 4645;
        @StyleRes public static final int styleId4359          = 4359;
        @StyleRes public static final int styleId4141          = 4141;
        @StyleRes public static final int styleId4283          = 4283;
        @StyleRes public static final int styleId4464          = 4464;
        @StyleRes public static final int styleId4155          = 4155;
        @StyleRes public static final int styleId4252          = 4252;
        @StyleRes public static final int styleId4192          = 4192;
        @StyleRes public static final int styleId4605          = 4605;
        @StyleRes public static final int styleId4150          = 4150;
        @StyleRes public static final int styleId4326          = 4326;
        @StyleRes public static final int styleId4875          = 4875;
        @StyleRes public static final int styleId4508          = 4508;
        @StyleRes public static final int styleId4831          = 4831;
        @StyleRes public static final int styleId4205          = 4205;
        @StyleRes public static final int styleId4835          = 4835;
        @StyleRes public static final int styleId4738          = 4738;
        @StyleRes public static final int styleId4302          = 4302;
        @StyleRes public static final int styleId4871          = 4871;
        @StyleRes public static final int styleId4270          = 4270;
        @StyleRes public static final int styleId4245          = 4245;
        @StyleRes public static final int styleId4554          = 4554;
        @StyleRes public static final int styleId4220          = 4220;
        @StyleRes public static final int styleId4370          = 4370;
        @StyleRes public static final int styleId4248          = 4248;
        @StyleRes public static final int styleId4662          = 4662;
        @StyleRes public static final int styleId4491          = 4491;
        @StyleRes public static final int styleId4766          = 4766;
        @StyleRes public static final int styleId4599          = 4599;
        @StyleRes public static final int styleId4865          = 4865;
        @StyleRes public static final int styleId4403          = 4403;
        @StyleRes public static final int styleId4530          = 4530;
        @StyleRes public static final int styleId4193          = 4193;
        @StyleRes public static final int styleId4461          = 4461;
        @StyleRes public static final int styleId4653          = 4653;
        @StyleRes public static final int styleId4660          = 4660;
        @StyleRes public static final int styleId4222          = 4222;
        @StyleRes public static final int styleId4438          = 4438;
        @StyleRes public static final int styleId4611          = 4611;
        @StyleRes public static final int styleId4259          = 4259;
        @StyleRes public static final int styleId4779          = 4779;
        @StyleRes public static final int styleId4809          = 4809;
        @StyleRes public static final int styleId4639          = 4639;
        @StyleRes public static final int styleId4866          = 4866;
        @StyleRes public static final int styleId4148          = 4148;
        @StyleRes public static final int styleId4305          = 4305;
        @StyleRes public static final int styleId4379          = 4379;
        @StyleRes public static final int styleId4398          = 4398;
        @StyleRes public static final int styleId4563          = 4563;
        @StyleRes public static final int styleId4367          = 4367;
        @StyleRes public static final int styleId4792          = 4792;
        @StyleRes public static final int styleId4510          = 4510;
        @StyleRes public static final int styleId4609          = 4609;
        @StyleRes public static final int styleId4337          = 4337;
        @StyleRes public static final int styleId4796          = 4796;
        @StyleRes public static final int styleId4196          = 4196;
        @StyleRes public static final int styleId4500          = 4500;
        @StyleRes public static final int styleId4152          = 4152;
        @StyleRes public static final int styleId4527          = 4527;
        @StyleRes public static final int styleId4528          = 4528;
        @StyleRes public static final int styleId4249          = 4249;
        @StyleRes public static final int styleId4457          = 4457;
        @StyleRes public static final int styleId4707          = 4707;
        @StyleRes public static final int styleId4832          = 4832;
        @StyleRes public static final int styleId4288          = 4288;
        @StyleRes public static final int styleId4667          = 4667;
        @StyleRes public static final int styleId4578          = 4578;
        @StyleRes public static final int styleId4137          = 4137;
        @StyleRes public static final int styleId4540          = 4540;
        @StyleRes public static final int styleId4722          = 4722;
        @StyleRes public static final int styleId4816          = 4816;
        @StyleRes public static final int styleId4209          = 4209;
        @StyleRes public static final int styleId4739          = 4739;
        @StyleRes public static final int styleId4787          = 4787;
        @StyleRes public static final int styleId4286          = 4286;
        @StyleRes public static final int styleId4341          = 4341;
        @StyleRes public static final int styleId4459          = 4459;
        @StyleRes public static final int styleId4426          = 4426;
        @StyleRes public static final int styleId4378          = 4378;
        @StyleRes public static final int styleId4647          = 4647;
        @StyleRes public static final int styleId4219          = 4219;
        @StyleRes public static final int styleId4604          = 4604;
        @StyleRes public static final int styleId4211          = 4211;
        @StyleRes public static final int styleId4703          = 4703;
        @StyleRes public static final int styleId4791          = 4791;
        @StyleRes public static final int styleId4498          = 4498;
        @StyleRes public static final int styleId4693          = 4693;
        @StyleRes public static final int styleId4652          = 4652;
        @StyleRes public static final int styleId4850          = 4850;
        @StyleRes public static final int styleId4612          = 4612;
        @StyleRes public static final int styleId4856          = 4856;
        @StyleRes public static final int styleId4552          = 4552;
        @StyleRes public static final int styleId4156          = 4156;
        @StyleRes public static final int styleId4777          = 4777;
        @StyleRes public static final int styleId4189          = 4189;
        /**
         * 4132 is the lowest value in StyleIds. The group's range starts here.
         */
        @StyleRes public static final int styleId4132          = 4132;
        @StyleRes public static final int styleId4754          = 4754;
        @StyleRes public static final int styleId4692          = 4692;
        @StyleRes public static final int styleId4710          = 4710;
        @StyleRes public static final int styleId4608          = 4608;
        @StyleRes public static final int styleId4313          = 4313;
        @StyleRes public static final int styleId4144          = 4144;
        @StyleRes public static final int styleId4565          = 4565;
        @StyleRes public static final int styleId4872          = 4872;
        @StyleRes public static final int styleId4296          = 4296;
        @StyleRes public static final int styleId4236          = 4236;
        @StyleRes public static final int styleId4663          = 4663;
        @StyleRes public static final int styleId4489          = 4489;
        @StyleRes public static final int styleId4520          = 4520;
    }

    /**
     * Unlike StyleIds, this group is declared in strictly ascending order, from 4880 to 6573, so
     * no value repeats. Insert new entries in order to keep that property. Out-of-order entries
     * are not rejected, so the ordering and uniqueness only last while edits respect them.
     */
    public static final class StyleableAttrs {
        @StyleableRes public static final int styleableId4880 = 4880;
        @StyleableRes public static final int styleableId4889 = 4889;
        @StyleableRes public static final int styleableId4892 = 4892;
        @StyleableRes public static final int styleableId4917 = 4917;
        @StyleableRes public static final int styleableId4920 = 4920;
        @StyleableRes public static final int styleableId4940 = 4940;
        @StyleableRes public static final int styleableId4977 = 4977;
        @StyleableRes public static final int styleableId4995 = 4995;
        /**
         * Neighbouring values here are not evenly spaced. Gaps range from 1, as with 5196 and
         * 5197, to 85, as with 5531 and 5616. Nothing in this file derives one value from another,
         * so each entry must be edited on its own.
         */
        @StyleableRes public static final int styleableId5000 = 5000;
        @StyleableRes public static final int styleableId5047 = 5047;
        @StyleableRes public static final int styleableId5049 = 5049;
        @StyleableRes public static final int styleableId5074 = 5074;
        @StyleableRes public static final int styleableId5082 = 5082;
        @StyleableRes public static final int styleableId5100 = 5100;
        @StyleableRes public static final int styleableId5123 = 5123;
        @StyleableRes public static final int styleableId5141 = 5141;
        @StyleableRes public static final int styleableId5163 = 5163;
        @StyleableRes public static final int styleableId5170 = 5170;
        @StyleableRes public static final int styleableId5196 = 5196;
        @StyleableRes public static final int styleableId5197 = 5197;
        @StyleableRes public static final int styleableId5217 = 5217;
        @StyleableRes public static final int styleableId5222 = 5222;
        @StyleableRes public static final int styleableId5224 = 5224;
        @StyleableRes public static final int styleableId5241 = 5241;
        @StyleableRes public static final int styleableId5266 = 5266;
        @StyleableRes public static final int styleableId5270 = 5270;
        @StyleableRes public static final int styleableId5272 = 5272;
        @StyleableRes public static final int styleableId5285 = 5285;
        @StyleableRes public static final int styleableId5298 = 5298;
        @StyleableRes public static final int styleableId5300 = 5300;
        @StyleableRes public static final int styleableId5318 = 5318;
        @StyleableRes public static final int styleableId5323 = 5323;
        @StyleableRes public static final int styleableId5334 = 5334;
        @StyleableRes public static final int styleableId5337 = 5337;
        @StyleableRes public static final int styleableId5380 = 5380;
        @StyleableRes public static final int styleableId5404 = 5404;
        @StyleableRes public static final int styleableId5408 = 5408;
        @StyleableRes public static final int styleableId5417 = 5417;
        @StyleableRes public static final int styleableId5437 = 5437;
        @StyleableRes public static final int styleableId5458 = 5458;
        @StyleableRes public static final int styleableId5468 = 5468;
        @StyleableRes public static final int styleableId5475 = 5475;
        @StyleableRes public static final int styleableId5481 = 5481;
        @StyleableRes public static final int styleableId5486 = 5486;
        @StyleableRes public static final int styleableId5497 = 5497;
        @StyleableRes public static final int styleableId5517 = 5517;
        @StyleableRes public static final int styleableId5527 = 5527;
        @StyleableRes public static final int styleableId5531 = 5531;
        @StyleableRes public static final int styleableId5616 = 5616;
        @StyleableRes public static final int styleableId5632 = 5632;
        @StyleableRes public static final int styleableId5642 = 5642;
        @StyleableRes public static final int styleableId5667 = 5667;
        @StyleableRes public static final int styleableId5692 = 5692;
        @StyleableRes public static final int styleableId5699 = 5699;
        @StyleableRes public static final int styleableId5716 = 5716;
        @StyleableRes public static final int styleableId5741 = 5741;
        @StyleableRes public static final int styleableId5753 = 5753;
        @StyleableRes public static final int styleableId5820 = 5820;
        @StyleableRes public static final int styleableId5821 = 5821;
        @StyleableRes public static final int styleableId5829 = 5829;
        @StyleableRes public static final int styleableId5838 = 5838;
        @StyleableRes public static final int styleableId5854 = 5854;
        @StyleableRes public static final int styleableId5867 = 5867;
        @StyleableRes public static final int styleableId5880 = 5880;
        @StyleableRes public static final int styleableId5885 = 5885;
        @StyleableRes public static final int styleableId5890 = 5890;
        @StyleableRes public static final int styleableId5903 = 5903;
        @StyleableRes public static final int styleableId5905 = 5905;
        @StyleableRes public static final int styleableId5907 = 5907;
        @StyleableRes public static final int styleableId5947 = 5947;
        @StyleableRes public static final int styleableId5951 = 5951;
        @StyleableRes public static final int styleableId5960 = 5960;
        @StyleableRes public static final int styleableId6005 = 6005;
        @StyleableRes public static final int styleableId6009 = 6009;
        @StyleableRes public static final int styleableId6012 = 6012;
        @StyleableRes public static final int styleableId6013 = 6013;
        @StyleableRes public static final int styleableId6055 = 6055;
        @StyleableRes public static final int styleableId6089 = 6089;
        @StyleableRes public static final int styleableId6110 = 6110;
        @StyleableRes public static final int styleableId6118 = 6118;
        @StyleableRes public static final int styleableId6145 = 6145;
        @StyleableRes public static final int styleableId6154 = 6154;
        @StyleableRes public static final int styleableId6182 = 6182;
        @StyleableRes public static final int styleableId6194 = 6194;
        @StyleableRes public static final int styleableId6197 = 6197;
        @StyleableRes public static final int styleableId6223 = 6223;
        @StyleableRes public static final int styleableId6227 = 6227;
        @StyleableRes public static final int styleableId6244 = 6244;
        @StyleableRes public static final int styleableId6252 = 6252;
        @StyleableRes public static final int styleableId6277 = 6277;
        @StyleableRes public static final int styleableId6287 = 6287;
        @StyleableRes public static final int styleableId6311 = 6311;
        @StyleableRes public static final int styleableId6328 = 6328;
        @StyleableRes public static final int styleableId6350 = 6350;
        @StyleableRes public static final int styleableId6392 = 6392;
        @StyleableRes public static final int styleableId6410 = 6410;
        @StyleableRes public static final int styleableId6429 = 6429;
        @StyleableRes public static final int styleableId6437 = 6437;
        @StyleableRes public static final int styleableId6448 = 6448;
        @StyleableRes public static final int styleableId6471 = 6471;
        @StyleableRes public static final int styleableId6475 = 6475;
        @StyleableRes public static final int styleableId6494 = 6494;
        @StyleableRes public static final int styleableId6499 = 6499;
        @StyleableRes public static final int styleableId6533 = 6533;
        @StyleableRes public static final int styleableId6539 = 6539;
        @StyleableRes public static final int styleableId6540 = 6540;
        @StyleableRes public static final int styleableId6564 = 6564;
        @StyleableRes public static final int styleableId6569 = 6569;
        /**
         * 6573 is the highest value in StyleableAttrs. An entry appended below this line needs a
         * larger number to keep the ascending order.
         */
        @StyleableRes public static final int styleableId6573 = 6573;
    }
}
