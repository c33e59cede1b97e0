package com.fenvero.common;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int centerColor = 2130968732;
        public static final int contentColor = 2130968833;
        public static final int contentMarginLeft = 2130968841;
        public static final int contentSize = 2130968848;
        public static final int content_gravity = 2130968851;
        public static final int contents = 2130968852;
        public static final int endColor = 2130968983;
        public static final int image = 2130969119;
        public static final int image_height = 2130969121;
        public static final int image_widget = 2130969122;
        public static final int isShowPress = 2130969140;
        public static final int left_bottom_radius = 2130969285;
        public static final int left_top_radius = 2130969286;
        public static final int miv_border_color = 2130969403;
        public static final int miv_border_overlay = 2130969404;
        public static final int miv_border_width = 2130969405;
        public static final int miv_corner_radius = 2130969406;
        public static final int miv_fill_color = 2130969407;
        public static final int miv_rotate_angle = 2130969408;
        public static final int miv_sides = 2130969409;
        public static final int pressEndColor = 2130969524;
        public static final int pressStartColor = 2130969525;
        public static final int pressTextColor = 2130969526;
        public static final int radius = 2130969539;
        public static final int right_bottom_radius = 2130969563;
        public static final int right_top_radius = 2130969564;
        public static final int round_left_bottom_radius = 2130969568;
        public static final int round_left_top_radius = 2130969569;
        public static final int round_radius = 2130969570;
        public static final int round_right_bottom_radius = 2130969571;
        public static final int round_right_top_radius = 2130969572;
        public static final int startColor = 2130969791;
        public static final int strokeColor = 2130969806;
        public static final int strokeSize = 2130969807;
        public static final int type = 2130970019;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099732;
        public static final int purple_200 = 2131100097;
        public static final int purple_500 = 2131100098;
        public static final int purple_700 = 2131100099;
        public static final int teal_200 = 2131100156;
        public static final int teal_700 = 2131100157;
        public static final int white = 2131100236;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131231158;
        public static final int ic_launcher_foreground = 2131231159;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689772;
        public static final int ic_launcher_round = 2131689773;
        public static final int icon_defult_pic = 2131690113;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886193;

        private string() {
        }
    }

    public static final class styleable {
        public static final int MultiImageView_miv_border_color = 0;
        public static final int MultiImageView_miv_border_overlay = 1;
        public static final int MultiImageView_miv_border_width = 2;
        public static final int MultiImageView_miv_corner_radius = 3;
        public static final int MultiImageView_miv_fill_color = 4;
        public static final int MultiImageView_miv_rotate_angle = 5;
        public static final int MultiImageView_miv_sides = 6;
        public static final int MultiImageView_type = 7;
        public static final int RoundCornerImageView_round_left_bottom_radius = 0;
        public static final int RoundCornerImageView_round_left_top_radius = 1;
        public static final int RoundCornerImageView_round_radius = 2;
        public static final int RoundCornerImageView_round_right_bottom_radius = 3;
        public static final int RoundCornerImageView_round_right_top_radius = 4;
        public static final int gradientView_centerColor = 0;
        public static final int gradientView_contentColor = 1;
        public static final int gradientView_contentMarginLeft = 2;
        public static final int gradientView_contentSize = 3;
        public static final int gradientView_content_gravity = 4;
        public static final int gradientView_contents = 5;
        public static final int gradientView_endColor = 6;
        public static final int gradientView_image = 7;
        public static final int gradientView_image_height = 8;
        public static final int gradientView_image_widget = 9;
        public static final int gradientView_isShowPress = 10;
        public static final int gradientView_left_bottom_radius = 11;
        public static final int gradientView_left_top_radius = 12;
        public static final int gradientView_pressEndColor = 13;
        public static final int gradientView_pressStartColor = 14;
        public static final int gradientView_pressTextColor = 15;
        public static final int gradientView_radius = 16;
        public static final int gradientView_right_bottom_radius = 17;
        public static final int gradientView_right_top_radius = 18;
        public static final int gradientView_startColor = 19;
        public static final int gradientView_strokeColor = 20;
        public static final int gradientView_strokeSize = 21;
        public static final int[] MultiImageView = new int[]{
                2130969403, 2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
                2130969409, 2130970019
        };
        public static final int[] RoundCornerImageView = new int[]{
                2130969568, 2130969569, 2130969570, 2130969571, 2130969572};
        public static final int[] gradientView = new int[]{
                2130968732, 2130968833, 2130968841, 2130968848, 2130968851, 2130968852,
                2130968983, 2130969119, 2130969121, 2130969122, 2130969140, 2130969285,
                2130969286, 2130969524, 2130969525, 2130969526, 2130969539, 2130969563,
                2130969564, 2130969791, 2130969806, 2130969807
        };

        private styleable() {
        }
    }
}
