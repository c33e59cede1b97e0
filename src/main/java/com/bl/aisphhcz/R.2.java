package com.bl.aisphhcz;

/**
 * Resource identifier constants, holding the nested drawable and view id
 * declarations.
 */
public final class R {

  public static final class Id {
    public static final int add_audio_video = 2131361907;

    public static final int add_down_tv = 2131361908;

    public static final int add_image_iv = 2131361909;

    public static final int add_image_ll = 2131361910;

    public static final int add_image_tip_tv = 2131361911;

    public static final int add_image_tv = 2131361912;

    public static final int add_imge_tv = 2131361913;

    public static final int add_role_iv = 2131361914;

    public static final int add_text_cl = 2131361915;

    public static final int add_text_ll = 2131361916;

    public static final int add_tip_tv = 2131361917;

    public static final int add_tv = 2131361918;

    public static final int add_up_tv = 2131361919;

    public static final int add_video_preset_tv = 2131361920;

    public static final int add_video_tv = 2131361921;

    public static final int add_watermark_tv = 2131361922;

    public static final int advanced_original_records_list = 2131361923;

    public static final int advanced_setup_tv = 2131361924;

    public static final int agreement = 2131361925;

    public static final int ai_comic_iv = 2131361927;

    public static final int ai_comic_ll = 2131361928;

    public static final int ai_comic_tv = 2131361929;

    public static final int ai_creation_rv = 2131361930;

    public static final int ai_creation_tv = 2131361931;

    public static final int ai_draw_rv = 2131361932;

    public static final int ai_draw_tv = 2131361933;

    public static final int ai_generate_tv = 2131361934;

    public static final int ai_matching = 2131361935;

    public static final int ai_painting_iv = 2131361936;

    public static final int ai_painting_ll = 2131361937;

    public static final int ai_painting_tv = 2131361938;

    public static final int ai_synthesis_statement = 2131361939;

    public static final int ai_tools_rv = 2131361940;

    public static final int ai_tools_tv = 2131361941;

    public static final int aisle_tv = 2131361942;

    public static final int aisle_tv2 = 2131361943;

    public static final int album_button = 2131361944;

    public static final int alpha_Cursor = 2131361948;

    public static final int anchor_ll = 2131361953;

    public static final int anchors_list = 2131361954;

    public static final int anim_iv = 2131361956;

    public static final int animation_view = 2131361959;

    public static final int app_bar = 2131361960;

    public static final int apply_for = 2131361964;

    public static final int apply_ll = 2131361965;

    public static final int apply_tv = 2131361966;

    public static final int article_type_rv = 2131361967;

    public static final int article_type_rv2 = 2131361968;

    public static final int audio_ll = 2131361971;

    public static final int audio_settings_ll = 2131361972;

    public static final int audio_tool_menu_ll = 2131361973;

    public static final int audio_tool_menu_rv = 2131361974;

    public static final int audio_tv = 2131361975;

    public static final int audio_video_ll = 2131361976;

    public static final int auto_focus = 2131362001;

    public static final int back = 2131362003;

    public static final int back_tiny = 2131362004;

    public static final int background_music = 2131362005;

    public static final int background_setting = 2131362006;

    public static final int background_setting_tv = 2131362007;

    public static final int banner_view = 2131362008;

    public static final int bg_cl = 2131362014;

    public static final int bg_iv = 2131362015;

    public static final int bg_iv1 = 2131362016;

    public static final int bg_iv2 = 2131362017;

    public static final int bg_iv3 = 2131362018;

    public static final int bg_iv4 = 2131362019;

    public static final int bg_iv5 = 2131362020;

    public static final int bg_link_et = 2131362021;

    public static final int bg_select_iv = 2131362022;

    public static final int bg_video_iv = 2131362023;

    public static final int bgm_ll = 2131362024;

    public static final int bgm_tv = 2131362025;

