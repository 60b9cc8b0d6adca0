package unnamed;
import androidx.annotation.IdRes;

/**
 * Holds view id constants as compile-time int constants. javac copies each value into every class
 * that reads it, so changing a number here does nothing in already-built callers until they are
 * recompiled too.
 */
public final class ResourceIds2 {

  /**
   * The lower-case nested name makes uses read as ResourceIds2.id.account_back. Renaming it breaks
   * every such reference. Each field is a constant expression, so callers can also use it as a
   * switch case label.
   */
  public static final class id {
    @IdRes
    public static final int abc_item_touch_helper_swipe_default_animation_duration=3289;
    @IdRes
    public static final int abc_previous_page=3470;
    @IdRes
    public static final int abc_delete=3161;
    @IdRes
    public static final int abc_item_touch_helper_actionable_view_max_height=3258;
    @IdRes
    public static final int abc_left_item=3198;
    @IdRes
    public static final int abc_text=3611;
    @IdRes
    public static final int abc_copy=3156;
    @IdRes
    public static final int abc_login=3332;
    @IdRes
    public static final int account_action_bar=3514;
    @IdRes
    public static final int abc_member_present=3211;
    @IdRes
    public static final int account_bottom_tab_host=3744;
    @IdRes
    public static final int abc_info=3308;
    @IdRes
    public static final int abc_item_touch_helper_swipe_residualFlagView=3276;
    @IdRes
    public static final int abc_home=3251;
    @IdRes
    public static final int abc_stay_aside=3560;
    @IdRes
    public static final int abc_keyboard=3226;
    @IdRes
    public static final int abc_tabhost_indicatior_big_image=3376;
    @IdRes
    public static final int abc_item_touch_helper_swipe_touch_state=3254;
    @IdRes
    public static final int account_welfare_list=3668;
    @IdRes
    public static final int account_back=3497;
    @IdRes
    public static final int book_magazine_alert=3605;
    @IdRes
    public static final int account_authorized=3409;
    @IdRes
    public static final int account_update=3536;
    @IdRes
    public static final int abc_is_fold=3199;
    @IdRes
    public static final int account_tab3_networkerror_layout=3467;
    @IdRes
    public static final int book_section_authlist_layout=3659;
    @IdRes
    public static final int account_welfare_list_contact_layout=3666;
    @IdRes
    public static final int account_collection=3228;
    @IdRes
    public static final int account_loginout=3444;
    @IdRes
    public static final int book_specialicon=3617;
    @IdRes
    public static final int abc_score=3265;
    @IdRes
    public static final int book_progressBar=3645;
    @IdRes
    public static final int account_bottom_tab=3154;
    @IdRes
    public static final int account_olttab_divide=3311;
    @IdRes
    public static final int account_toolbar=3385;
    @IdRes
    public static final int account_vipinfo=3404;
    @IdRes
    public static final int account_welfare_number=3569;
    @IdRes
    public static final int account_quest_layout=3373;
    @IdRes
    public static final int account_transfer_loginflag=3516;
    @IdRes
    public static final int book_deletewidget=3615;
    @IdRes
    public static final int account_runlistion=3343;
    @IdRes
    public static final int abc_minus=3202;
    @IdRes
    public static final int account_that_third_layout=3506;
    @IdRes
    public static final int abc_cut=3158;
    @IdRes
    public static final int account_tab3_action=3533;
    @IdRes
    public static final int account_user_header=3534;
    @IdRes
    public static final int abc_introduction=3255;
    @IdRes
    public static final int account_sidekick_topicon=3463;
    @IdRes
    public static final int account_user_title=3713;
    @IdRes
    public static final int abc_store_left=3294;
    @IdRes
    public static final int account_welfare_top_layout=3673;
    @IdRes
    public static final int book_shelf=3584;
    @IdRes
    public static final int abc_player=3143;
    @IdRes
    public static final int account_watchad=3546;
    @IdRes
    public static final int account_valid_money_key=3728;
    @IdRes
    public static final int account_valid_money_default=3215;
    @IdRes
    public static final int account_vip_advi=3745;
    @IdRes
    public static final int account_support_publisher_list=3292;
    @IdRes
    public static final int account_fullscreen_layout=3347;
    @IdRes
    public static final int account_sidekick_bottomicon=3465;
    @IdRes
    public static final int book_foot_panel_line=3432;
    @IdRes
    public static final int account_progressbar=3384;
    @IdRes
    public static final int book_section_position=3653;
    @IdRes
    public static final int abc_help=3225;
    @IdRes
    public static final int account_transfer_tool_bar_back_tv=3610;
    @IdRes
    public static final int account_collected=3217;
    @IdRes
    public static final int account_tool_back=3709;
    @IdRes
    public static final int abc_item_touch_helper_streamflowContainer=3504;
    @IdRes
    public static final int account_tab3_container=3699;
    /**
     * account_login (3658) and abc_login (3332) are separate ids with different values. A view
     * looked up by one will not be found by the other.
     */
    @IdRes
    public static final int account_login=3658;
    @IdRes
    public static final int book_section_img_layout_back=3618;
    @IdRes
    public static final int abc_item_touch_helper_horizontalRecycleView=3558;
    @IdRes
    public static final int abc_store_right=3162;
    @IdRes
    public static final int abc_item_touch_helper_iconView=3195;
    /**
     * This is the lowest value in the list, 3138. A number below it does not come from any field
     * here.
     */
    @IdRes
    public static final int abc_child=3138;
    @IdRes
    public static final int account_tab_background=3698;
    @IdRes
    public static final int account_vip_button=3716;
    @IdRes
    public static final int book_section_authlist_back=3614;
    @IdRes
    public static final int abc_listview=3319;
    @IdRes
    public static final int abc_error=3150;
    @IdRes
    public static final int account_that_third=3571;
    @IdRes
    public static final int abc_list_readmode=3302;
    @IdRes
    public static final int abc_group=3242;
    @IdRes
    public static final int book_upgradehead_vertical_linearLayout=3669;
    @IdRes
    public static final int account_sidekick_container=3495;
    @IdRes
    public static final int book_category_title=3526;
    @IdRes
    public static final int account_swapmode=3355;
    @IdRes
    public static final int abc_left=3200;
    @IdRes
    public static final int book_statebanner=3577;
    @IdRes
    public static final int account_title=3362;
    @IdRes
    public static final int account_stay_aside=3352;
    @IdRes
    public static final int book_upgradehead_publish_layout=3556;
    @IdRes
    public static final int account_value_height=3566;
    @IdRes
    public static final int account_sidekick_listview=3487;
    @IdRes
    public static final int account_layout_alog=3232;
    @IdRes
    public static final int account_third_head=3672;
    @IdRes
    public static final int account_subtitle=3297;
    @IdRes
    public static final int account_voucher_item_title=3613;
    @IdRes
    public static final int book_left_space=3421;
    @IdRes
    public static final int account_canaddbook=3182;
    @IdRes
    public static final int account_tab_magzine=3348;
    @IdRes
    public static final int account_split=3338;
    @IdRes
    public static final int account_voucher_item_pay=3548;
    @IdRes
    public static final int account_unsubscribe=3511;
    @IdRes
    public static final int account_sidekick_cancle_layout=3400;
    @IdRes
    public static final int abc_i=3249;
    @IdRes
    public static final int abc_manage=3299;
    /**
     * abc_cancle is 3164, close to account_cancle at 3166. A typo in either name or value silently
     * points code at the other view.
     */
    @IdRes
    public static final int abc_cancle=3164;
    @IdRes
    public static final int abc_history=3223;
    @IdRes
    public static final int account_vip_cagetory=3370;
    @IdRes
    public static final int account_support_publisher_recylistview=3318;
    @IdRes
    public static final int account_quest_send_layout=3259;
    @IdRes
    public static final int account_unpaywebvip=3532;
    @IdRes
    public static final int book_ttsdialog_background_layout=3578;
    @IdRes
    public static final int account_toolbar_bg=3507;
    @IdRes
    public static final int account_voucher_fragment=3719;
    @IdRes
    public static final int account_swipe_refresh_layout_universal=3312;
    @IdRes
    public static final int account_taskfinish=3328;
    @IdRes
    public static final int abc_hot=3235;
    @IdRes
    public static final int book_welfare_actionbar_dark=3564;
    @IdRes
    public static final int account_state_banner_layout=3378;
    @IdRes
    public static final int account_support_publisher_recylistlayout=3321;
    @IdRes
    public static final int abc_inner_lablebar=3364;
    @IdRes
    public static final int account_voucher_fragment_noheader=3476;
    @IdRes
    public static final int abc_jumpto=3213;
    @IdRes
    public static final int book_pay_balance_textView=3643;
    @IdRes
    public static final int abc_item_touch_helper_residualStateView=3277;
    @IdRes
    public static final int book_recommend_book_1=3431;
    @IdRes
    public static final int account_splash_view=3317;
    @IdRes
    public static final int abc_center_slow_progress=3141;
    @IdRes
    public static final int book_uod_shadow=3688;
    @IdRes
    public static final int account_unpaynormalvip=3512;
    @IdRes
    public static final int account_tutor2=3371;
    @IdRes
    public static final int account_welfare_listview=3598;
    @IdRes
    public static final int book_uod_freeclicktext=3697;
    @IdRes
    public static final int abc_jodesk=3239;
    @IdRes
    public static final int account_valid_time_key=3401;
    @IdRes
    public static final int account_trial=3535;
    @IdRes
    public static final int abc_list_empty_progress_bar=3340;
    @IdRes
    public static final int account_unsortalbe_icon=3492;
    @IdRes
    public static final int book_vote_point=3681;
    @IdRes
    public static final int account_welfare_no_contact=3630;
    @IdRes
    public static final int abc_subheading=3415;
    @IdRes
    public static final int account_sidekick_bottomline=3443;
    @IdRes
    public static final int book_title=3657;
    @IdRes
    public static final int book_section_list_layout_back=3582;
    @IdRes
    public static final int account_update_progress=3440;
    @IdRes
    public static final int abc_bt=3172;
    @IdRes
    public static final int abc_readmode_changemask=3457;
    @IdRes
    public static final int account_sidekick_noBook=3307;
    @IdRes
    public static final int account_userinfo_layout=3727;
    @IdRes
    public static final int account_toobarlistview=3482;
    @IdRes
    public static final int account_vip_info_layout=3622;
    @IdRes
    public static final int book_upgradehead_allmonth_textView=3638;
    @IdRes
    public static final int account_third_tab=3518;
    @IdRes
    public static final int book_unlogin_wrap_list=3593;
    @IdRes
    public static final int account_webvip=3746;
    @IdRes
    public static final int book_unlogin_wrap_listView=3648;
    @IdRes
    public static final int account_welfare_contact_customer=3590;
    @IdRes
    public static final int book_uod_topslogan=3675;
    @IdRes
    public static final int book_uod_selution_view=3677;
    @IdRes
    public static final int abc_readmode_day=3361;
    @IdRes
    public static final int account_vip_center_top=3712;
    @IdRes
    public static final int account_user_action=3705;
    @IdRes
    public static final int abc_picture=3429;
    @IdRes
    public static final int account_quest_layout_tip=3491;
    @IdRes
    public static final int abc_id=3231;
    @IdRes
    public static final int account_val=3749;
    @IdRes
    public static final int account_title_text=3280;
    @IdRes
    public static final int account_viponline_contact_qq_layout=3539;
    @IdRes
    public static final int account_valid_time_default=3528;
    @IdRes
    public static final int account_version=3399;
    @IdRes
    public static final int abc_hide=3229;
    @IdRes
    public static final int book_transfer_right_back=3655;
    @IdRes
    public static final int account_subscribed=3356;
    /**
     * abc_b and abc_b_2 are unrelated numbers, 3139 and 3145. The value of one cannot be worked
     * out from the other by adding or subtracting 1.
     */
    @IdRes
    public static final int abc_b=3139;
    @IdRes
    public static final int account_voucher_item_conversion=3559;
    @IdRes
    public static final int account_staterefresh=3353;
    @IdRes
    public static final int account_vipexpired=3551;
    @IdRes
    public static final int account_unsubscribed=3480;
    @IdRes
    public static final int abc_httpproblem=3233;
    @IdRes
    public static final int abc_google_login_sign=3222;
    @IdRes
    public static final int account_tutor_indicator=3472;
    @IdRes
    public static final int abc_installed=3293;
    @IdRes
    public static final int abc_level=3301;
    @IdRes
    public static final int account_voucherview=3552;
    @IdRes
    public static final int account_value_name=3522;
    @IdRes
    public static final int abc_hidden=3271;
    @IdRes
    public static final int book_visitor_layout=3619;
    @IdRes
    public static final int account_time_input=3350;
    @IdRes
    public static final int abc_invite=3245;
    @IdRes
    public static final int account_traditional=3333;
    @IdRes
    public static final int account_voucher_recyclerView=3541;
    @IdRes
    public static final int account_voucher_total_recyclerview=3553;
    @IdRes
    public static final int account_voucher_tv=3549;
    @IdRes
    public static final int account_welfare_list_contact_book=3628;
    @IdRes
    public static final int account_tool_service=3718;
    @IdRes
    public static final int account_swap=3369;
    @IdRes
    public static final int account_third_number=3358;
    @IdRes
    public static final int account_that_third_title=3473;
    @IdRes
    public static final int account_readable_icon=3414;
    @IdRes
    public static final int abc_key=3220;
    @IdRes
    public static final int account_support_publisher_pay=3449;
    @IdRes
    public static final int abc_entabouut=3186;
    @IdRes
    public static final int account_subscription_recordlist=3451;
    @IdRes
    public static final int account_utom=3664;
    @IdRes
    public static final int abc_import=3183;
    @IdRes
    public static final int account_sidekick_top_layout=3493;
    @IdRes
    public static final int account_support_publisher=3313;
    @IdRes
    public static final int account_support_publisher_header=3422;
    @IdRes
    public static final int abc_in=3248;
    @IdRes
    public static final int account_button=3159;
    @IdRes
    public static final int account_tab_container=3423;
    @IdRes
    public static final int abc_lock=3279;
    @IdRes
    public static final int account_title_hint=3410;
    @IdRes
    public static final int account_title_icon=3283;
    @IdRes
    public static final int account_tool_layout=3714;
    @IdRes
    public static final int book_webpayhint=3636;
    @IdRes
    public static final int account_username_recheck=3654;
    @IdRes
    public static final int abc_text_one=3285;
    @IdRes
    public static final int account_voucher_item_iv=3545;
    @IdRes
    public static final int abc_slow_progress=3462;
    @IdRes
    public static final int book_underLine=3633;
    @IdRes
    public static final int abc_iv=3266;
    @IdRes
    public static final int abc_other=3382;
    @IdRes
    public static final int abc_btn_tu=3193;
    @IdRes
    public static final int abc_readmode_close=3367;
    @IdRes
    public static final int account_toolbar_bg_icon=3742;
    @IdRes
    public static final int account_tab_one=3296;
    @IdRes
    public static final int account_support_publisher_null_card=3349;
    @IdRes
    public static final int abc_c=3175;
    @IdRes
    public static final int abc_cross=3178;
    @IdRes
    public static final int account_textplan=3315;
    /**
     * account_userheader differs from account_user_header at 3534 only by one underscore, and the
     * two must not be swapped.
     */
    @IdRes
    public static final int account_userheader=3572;
    @IdRes
    public static final int account_welfare_value=3750;
    @IdRes
    public static final int account_third_layout=3456;
    @IdRes
    public static final int abc_item_touch_helper_itemresidualView=3243;
    @IdRes
    public static final int account_webvipview=3737;
    @IdRes
    public static final int account_sidekick_tabhost=3442;
    @IdRes
    public static final int abc_modify_passwd=3377;
    @IdRes
    public static final int book_upgradehead_allmonth_layout=3600;
    @IdRes
    public static final int account_unpaywebnormalvip=3325;
    @IdRes
    public static final int book_upgradehead_allmonth_vertical_textView=3599;
    /**
     * This value, 3145, is set on its own and is not worked out from abc_b's 3139. Changing one of
     * the two leaves the other as it is.
     */
    @IdRes
    public static final int abc_b_2=3145;
    @IdRes
    public static final int abc_default=3260;
    @IdRes
    public static final int abc_best=3144;
    @IdRes
    public static final int account_that_misc=3230;
    @IdRes
    public static final int account_columns=3585;
    @IdRes
    public static final int account_webtutor_avip=3394;
    /**
     * abc_width is an id constant like the others, 3751, and is not a dimension. Passing it where
     * a size in pixels is expected would compile but would not be flagged as a size.
     */
    @IdRes
    public static final int abc_width=3751;
    @IdRes
    public static final int account_stateview=3509;
    @IdRes
    public static final int book_term_link_tag_tv=3729;
    @IdRes
    public static final int account_transfer_top_tool_bar=3531;
    @IdRes
    public static final int account_value_icon=3671;
    @IdRes
    public static final int account_tutor3=3515;
    @IdRes
    public static final int account_third=3335;
    @IdRes
    public static final int book_uod_petalImageView=3620;
    @IdRes
    public static final int account_tab=3329;
    @IdRes
    public static final int account_welfare_all_head_no_contact=3588;
    @IdRes
    public static final int book_uod_top_vertical_title_tv=3640;
    @IdRes
    public static final int abc_btn_back_bottom=3142;
    @IdRes
    public static final int book_upgradehead_payment_method=3649;
    @IdRes
    public static final int abc_webview=3706;
    @IdRes
    public static final int abc_indictor=3344;
    @IdRes
    public static final int account_tutor=3530;
    @IdRes
    public static final int account_tutor_layout=3521;
    @IdRes
    public static final int account_qrcode=3436;
    /**
     * account_usericon (3596) and account_userheader (3572) are separate ids. They also differ
     * from account_user_header, which is 3534, so the underscore matters when choosing a name.
     */
    @IdRes
    public static final int account_usericon=3596;
    @IdRes
    public static final int abc_key_extra_three=3224;
    @IdRes
    public static final int abc_go_back_layout=3274;
    @IdRes
    public static final int account_statenormal=3359;
    @IdRes
    public static final int account_valid_money_icon_image=3702;
    @IdRes
    public static final int abc_change=3157;
    @IdRes
    public static final int account_textcolor=3627;
    @IdRes
    public static final int account_view=3734;
    @IdRes
    public static final int account_subscription_check=3461;
    @IdRes
    public static final int abc_j=3264;
    @IdRes
    public static final int account_webpurchase=3736;
    @IdRes
    public static final int abc_batch=3206;
    @IdRes
    public static final int account_viponline_contact_customer_service_layout=3632;
    @IdRes
    public static final int abc_center_score=3587;
    @IdRes
    public static final int abc_btn_negetive=3196;
    @IdRes
    public static final int abc_install=3490;
    @IdRes
    public static final int abc_key_extra_two=3237;
    @IdRes
    public static final int abc_brightness=3170;
    @IdRes
    public static final int account_unpaywebnormalvipinfo=3543;
    @IdRes
    public static final int account_toolbarback=3433;
    @IdRes
    public static final int account_welfare_contact=3639;
    @IdRes
    public static final int account_time_icon=3466;
    @IdRes
    public static final int account_uploadbook=3650;
    @IdRes
    public static final int abc_body_layout=3190;
    @IdRes
    public static final int account_that_layout_tip=3505;
    @IdRes
    public static final int account_scm=3261;
    @IdRes
    public static final int account_question=3375;
    @IdRes
    public static final int account_touser_listview=3708;
    @IdRes
    public static final int account_tu=3381;
    /**
     * account_cancle (3166) and abc_cancle (3164) are two distinct ids only two apart. Neither
     * should be reused for the other's view.
     */
    @IdRes
    public static final int account_cancle=3166;
    @IdRes
    public static final int account_vip_btn_layout=3244;
    @IdRes
    public static final int account_enable_tag=3388;
    @IdRes
    public static final int account_sidekick_time_valid_tv=3209;
    @IdRes
    public static final int abc_lbl=3704;
    @IdRes
    public static final int account_genuserlist=3363;
    @IdRes
    public static final int abc_budget=3298;
    @IdRes
    public static final int account_tab3_herflistview=3488;
    @IdRes
    public static final int abc_punish=3680;
    @IdRes
    public static final int account_third_money=3424;
    @IdRes
    public static final int abc_logo=3701;
    @IdRes
    public static final int account_scroll_layout=3345;
    @IdRes
    public static final int account_tabbar_bg=3568;
    @IdRes
    public static final int book_uod_toplayout=3634;
    @IdRes
    public static final int account_websocialbook=3501;
    @IdRes
    public static final int abc_item_touch_helper_inputTextView=3218;
    @IdRes
    public static final int account_survey=3316;
    /**
     * abc_i_1 is 3216, while abc_i is 3249. The suffix does not follow the numeric order, so code
     * must not reach one by adding an offset to the other.
     */
    @IdRes
    public static final int abc_i_1=3216;
    @IdRes
    public static final int account_user_recharge=3624;
    @IdRes
    public static final int account_exit=3185;
    /**
     * This is the highest value in the list, 3752. A new entry is not bound to follow it, because
     * nothing in this class relies on the values being contiguous or ordered.
     */
    @IdRes
    public static final int account_welfare_no_subcontact=3752;
    @IdRes
    public static final int book_welfare_msg_tv=3641;
    @IdRes
    public static final int book_xylodeliver_linearLayout1=3656;
    @IdRes
    public static final int abc_illegal=3214;
    @IdRes
    public static final int account_setting=3458;
    @IdRes
    public static final int account_thetop=3437;
    @IdRes
    public static final int account_skinlistion=3291;
    @IdRes
    public static final int account_question_feed=3430;
    @IdRes
    public static final int account_welfare_inform=3676;
    @IdRes
    public static final int abc_contact_recycle=3140;
    @IdRes
    public static final int account_tabhost_indicatior_big_image=3247;
    @IdRes
    public static final int account_sidekick_cancelbutton=3263;
    @IdRes
    public static final int account_webtutor=3660;
    @IdRes
    public static final int account_themetip=3188;
    @IdRes
    public static final int abc_item_touch_helper_footerView=3700;
    @IdRes
    public static final int account_unpay_web_vip=3544;
    @IdRes
    public static final int account_tab_title=3703;
    @IdRes
    public static final int account_subtitle_text=3272;
    @IdRes
    public static final int account_type=3219;
    @IdRes
    public static final int account_sidekick_container_group=3290;
    @IdRes
    public static final int account_webconvenienttab=3592;
    @IdRes
    public static final int account_webvip_listview=3663;
    @IdRes
    public static final int abc_key_extra_one=3267;
    @IdRes
    public static final int account_unpaywebvip_image=3604;
    @IdRes
    public static final int account_subscribtion_header_bar=3386;
    @IdRes
    public static final int account_sidekick_split=3346;
    @IdRes
    public static final int abc_color=3201;
    @IdRes
    public static final int account_userinfo_topline=3579;
    @IdRes
    public static final int account_code=3148;
    @IdRes
    public static final int book_setdowncache_boost_textView=3690;
    /**
     * account_state_banner_layout_del is 3281 and account_state_banner_layout is 3378. The shared
     * name prefix does not group their values, so each must be named on its own at the point of
     * use.
     */
    @IdRes
    public static final int account_state_banner_layout_del=3281;
  }
}
