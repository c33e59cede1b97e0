package com.bl.baseutils;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int baselineColor = 0x7f040063;
      public static final int centerColor = 0x7f04009c;
      public static final int contentColor = 0x7f040101;
      public static final int contentMarginLeft = 0x7f040109;
      public static final int contentSize = 0x7f040110;
      public static final int content_gravity = 0x7f040113;
      public static final int contents = 0x7f040114;
      public static final int endColor = 0x7f040197;
      public static final int image = 0x7f04021f;
      public static final int image_height = 0x7f040221;
      public static final int image_widget = 0x7f040222;
      public static final int invalidateTime = 0x7f040229;
      public static final int ios = 0x7f04022a;
      public static final int isShowPress = 0x7f040234;
      public static final int leftSwipe = 0x7f0402c4;
      public static final int left_bottom_radius = 0x7f0402c5;
      public static final int left_top_radius = 0x7f0402c6;
      public static final int maxValue = 0x7f040329;
      public static final int miv_border_color = 0x7f04033b;
      public static final int miv_border_overlay = 0x7f04033c;
      public static final int miv_border_width = 0x7f04033d;
      public static final int miv_corner_radius = 0x7f04033e;
      public static final int miv_fill_color = 0x7f04033f;
      public static final int miv_rotate_angle = 0x7f040340;
      public static final int miv_sides = 0x7f040341;
      public static final int nts_active_color = 0x7f040361;
      public static final int nts_animation_duration = 0x7f040362;
      public static final int nts_bold = 0x7f040363;
      public static final int nts_color = 0x7f040364;
      public static final int nts_corners_radius = 0x7f040365;
      public static final int nts_factor = 0x7f040366;
      public static final int nts_gravity = 0x7f040367;
      public static final int nts_inactive_color = 0x7f040368;
      public static final int nts_size = 0x7f040369;
      public static final int nts_titles = 0x7f04036a;
      public static final int nts_type = 0x7f04036b;
      public static final int nts_typeface = 0x7f04036c;
      public static final int nts_weight = 0x7f04036d;
      public static final int pressEndColor = 0x7f0403b4;
      public static final int pressStartColor = 0x7f0403b5;
      public static final int pressTextColor = 0x7f0403b6;
      public static final int radius = 0x7f0403c3;
      public static final int right_bottom_radius = 0x7f0403db;
      public static final int right_top_radius = 0x7f0403dc;
      public static final int round_left_bottom_radius = 0x7f0403e0;
      public static final int round_left_top_radius = 0x7f0403e1;
      public static final int round_radius = 0x7f0403e2;
      public static final int round_right_bottom_radius = 0x7f0403e3;
      public static final int round_right_top_radius = 0x7f0403e4;
      public static final int space = 0x7f040457;
      public static final int startColor = 0x7f0404bf;
      public static final int strokeColor = 0x7f0404ce;
      public static final int strokeSize = 0x7f0404cf;
      public static final int swipeEnable = 0x7f0404f1;
      public static final int type = 0x7f0405a3;
      public static final int waveColor = 0x7f0405c1;
      public static final int waveStokeWidth = 0x7f0405c6;

      private attr() {
      }
   }

   public static final class color {
      public static final int bocop_dialog_bg = 0x7f060064;
      public static final int color_323232 = 0x7f06008d;
      public static final int color_d8d8d8 = 0x7f060097;
      public static final int color_e84515 = 0x7f060098;
      public static final int color_transparent = 0x7f06009b;
      public static final int gray = 0x7f06010a;
      public static final int gray2 = 0x7f06010b;
      public static final int pink = 0x7f0601ad;
      public static final int province_line_border = 0x7f0601bf;
      public static final int speed_line = 0x7f0601ed;
      public static final int speed_outline = 0x7f0601ee;
      public static final int speed_text = 0x7f0601ef;
      public static final int white = 0x7f06024c;

      private color() {
      }
   }

   public static final class drawable {
      public static final int circle_gray_head = 0x7f0800f3;
      public static final int wheel_bg = 0x7f0803bf;
      public static final int wheel_val = 0x7f0803c0;

      private drawable() {
      }
   }

   public static final class Id {
      public static final int bottom = 0x7f0a00ef;
      public static final int btn1 = 0x7f0a010a;
      public static final int btn2 = 0x7f0a010b;
      public static final int btn3 = 0x7f0a010c;
      public static final int btn4 = 0x7f0a010d;
      public static final int btn5 = 0x7f0a010e;
      public static final int easy_progress_bar = 0x7f0a0227;
      public static final int easy_progress_dialog_message = 0x7f0a0228;
      public static final int line = 0x7f0a03c1;
      public static final int point = 0x7f0a05ca;
      public static final int top = 0x7f0a074b;

      private Id() {
      }
   }

   public static final class layout {
      public static final int nim_easy_progress_dialog = 0x7f0d0250;
      public static final int test = 0x7f0d0283;
      public static final int view_listview_empty = 0x7f0d02ab;

      private layout() {
      }
   }

   public static final class mipmap {
      public static final int clear = 0x7f0f006b;
      public static final int icon_defult_personal = 0x7f0f0280;
      public static final int icon_defult_pic = 0x7f0f0281;
      public static final int icon_role_right = 0x7f0f030e;
      public static final int loading = 0x7f0f035b;
      public static final int nim_dialog_toast_bg = 0x7f0f0361;

      private mipmap() {
      }
   }

   public static final class style {
      public static final int easy_dialog_style = 0x7f130327;

      private style() {
      }
   }

   public static final class styleable {
      public static final int[] MultiImageView;
      public static final int MultiImageView_miv_border_color = 0x00000000;
      public static final int MultiImageView_miv_border_overlay = 0x00000001;
      public static final int MultiImageView_miv_border_width = 0x00000002;
      public static final int MultiImageView_miv_corner_radius = 0x00000003;
      public static final int MultiImageView_miv_fill_color = 0x00000004;
      public static final int MultiImageView_miv_rotate_angle = 0x00000005;
      public static final int MultiImageView_miv_sides = 0x00000006;
      public static final int MultiImageView_type = 0x00000007;
      public static final int[] NavigationTabStrip;
      public static final int NavigationTabStrip_nts_active_color = 0x00000000;
      public static final int NavigationTabStrip_nts_animation_duration = 0x00000001;
      public static final int NavigationTabStrip_nts_bold = 0x00000002;
      public static final int NavigationTabStrip_nts_color = 0x00000003;
      public static final int NavigationTabStrip_nts_corners_radius = 0x00000004;
      public static final int NavigationTabStrip_nts_factor = 0x00000005;
      public static final int NavigationTabStrip_nts_gravity = 0x00000006;
      public static final int NavigationTabStrip_nts_inactive_color = 0x00000007;
      public static final int NavigationTabStrip_nts_size = 0x00000008;
      public static final int NavigationTabStrip_nts_titles = 0x00000009;
      public static final int NavigationTabStrip_nts_type = 0x0000000a;
      public static final int NavigationTabStrip_nts_typeface = 0x0000000b;
      public static final int NavigationTabStrip_nts_weight = 0x0000000c;
      public static final int RoundCornerImageView_round_left_bottom_radius = 0x00000000;
      public static final int RoundCornerImageView_round_left_top_radius = 0x00000001;
      public static final int RoundCornerImageView_round_radius = 0x00000002;
      public static final int RoundCornerImageView_round_right_bottom_radius = 0x00000003;
      public static final int RoundCornerImageView_round_right_top_radius = 0x00000004;
      public static final int[] RoundCornerImageView;
      public static final int SwipeMenuLayout_ios = 0x00000000;
      public static final int SwipeMenuLayout_leftSwipe = 0x00000001;
      public static final int SwipeMenuLayout_swipeEnable = 0x00000002;
      public static final int[] SwipeMenuLayout;
      public static final int WaveView_baselineColor = 0x00000000;
      public static final int WaveView_invalidateTime = 0x00000001;
      public static final int WaveView_maxValue = 0x00000002;
      public static final int WaveView_space = 0x00000003;
      public static final int WaveView_waveColor = 0x00000004;
      public static final int WaveView_waveStokeWidth = 0x00000005;
      public static final int[] WaveView;
      public static final int gradientView_centerColor = 0x00000000;
      public static final int gradientView_contentColor = 0x00000001;
      public static final int gradientView_contentMarginLeft = 0x00000002;
      public static final int gradientView_contentSize = 0x00000003;
      public static final int gradientView_content_gravity = 0x00000004;
      public static final int gradientView_contents = 0x00000005;
      public static final int gradientView_endColor = 0x00000006;
      public static final int gradientView_image = 0x00000007;
      public static final int gradientView_image_height = 0x00000008;
      public static final int gradientView_image_widget = 0x00000009;
      public static final int gradientView_isShowPress = 0x0000000a;
      public static final int gradientView_left_bottom_radius = 0x0000000b;
      public static final int gradientView_left_top_radius = 0x0000000c;
      public static final int gradientView_pressEndColor = 0x0000000d;
      public static final int gradientView_pressStartColor = 0x0000000e;
      public static final int gradientView_pressTextColor = 0x0000000f;
      public static final int gradientView_radius = 0x00000010;
      public static final int gradientView_right_bottom_radius = 0x00000011;
      public static final int gradientView_right_top_radius = 0x00000012;
      public static final int gradientView_startColor = 0x00000013;
      public static final int gradientView_strokeColor = 0x00000014;
      public static final int gradientView_strokeSize = 0x00000015;
      public static final int[] gradientView;

      static {
         int[] attrs = new int[]{2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408, 2130969409, 2130970019};
         MultiImageView = attrs;
         attrs = new int[]{2130969441, 2130969442, 2130969443, 2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453};
         NavigationTabStrip = attrs;
         attrs = new int[]{2130969568, 2130969569, 2130969570, 2130969571, 2130969572};
         RoundCornerImageView = attrs;
         attrs = new int[]{2130969130, 2130969284, 2130969841};
         SwipeMenuLayout = attrs;
         attrs = new int[]{2130968675, 2130969129, 2130969385, 2130969687, 2130970049, 2130970054};
         WaveView = attrs;
         attrs = new int[]{2130968732, 2130968833, 2130968841, 2130968848, 2130968851, 2130968852, 2130968983, 2130969119, 2130969121, 2130969122, 2130969140, 2130969285, 2130969286, 2130969524, 2130969525, 2130969526, 2130969539, 2130969563, 2130969564, 2130969791, 2130969806, 2130969807};
         gradientView = attrs;
      }

      private styleable() {
      }
   }
}