    public static final int bind_account_tv = 2131362026;

    public static final int black_tv = 2131362028;

    public static final int bot_layout = 2131362030;

    public static final int bottom = 2131362031;

    public static final int bottom_bar = 2131362032;

    public static final int bottom_cl = 2131362033;

    public static final int bottom_ll = 2131362034;

    public static final int bottom_progressbar = 2131362035;

    public static final int btSave = 2131362054;

    public static final int btnPlay = 2131362066;

    public static final int btnText = 2131362069;

    public static final int btn_apply_debug_channel = 2131362072;

    public static final int btn_apply_debug_device_id = 2131362073;

    public static final int btn_apply_environment = 2131362074;

    public static final int btn_apply_gray_param = 2131362075;

    public static final int btn_apply_user_id = 2131362076;

    public static final int btn_deduct_rights = 2131362088;

    public static final int btn_delete_user_by_device_id = 2131362089;

    public static final int btn_generate = 2131362101;

    public static final int btn_make_same = 2131362108;

    public static final int btn_refresh_gray_params = 2131362116;

    public static final int btn_reset_debug_device_id = 2131362117;

    public static final int build_setup_ll = 2131362139;

    public static final int call_word_title_tv = 2131362142;

    public static final int call_word_tv = 2131362143;

    public static final int camera_preview_layout = 2131362144;

    public static final int cancel = 2131362147;

    public static final int cancelBtn = 2131362148;

    public static final int cancel_btn = 2131362150;

    public static final int cancel_tv = 2131362152;

    public static final int caption_color_iv = 2131362153;

    public static final int caption_color_ll = 2131362154;

    public static final int caption_font_ll = 2131362155;

    public static final int caption_ll = 2131362156;

    public static final int caption_position_ll = 2131362157;

    public static final int caption_size_ll = 2131362158;

    public static final int caption_size_sb = 2131362159;

    public static final int caption_size_tv = 2131362160;

    public static final int cardView = 2131362162;

    public static final int category_container = 2131362164;

    public static final int center = 2131362167;

    public static final int change_picture_tv = 2131362172;

    public static final int chat_exp_ll = 2131362173;

    public static final int chat_exp_rv = 2131362174;

    public static final int chat_export_tv = 2131362175;

    public static final int chat_reanswer_tv = 2131362176;

    public static final int checkBoxId = 2131362177;

    public static final int checkProgressBar = 2131362178;

    public static final int check_tv = 2131362181;

    public static final int checknextbtn = 2131362184;

    public static final int child_rv = 2131362185;

    public static final int choice_audio_video = 2131362191;

    public static final int choice_audio_video_layout = 2131362192;

    public static final int choice_head_profile = 2131362193;

    public static final int choice_pic = 2131362194;

    public static final int choice_result = 2131362195;

    public static final int choice_time = 2131362196;

    public static final int choice_title = 2131362197;

    public static final int chronometer = 2131362198;

    public static final int cl = 2131362199;

    public static final int clear_tv = 2131362204;

    public static final int clock_recycler_view = 2131362207;

    public static final int close = 2131362208;

    public static final int close_iv = 2131362209;

    public static final int coins = 2131362210;

    public static final int collapsing_toolbar = 2131362212;

    public static final int collect_iv = 2131362213;

    public static final int collect_tv = 2131362214;

    public static final int color_bg_tv = 2131362216;

    public static final int color_plate = 2131362217;

    public static final int color_rv = 2131362218;

    public static final int company_tv = 2131362221;

    public static final int compileContent = 2131362222;

    public static final int confirm = 2131362223;

    public static final int confirm_layout = 2131362225;

    public static final int contact_tv = 2131362227;

    public static final int container = 2131362228;
  }

  public static final class drawable {
    public static final int rect_cf14731_10 = 2131231354;

    public static final int rect_cf15c49_r10 = 2131231355;

    public static final int rect_cf15c49_r10_size_9_3 = 2131231356;

