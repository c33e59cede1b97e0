package com.bl.aisphhcz.action;

import com.bl.aisphhcz.R;

/**
 *    desc   : 窗口动画意图
 */
public interface AnimAction {

    /**
     * 无窗口动画
     */
    int ANIM_EMPTY = 0;
    /**
     * 缩放窗口动画
     */
    int ANIM_SCALE = R.style.ScaleAnimStyle;
    /**
     * IOS 风格窗口动画
     */
    int ANIM_IOS = R.style.IOSAnimStyle;
    /**
     * 顶部窗口动画
     */
    int ANIM_TOP = R.style.TopAnimStyle;
    /**
     * 底部窗口动画
     */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;
    /**
     * 左边窗口动画
     */
    int ANIM_LEFT = R.style.LeftAnimStyle;
    /**
     * 右边窗口动画
     */
    int ANIM_RIGHT = R.style.RightAnimStyle;
    /**
     * 默认窗口动画
     */
    int ANIM_DEFAULT = -1;
    /**
     * 原生 Toast 窗口动画
     */
    int ANIM_TOAST = android.R.style.Animation_Toast;

}
