package com.bl.aisphhcz;

public final class R {

    public static final class mipmap {
        private mipmap() {}

        public static final int progress_large_white1 = 0x7f0f0367;
        public static final int progress_large_white2 = 0x7f0f0368;
        public static final int progress_large_white3 = 0x7f0f0369;
        public static final int progress_large_white4 = 0x7f0f036a;
        public static final int progress_large_white5 = 0x7f0f036b;
        public static final int progress_large_white6 = 0x7f0f036c;
        public static final int progress_large_white7 = 0x7f0f036d;
        public static final int progress_large_white8 = 0x7f0f036e;
        public static final int qq_login = 0x7f0f036f;
        public static final int record = 0x7f0f0370;
        public static final int record_1 = 0x7f0f0371;
        public static final int record_2 = 0x7f0f0372;
        public static final int record_bg = 0x7f0f0373;
        public static final int record_pause = 0x7f0f0374;
        public static final int scan_bg = 0x7f0f0375;
        public static final int setting_arrow_side = 0x7f0f0376;
        public static final int shape_video_radio = 0x7f0f0377;
        public static final int switch_off = 0x7f0f0378;
        public static final int switch_on = 0x7f0f0379;
        public static final int toast_success = 0x7f0f037a;
        public static final int tone_chorus = 0x7f0f037b;
        public static final int tone_ethereal = 0x7f0f037c;
        public static final int tone_funny = 0x7f0f037d;
        public static final int tone_guangchang = 0x7f0f037e;
        public static final int tone_horror = 0x7f0f037f;
        public static final int tone_litang = 0x7f0f0380;
        public static final int tone_lolita = 0x7f0f0381;
        public static final int tone_normal = 0x7f0f0382;
        public static final int tone_robot = 0x7f0f0383;
        public static final int tone_shangu = 0x7f0f0384;
        public static final int tone_uncle = 0x7f0f0385;
        public static final int tone_xiaohuangren = 0x7f0f0386;
        public static final int tool_bg = 0x7f0f0387;
        public static final int up_arrow = 0x7f0f0388;
        public static final int update_title = 0x7f0f0389;
        public static final int vip_ind_bg_1 = 0x7f0f038a;
        public static final int vip_ind_bg_2 = 0x7f0f038b;
        public static final int warning = 0x7f0f038c;
        public static final int woman_1 = 0x7f0f038d;
    }

    public static final class raw {
        private raw() {}

        public static final int bdspeech_recognition_start = 0x7f110000;
        public static final int beep = 0x7f110001;
        public static final int diamond = 0x7f110002;
        public static final int fixed_audio = 0x7f110003;
        public static final int samplebgm = 0x7f11002e;
        public static final int silent = 0x7f11002f;
    }

    public static final class string {
        private string() {}