    public static final int rect_cf15c49_r25 = 2131231357;

    public static final int rect_cf2f4f9_9 = 2131231358;

    public static final int rect_cf2f6ff_r22 = 2131231359;

    public static final int rect_cf3f3f3_r22 = 2131231360;

    public static final int rect_cf3f7ff_r15 = 2131231361;

    public static final int rect_cf3f7ff_r7_7_0_0 = 2131231362;

    public static final int rect_cf5f5f5_r7 = 2131231363;

    public static final int rect_cf5f5fa_r20 = 2131231364;

    public static final int rect_cf5f8ff_r3 = 2131231365;

    public static final int rect_cf5f9ff_7 = 2131231366;

    public static final int rect_cf6f6f6_7 = 2131231367;

    public static final int rect_cf7f7f7_13 = 2131231368;

    public static final int rect_cf7f7f7_r6 = 2131231369;

    public static final int rect_cf7f7f7_r7 = 2131231370;

    public static final int rect_cf7faff_r00_10_10 = 2131231371;

    public static final int rect_cf8f8f8_r13 = 2131231372;

    public static final int rect_cf8faff_r10 = 2131231373;

    public static final int rect_cf9f9f9_r17 = 2131231374;

    public static final int rect_cf9fbff_r0_0_9_9 = 2131231375;

    public static final int rect_cff535b_r5 = 2131231376;

    public static final int rect_cff5454_30 = 2131231377;

    public static final int rect_cff6600_6 = 2131231378;

    public static final int rect_cffebeb_30 = 2131231379;

    public static final int rect_cfff4ec_30 = 2131231380;

    public static final int rect_chat_left_r10 = 2131231381;

    public static final int rect_chat_right_r10 = 2131231382;

    public static final int rect_dark = 2131231383;

    public static final int rect_dark_gray_5 = 2131231384;

    public static final int rect_dark_green_6 = 2131231385;

    public static final int rect_dash_blue_10 = 2131231386;

    public static final int rect_e2e2e2_14_14_0_0 = 2131231405;

    public static final int rect_e4eaf8_r10 = 2131231406;

    public static final int rect_e6e6e6_7 = 2131231407;

    public static final int rect_eaedff_10 = 2131231408;

    public static final int rect_eaeeff_stroke_8 = 2131231409;

    public static final int rect_ececec_r21 = 2131231410;

    public static final int rect_edf2ff_r12 = 2131231411;

    public static final int rect_f0f5ff_7 = 2131231412;

    public static final int rect_f1473b_28 = 2131231413;

    public static final int rect_f34335_14 = 2131231414;

    public static final int rect_f3f3f3 = 2131231415;

    public static final int rect_f3f3f3_12 = 2131231416;

    public static final int rect_f4f4f4_r7 = 2131231417;

    public static final int rect_f5f5f5_r12 = 2131231418;

    public static final int rect_f5f5f5_r21 = 2131231419;

    public static final int rect_f5f5f5_r30 = 2131231420;

    public static final int rect_f5f5f5_r7 = 2131231421;

    public static final int rect_f5f5f5_r9 = 2131231422;

    public static final int rect_f6f6f6_7 = 2131231423;

    public static final int rect_f6f8ff_stroke_314eff_r10 = 2131231424;

    public static final int rect_f7f7f7_r10 = 2131231425;

    public static final int rect_f8f9ff_7 = 2131231426;

    public static final int rect_fc7938_5 = 2131231427;

    public static final int rect_ff5717_8 = 2131231428;

    public static final int rect_ff6054_16 = 2131231429;

    public static final int rect_ff7937_r21 = 2131231430;

    public static final int rect_ff7d3d_r22 = 2131231431;

    public static final int rect_ff843a_r18 = 2131231432;

    public static final int rect_ff843a_r19 = 2131231433;

    public static final int rect_ff843a_r7 = 2131231434;