        public static final int ExportHelpDown10Remind = 0x7f120000;
        public static final int ExportHelpPayedRemind = 0x7f120001;
        public static final int ExportHelpRemind = 0x7f120002;
        public static final int ExportHelpVip = 0x7f120003;
        public static final int ExportLrcFile = 0x7f120004;
        public static final int ExportMp3File = 0x7f120005;
        public static final int OK = 0x7f120006;
        public static final int OnlyPlayChinese = 0x7f120007;
        public static final int OnlyPlayEnglish = 0x7f120008;
        public static final int UploadFileToCloud = 0x7f12000a;
        public static final int UploadMp3ToCloud = 0x7f12000b;
        public static final int _60s_0 = 0x7f12000c;
        public static final int about_company = 0x7f120028;
        public static final int ai_comic_create_ai_write = 0x7f12002c;
        public static final int ai_comic_create_clear_content = 0x7f12002d;
        public static final int ai_comic_create_count_format = 0x7f12002e;
        public static final int ai_comic_create_default_quality = 0x7f12002f;
        public static final int ai_comic_create_default_ratio = 0x7f120030;
        public static final int ai_comic_create_default_style = 0x7f120031;
        public static final int ai_comic_create_generate_subtitle = 0x7f120032;
        public static final int ai_comic_create_generate_title = 0x7f120033;
        public static final int ai_comic_create_help_tip = 0x7f120034;
        public static final int ai_comic_create_import_doc = 0x7f120035;
        public static final int ai_comic_create_import_empty = 0x7f120036;
        public static final int ai_comic_create_import_failed = 0x7f120037;
        public static final int ai_comic_create_import_path_error = 0x7f120038;
        public static final int ai_comic_create_import_success = 0x7f120039;
        public static final int ai_comic_create_import_type_error = 0x7f12003a;
        public static final int ai_comic_create_import_uploading = 0x7f12003b;
        public static final int ai_comic_create_input_hint = 0x7f12003c;
        public static final int ai_comic_create_more = 0x7f12003d;
        public static final int ai_comic_create_more_title = 0x7f12003e;
        public static final int ai_comic_create_parse_failed = 0x7f12003f;
        public static final int ai_comic_create_quality_title = 0x7f120040;
        public static final int ai_comic_create_ratio_title = 0x7f120041;
        public static final int ai_comic_create_script_empty = 0x7f120042;
        public static final int ai_comic_create_script_too_long = 0x7f120043;
        public static final int ai_comic_create_search_hint = 0x7f120044;
        public static final int ai_comic_create_select_quality = 0x7f120045;
        public static final int ai_comic_create_select_ratio = 0x7f120046;
        public static final int ai_comic_create_style_empty = 0x7f120047;
        public static final int ai_comic_create_style_title = 0x7f120048;
        public static final int ai_comic_create_submit_loading = 0x7f120049;
        public static final int ai_comic_create_submit_success = 0x7f12004a;
        public static final int ai_comic_create_title = 0x7f12004b;
        public static final int ai_comic_cta_unavailable = 0x7f12004c;
        public static final int ai_comic_detail_collapse = 0x7f12004d;
        public static final int ai_comic_detail_expand = 0x7f12004e;
        public static final int ai_comic_detail_make_same = 0x7f12004f;
        public static final int ai_comic_detail_no_intro = 0x7f120050;
        public static final int ai_comic_detail_play_count = 0x7f120051;
        public static final int ai_comic_detail_title = 0x7f120052;
        public static final int ai_comic_empty = 0x7f120053;
        public static final int ai_comic_heat_fallback = 0x7f120054;
        public static final int ai_comic_loading = 0x7f120055;
        public static final int ai_comic_page_title = 0x7f120056;
        public static final int ai_comic_retry = 0x7f120057;
        public static final int ai_comic_tag_fallback = 0x7f120058;
        public static final int ai_script_count_format = 0x7f120059;
        public static final int ai_script_creation_title = 0x7f12005a;
        public static final int ai_script_custom_style = 0x7f12005b;
        public static final int ai_script_custom_style_hint = 0x7f12005c;
        public static final int ai_script_custom_style_required = 0x7f12005d;
        public static final int ai_script_generate = 0x7f12005e;
        public static final int ai_script_genre_custom = 0x7f12005f;
        public static final int ai_script_note = 0x7f120060;
        public static final int ai_script_plot = 0x7f120061;
        public static final int ai_script_plot_hint = 0x7f120062;
        public static final int ai_script_style = 0x7f120063;
        public static final int ai_script_theme = 0x7f120064;
        public static final int ai_script_theme_hint = 0x7f120065;
        public static final int ai_script_theme_required = 0x7f120066;
        public static final int ai_script_word_count = 0x7f120067;
        public static final int ai_script_word_count_1000 = 0x7f120068;
        public static final int ai_script_word_count_500 = 0x7f120069;
        public static final int ai_synthesis = 0x7f12006a;
        public static final int app_name = 0x7f120071;
        public static final int bgm_continue_dur = 0x7f120075;
        public static final int bgm_continue_tip = 0x7f120076;
        public static final int bgm_vol_decrease = 0x7f120077;
        public static final int bgmusic_title = 0x7f120078;
        public static final int bgmusic_volume = 0x7f120079;
        public static final int click_listen = 0x7f1200a4;
        public static final int click_pause = 0x7f1200a5;
        public static final int click_play = 0x7f1200a6;
        public static final int common_permission_access_media_location = 0x7f1200a8;
        public static final int common_permission_activity_recognition_api29 = 0x7f1200a9;
        public static final int common_permission_activity_recognition_api30 = 0x7f1200aa;
        public static final int common_permission_alarms_reminders = 0x7f1200ab;
        public static final int common_permission_alert = 0x7f1200ac;
        public static final int common_permission_all_file_access = 0x7f1200ad;
        public static final int common_permission_allow_notifications = 0x7f1200ae;
        public static final int common_permission_allow_notifications_access = 0x7f1200af;
        public static final int common_permission_apps_with_usage_access = 0x7f1200b0;
        public static final int common_permission_background_location_fail_hint = 0x7f1200b1;
        public static final int common_permission_background_sensors_fail_hint = 0x7f1200b2;
        public static final int common_permission_body_sensors = 0x7f1200b3;
        public static final int common_permission_body_sensors_background = 0x7f1200b4;
        public static final int common_permission_calendar = 0x7f1200b5;
        public static final int common_permission_call_logs = 0x7f1200b6;
        public static final int common_permission_camera = 0x7f1200b7;
        public static final int common_permission_comma = 0x7f1200b8;
        public static final int common_permission_contacts = 0x7f1200b9;
        public static final int common_permission_denied = 0x7f1200ba;
        public static final int common_permission_description = 0x7f1200bb;
        public static final int common_permission_display_over_other_apps = 0x7f1200bc;
        public static final int common_permission_do_not_disturb_access = 0x7f1200bd;
        public static final int common_permission_fail_assign_hint = 0x7f1200be;
        public static final int common_permission_fail_hint = 0x7f1200bf;
        public static final int common_permission_get_installed_apps = 0x7f1200c0;
        public static final int common_permission_goto_setting_page = 0x7f1200c1;
        public static final int common_permission_granted = 0x7f1200c2;
        public static final int common_permission_ignore_battery_optimize = 0x7f1200c3;
        public static final int common_permission_image_and_video = 0x7f1200c4;
        public static final int common_permission_install_unknown_apps = 0x7f1200c5;
        public static final int common_permission_location = 0x7f1200c6;
        public static final int common_permission_location_background = 0x7f1200c7;
        public static final int common_permission_manual_assign_fail_hint = 0x7f1200c8;
        public static final int common_permission_manual_fail_hint = 0x7f1200c9;
        public static final int common_permission_media_location_hint_fail = 0x7f1200ca;
        public static final int common_permission_message = 0x7f1200cb;
        public static final int common_permission_microphone = 0x7f1200cc;
        public static final int common_permission_modify_system_settings = 0x7f1200cd;
        public static final int common_permission_music_and_audio = 0x7f1200ce;
        public static final int common_permission_nearby_devices = 0x7f1200cf;
        public static final int common_permission_phone = 0x7f1200d0;
        public static final int common_permission_picture_in_picture = 0x7f1200d1;
        public static final int common_permission_post_notifications = 0x7f1200d2;
        public static final int common_permission_sms = 0x7f1200d3;
        public static final int common_permission_storage = 0x7f1200d4;
        public static final int common_permission_unknown = 0x7f1200d5;
        public static final int common_permission_vpn = 0x7f1200d6;
        public static final int complete_play = 0x7f1200d7;
        public static final int cost = 0x7f1200d9;
        public static final int download = 0x7f1200e2;
        public static final int download_failed = 0x7f1200e3;
        public static final int downloaded = 0x7f1200e4;
        public static final int du_format = 0x7f1200e5;
        public static final int empty = 0x7f1200e6;
        public static final int export_album = 0x7f12011e;
        public static final int export_fail = 0x7f12011f;
        public static final int export_other = 0x7f120120;
        public static final int export_phone = 0x7f120121;
        public static final int export_title = 0x7f120122;
        public static final int export_u_storage = 0x7f120123;
        public static final int export_us_error = 0x7f120124;
        public static final int export_us_result = 0x7f120125;
        public static final int export_us_sp1 = 0x7f120126;
        public static final int export_us_sp1_hint = 0x7f120127;
        public static final int export_us_sp1_url = 0x7f120128;
        public static final int export_us_sp2 = 0x7f120129;
        public static final int export_us_sp2_content = 0x7f12012a;
        public static final int export_us_sp2_hint = 0x7f12012b;
        public static final int export_wx = 0x7f12012c;
        public static final int fail = 0x7f120130;
        public static final int file_not_exist = 0x7f120138;
        public static final int free_music = 0x7f120139;
        public static final int input_hit = 0x7f120142;
        public static final int invalid_version = 0x7f120143;
        public static final int kilobyte = 0x7f120146;
        public static final int lrc_label = 0x7f120148;
        public static final int megabyte = 0x7f12014d;
        public static final int music_volume_size = 0x7f120175;
        public static final int network_error = 0x7f120176;
        public static final int no_music = 0x7f120177;
        public static final int paid = 0x7f12017c;
        public static final int pause = 0x7f120182;
        public static final int play_error = 0x7f12018e;
        public static final int qq = 0x7f120193;
        public static final int record_volume_size = 0x7f120198;
        public static final int remove_watermark_instructions = 0x7f120199;
        public static final int selectbgmusic_more = 0x7f1201a4;
        public static final int selectbgmusic_rightbtn_title = 0x7f1201a5;
        public static final int sensitivity_remind = 0x7f1201a6;
        public static final int short_mint = 0x7f1201a7;
        public static final int short_seconds = 0x7f1201a8;
        public static final int string_ai_hint = 0x7f1201bd;
        public static final int string_input_hint = 0x7f1201be;
        public static final int tab_ai_comic = 0x7f1201c0;
        public static final int tab_ai_draw = 0x7f1201c1;
        public static final int tab_home = 0x7f1201c2;
        public static final int tab_mine = 0x7f1201c3;
        public static final int tab_tools = 0x7f1201c8;
        public static final int text_input_title = 0x7f1201cc;
        public static final int text_volume_size = 0x7f1201cd;
        public static final int today_trial_procedure = 0x7f1201d2;
        public static final int trial_procedure = 0x7f1201d3;
        public static final int trial_times = 0x7f1201d4;
        public static final int try_out = 0x7f1201d5;
        public static final int try_play = 0x7f1201d6;
        public static final int tts_choose_music = 0x7f1201d7;
        public static final int tts_end_play_bgm = 0x7f1201d8;
        public static final int tts_loop_intvl = 0x7f1201d9;
        public static final int tts_loop_times = 0x7f1201da;
        public static final int tts_play_delay = 0x7f1201db;
        public static final int tts_volume = 0x7f1201dc;
        public static final int volume_hint = 0x7f120209;
        public static final int waiting = 0x7f12020a;
    }

    public static final class style {
        private style() {}

        public static final int ActivityDialogStyle = 0x7f130000;
        public static final int AppTheme = 0x7f13000a;
        public static final int BaseDialogTheme = 0x7f1300e3;
        public static final int BottomAnimStyle = 0x7f1300e5;
        public static final int DialogStyle = 0x7f1300ed;
        public static final int DialogTheme = 0x7f1300ee;
        public static final int IOSAnimStyle = 0x7f130117;
        public static final int LeftAnimStyle = 0x7f130118;
        public static final int Loading_Layout = 0x7f130119;
        public static final int RightAnimStyle = 0x7f13015b;
        public static final int ScaleAnimStyle = 0x7f13016d;
        public static final int SwitchButtonStyle = 0x7f130184;
        public static final int TopAnimStyle = 0x7f130265;
        public static final int TranslucentStyle = 0x7f130266;
        public static final int TranslucentStyleVis = 0x7f130267;
        public static final int myProgressBarStyleLarge = 0x7f130328;
    }

    public static final class styleable {
        private styleable() {}

        public static final int CircleProgressView_backgroundCircleWidth = 0x00000000;
        public static final int CircleProgressView_backgroundColor = 0x00000001;
        public static final int CircleProgressView_circleWidth = 0x00000002;
        public static final int CircleProgressView_color = 0x00000003;
        public static final int CircleProgressView_cpvBlockAngle = 0x00000004;
        public static final int CircleProgressView_cpvCapRound = 0x00000005;
        public static final int CircleProgressView_cpvCirclePadding = 0x00000006;
        public static final int CircleProgressView_cpvDuration = 0x00000007;
        public static final int CircleProgressView_cpvLabelPaddingBottom = 0x00000008;
        public static final int CircleProgressView_cpvLabelPaddingLeft = 0x00000009;
        public static final int CircleProgressView_cpvLabelPaddingRight = 0x0000000a;
        public static final int CircleProgressView_cpvLabelPaddingTop = 0x0000000b;
        public static final int CircleProgressView_cpvLabelText = 0x0000000c;
        public static final int CircleProgressView_cpvLabelTextColor = 0x0000000d;
        public static final int CircleProgressView_cpvLabelTextSize = 0x0000000e;
        public static final int CircleProgressView_cpvMax = 0x0000000f;
        public static final int CircleProgressView_cpvNormalColor = 0x00000010;
        public static final int CircleProgressView_cpvProgress = 0x00000011;
        public static final int CircleProgressView_cpvProgressColor = 0x00000012;
        public static final int CircleProgressView_cpvShowLabel = 0x00000013;
        public static final int CircleProgressView_cpvShowTick = 0x00000014;
        public static final int CircleProgressView_cpvStartAngle = 0x00000015;
        public static final int CircleProgressView_cpvStrokeWidth = 0x00000016;
        public static final int CircleProgressView_cpvSweepAngle = 0x00000017;
        public static final int CircleProgressView_cpvTickOffsetAngle = 0x00000018;
        public static final int CircleProgressView_cpvTickSplitAngle = 0x00000019;
        public static final int CircleProgressView_cpvTurn = 0x0000001a;
        public static final int CircleProgressView_progress = 0x0000001b;
        public static final int CircleProgressView_textColor = 0x0000001c;
        public static final int CircleProgressView_textPrefix = 0x0000001d;
        public static final int CircleProgressView_textSize = 0x0000001e;
        public static final int CircleProgressView_textSuffix = 0x0000001f;
        public static final int DigitalThumbSeekbar_PrecisionMode = 0x00000000;
        public static final int DigitalThumbSeekbar_maxShowValue = 0x00000001;
        public static final int DigitalThumbSeekbar_minShowValue = 0x00000002;
        public static final int LrcView_lrcAnimationDuration = 0x00000000;
        public static final int LrcView_lrcCurrentTextColor = 0x00000001;
        public static final int LrcView_lrcDividerHeight = 0x00000002;
        public static final int LrcView_lrcLabel = 0x00000003;
        public static final int LrcView_lrcNormalTextColor = 0x00000004;
        public static final int LrcView_lrcNormalTextSize = 0x00000005;
        public static final int LrcView_lrcPadding = 0x00000006;
        public static final int LrcView_lrcPlayDrawable = 0x00000007;
        public static final int LrcView_lrcTextGravity = 0x00000008;
        public static final int LrcView_lrcTextSize = 0x00000009;
        public static final int LrcView_lrcTimeTextColor = 0x0000000a;
        public static final int LrcView_lrcTimeTextSize = 0x0000000b;
        public static final int LrcView_lrcTimelineColor = 0x0000000c;
        public static final int LrcView_lrcTimelineHeight = 0x0000000d;
        public static final int LrcView_lrcTimelineTextColor = 0x0000000e;
        public static final int ProgressWheel_matProg_barColor = 0x00000000;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 0x00000001;
        public static final int ProgressWheel_matProg_barWidth = 0x00000002;
        public static final int ProgressWheel_matProg_circleRadius = 0x00000003;
        public static final int ProgressWheel_matProg_fillRadius = 0x00000004;
        public static final int ProgressWheel_matProg_linearProgress = 0x00000005;
        public static final int ProgressWheel_matProg_progressIndeterminate = 0x00000006;
        public static final int ProgressWheel_matProg_rimColor = 0x00000007;
        public static final int ProgressWheel_matProg_rimWidth = 0x00000008;
        public static final int ProgressWheel_matProg_spinSpeed = 0x00000009;
        public static final int ViewfinderView_corner_color = 0x00000000;
        public static final int ViewfinderView_frame_color = 0x00000001;
        public static final int ViewfinderView_label_text = 0x00000002;
        public static final int ViewfinderView_label_text_color = 0x00000003;
        public static final int ViewfinderView_label_text_size = 0x00000004;
        public static final int ViewfinderView_laser_color = 0x00000005;
        public static final int ViewfinderView_mask_color = 0x00000006;
        public static final int ViewfinderView_result_color = 0x00000007;
        public static final int ViewfinderView_result_point_color = 0x00000008;