    public static final int rect_ff8974_r20 = 2131231435;

    public static final int rect_ffd8c5_r9 = 2131231436;

    public static final int rect_ffe4eaf8_r10 = 2131231437;

    public static final int rect_ffe4eaf8_r22 = 2131231438;

    public static final int rect_ffe4eaf8_r7 = 2131231439;

    public static final int rect_ffffffff_r10 = 2131231440;

    public static final int rect_ffffffff_r17_17_0_0 = 2131231441;

    public static final int rect_gradient_theme_7 = 2131231442;

    public static final int rect_gray_10 = 2131231443;

    public static final int rect_gray_13 = 2131231444;

    public static final int rect_gray_15 = 2131231445;

    public static final int rect_gray_17 = 2131231446;

    public static final int rect_gray_3 = 2131231447;

    public static final int rect_gray_5 = 2131231448;

    public static final int rect_gray_6 = 2131231449;

    public static final int rect_gray_7 = 2131231450;

    public static final int rect_gray_left_2 = 2131231451;

    public static final int rect_gray_r9 = 2131231452;

    public static final int rect_gray_right_2 = 2131231453;

    public static final int rect_gray_stroke_8 = 2131231454;

    public static final int rect_gray_white_10 = 2131231455;

    public static final int rect_green_10 = 2131231456;

    public static final int rect_green_15 = 2131231457;

    public static final int rect_green_30 = 2131231458;

    public static final int rect_green_6 = 2131231459;

    public static final int rect_green_7 = 2131231460;

    public static final int rect_half_blue_5 = 2131231461;

    public static final int rect_half_green_5 = 2131231462;

    public static final int rect_half_orange_13 = 2131231463;

    public static final int rect_part_gray = 2131231464;

    public static final int rect_part_gray_10 = 2131231465;

    public static final int rect_part_gray_5 = 2131231466;

    public static final int rect_part_gray_top_20 = 2131231467;

    public static final int rect_part_white_10 = 2131231468;

    public static final int rect_part_white_23 = 2131231469;

    public static final int rect_part_white_5 = 2131231470;

    public static final int rect_part_white_top_10 = 2131231471;

    public static final int rect_pink_7 = 2131231472;

    public static final int rect_purse_7 = 2131231473;

    public static final int rect_red_7 = 2131231474;

    public static final int rect_red_r30 = 2131231475;

    public static final int rect_sf5f5f5_r6 = 2131231476;

    public static final int rect_sff7d3d_r22 = 2131231477;

    public static final int rect_sff7d3d_r6 = 2131231478;

    public static final int rect_stoke_ce4eaf8_fff_r10 = 2131231479;

    public static final int rect_stroke_ffffff_r15 = 2131231480;

    public static final int rect_theme_10 = 2131231481;

    public static final int rect_theme_30 = 2131231482;

    public static final int rect_theme_5 = 2131231483;

    public static final int rect_theme_7 = 2131231484;

    public static final int rect_theme_white_5 = 2131231485;

    public static final int rect_theme_white_8 = 2131231486;

    public static final int rect_tran_stroke_white = 2131231487;

    public static final int rect_unvip_r10 = 2131231488;

    public static final int rect_vip_r10 = 2131231489;

    public static final int rect_white_10 = 2131231490;

    public static final int rect_white_10_stroke_dot_line_blue = 2131231491;

    public static final int rect_white_11 = 2131231492;

    public static final int rect_white_13 = 2131231493;

    public static final int rect_white_15 = 2131231494;

    public static final int rect_white_17 = 2131231495;

    public static final int rect_white_20 = 2131231496;

    public static final int rect_white_4 = 2131231497;

    public static final int rect_white_5 = 2131231498;

    public static final int rect_white_5_stroke_blue = 2131231499;

    public static final int rect_white_5_stroke_gray = 2131231500;

    public static final int rect_white_7 = 2131231501;

    public static final int rect_white_7_ffffff_1 = 2131231502;

    public static final int rect_white_8 = 2131231503;

    public static final int rect_white_e9d7d3_11 = 2131231504;

    public static final int rect_white_fff_r20 = 2131231505;

    public static final int rect_white_gray_18 = 2131231506;

    public static final int rect_white_r0_0_18_18 = 2131231507;

    public static final int rect_white_r10 = 2131231508;

    public static final int rect_white_r10_10_0_0 = 2131231509;

    public static final int rect_white_r13 = 2131231510;

    public static final int rect_white_r13_0 = 2131231511;

    public static final int rect_white_r13_s = 2131231512;

    public static final int rect_white_r17_17_0_0 = 2131231513;

    public static final int rect_white_r18 = 2131231514;

    public static final int rect_white_r18_0 = 2131231515;

    public static final int rect_white_r20 = 2131231516;

    public static final int rect_white_r23 = 2131231517;

    public static final int rect_white_r23_23_0_0 = 2131231518;

    public static final int rect_white_r30 = 2131231519;

    public static final int rect_white_r7_strok_black = 2131231520;

    public static final int rect_yellow_7 = 2131231521;

    public static final int rewrite_intensity_seekbar_style = 2131231522;

    public static final int rewrite_intensity_seekbar_thumb_style = 2131231523;

    public static final int ripple_effect = 2131231524;

    public static final int round_indicator_bg = 2131231525;

    public static final int search_btn_bg = 2131231527;

    public static final int search_text_bg = 2131231528;

    public static final int selector_advanced_setup = 2131231529;

    public static final int selector_advanced_setup2 = 2131231530;

    public static final int selector_advanced_setup3 = 2131231531;

    public static final int selector_ai_draw_img_ratio_1 = 2131231532;

    public static final int selector_ai_draw_img_ratio_2 = 2131231533;

    public static final int selector_ai_draw_img_ratio_3 = 2131231534;

    public static final int selector_ai_draw_img_ratio_bg = 2131231535;

    public static final int selector_ai_draw_img_ratio_bg2 = 2131231536;

    public static final int selector_ai_draw_img_style = 2131231537;

    public static final int selector_bill_tv = 2131231538;

    public static final int selector_free_busy = 2131231539;

    public static final int selector_indictor_dot = 2131231540;

    public static final int selector_material = 2131231541;

    public static final int selector_material2 = 2131231542;

    public static final int selector_mine_copy_user_id = 2131231543;

    public static final int selector_movie_type = 2131231544;

    public static final int selector_stoker_theme_fff = 2131231545;

    public static final int selector_text_bg = 2131231546;

    public static final int selector_text_bg2 = 2131231547;

    public static final int selector_text_color = 2131231548;

    public static final int selector_theme_gray = 2131231549;

    public static final int selector_video_duration_select = 2131231550;

    public static final int selector_video_duration_select2 = 2131231551;

    public static final int selector_video_ration = 2131231552;

    public static final int selector_video_second_creation_select = 2131231553;

    public static final int selector_video_work_editor = 2131231554;

    public static final int selector_vip_center_refueling_bag = 2131231555;

    public static final int shape_c7f1b1b1b_r0_0_7_7 = 2131231556;

    public static final int shape_circle_10 = 2131231557;

    public static final int shape_dot_blue = 2131231558;

    public static final int shape_dot_c333 = 2131231559;

    public static final int shape_dot_cd2d2d2 = 2131231560;

    public static final int shape_dot_f15c49 = 2131231561;

    public static final int shape_head_bg = 2131231562;

    public static final int shape_head_bg_playing = 2131231563;

    public static final int shape_line_white = 2131231564;

    public static final int shape_line_white_vertical = 2131231565;

    public static final int shape_page_indicator = 2131231566;

    public static final int shape_page_indicator_focused = 2131231567;

    public static final int shape_right_tv_bg = 2131231568;