        public static final int[] CircleProgressView = new int[] {
                0x7f04004e, 0x7f04004f, 0x7f0400c3, 0x7f0400e1,
                0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f04012f,
                0x7f040130, 0x7f040131, 0x7f040132, 0x7f040133,
                0x7f040134, 0x7f040135, 0x7f040136, 0x7f040137,
                0x7f040138, 0x7f040139, 0x7f04013a, 0x7f04013b,
                0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f,
                0x7f040140, 0x7f040141, 0x7f040142, 0x7f0403b9,
                0x7f040530, 0x7f040537, 0x7f040538, 0x7f04053a
        };
        public static final int[] DigitalThumbSeekbar = new int[] {
                0x7f040000, 0x7f040328, 0x7f040337
        };
        public static final int[] LrcView = new int[] {
                0x7f0402f0, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f0402f4,
                0x7f0402f5, 0x7f0402f6, 0x7f0402f7, 0x7f0402f8, 0x7f0402f9,
                0x7f0402fa, 0x7f0402fb, 0x7f0402fc, 0x7f0402fd, 0x7f0402fe
        };
        public static final int[] ProgressWheel = new int[] {
                0x7f040300, 0x7f040301, 0x7f040302, 0x7f040303, 0x7f040304,
                0x7f040305, 0x7f040306, 0x7f040307, 0x7f040308, 0x7f040309
        };
        public static final int[] ViewfinderView = new int[] {
                0x7f040125, 0x7f0401fa, 0x7f040271, 0x7f040272, 0x7f040273,
                0x7f040274, 0x7f0402ff, 0x7f0403d7, 0x7f0403d8
        };
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 0x7f150001;
        public static final int data_extraction_rules = 0x7f150002;
        public static final int file_paths = 0x7f150004;
        public static final int file_provider_paths = 0x7f150005;
        public static final int network_security_config = 0x7f150006;
        public static final int pangle_file_paths = 0x7f150007;
        public static final int provider_paths = 0x7f150008;
    }
}