    public static final int shape_video_radio1 = 2131231569;

    public static final int shape_video_radio2 = 2131231570;

    public static final int shape_video_radio3 = 2131231571;

    public static final int shape_video_radio4 = 2131231572;

    public static final int shape_video_radio5 = 2131231573;

    public static final int smssdk_error_toast_bg = 2131231574;

    public static final int stoeke_c2aad67_r26 = 2131231579;

    public static final int stoeke_c656565_r26 = 2131231580;

    public static final int stoke_ai_copy_cb7d1e6_cf6f8ff_r10 = 2131231581;

    public static final int stoke_ai_copy_cb7d1e6_cf6fbff_r10 = 2131231582;

    public static final int stoke_ai_copy_cbcc4e2_cf6f8ff_r10 = 2131231583;

    public static final int stoke_ai_copy_cc2bdec_cf6f8ff_r10 = 2131231584;

    public static final int stoke_ai_copy_cc2bdec_cf7f6ff_r10 = 2131231585;

    public static final int stoke_ai_copy_ce9bec3_cfff6f7_r10 = 2131231586;

    public static final int stoke_c333_r7 = 2131231587;

    public static final int stoke_c383dff_r7 = 2131231588;

    public static final int stoke_c4071ff_r4 = 2131231589;

    public static final int stoke_c4486ff_dbe4fb_9 = 2131231590;

    public static final int stoke_ccc_r3 = 2131231591;

    public static final int stoke_ccc_r7 = 2131231592;

    public static final int stoke_cdfe9ff_r10 = 2131231593;

    public static final int stoke_cececec_white_r9 = 2131231594;

    public static final int stoke_cf15c49_r30 = 2131231595;

    public static final int stoke_cf15c49_r7 = 2131231596;

    public static final int stoke_cfad1c9_ffffff_7 = 2131231597;

    public static final int stoke_cff535b_r3 = 2131231598;

    public static final int stoke_reference_drawing_r10 = 2131231599;

    public static final int stoke_theme_ccedeff_r12 = 2131231600;

    public static final int stoke_theme_ce8efff_r12 = 2131231601;

    public static final int stoke_theme_ce8efff_r7 = 2131231602;

    public static final int stoke_theme_ceff5ff_r4 = 2131231603;

    public static final int stoke_theme_cf5f5f5_r12 = 2131231604;

    public static final int stoke_theme_cfff_r17 = 2131231605;

    public static final int stoke_theme_cfff_r24 = 2131231606;

    public static final int stoke_theme_cfff_r26 = 2131231607;

    public static final int stoke_theme_fff_r10 = 2131231608;

    public static final int stoke_theme_r10 = 2131231609;

    public static final int stoke_theme_r18 = 2131231610;

    public static final int stoke_theme_r30 = 2131231611;

    public static final int stoke_theme_r5 = 2131231612;

    public static final int stoke_theme_r7 = 2131231613;

    public static final int stoke_theme_r8 = 2131231614;

    public static final int stoke_white_caeaeae_r4 = 2131231615;

    public static final int stoke_white_ce3e3e3_r55 = 2131231616;

    public static final int stoke_white_r17 = 2131231617;

    public static final int stroke_gray_10 = 2131231618;

    public static final int theme_circle_bg = 2131231622;

    public static final int thumb_circle_rewrite_intensity = 2131231623;

    public static final int transparent = 2131231626;

    public static final int tts_checkbox_style = 2131231627;

    public static final int tts_play_anim = 2131231628;

    public static final int tts_play_btn_bg = 2131231629;

    public static final int video_click_play_selector_black = 2131231650;

    public static final int voice1 = 2131231675;

    public static final int voice2 = 2131231676;

    public static final int voice3 = 2131231677;

    public static final int volume_text_bg = 2131231678;

    public static final int white_circle_bg_1 = 2131231681;

    private drawable() {}
  }
}
