// Replaces: MediaPicker (com.dmcbig.mediapicker, dmcBig/MediaPicker) - intent extras and codes.
package com.dmcbig.mediapicker;

/** The extras PickerActivity reads and the result it gives back. */
public final class PickerConfig {

    /** int: PICKER_IMAGE, PICKER_IMAGE_VIDEO or PICKER_VIDEO. */
    public static final String SELECT_MODE = "select_mode";
    /** long: the largest file size that may be picked, in bytes. */
    public static final String MAX_SELECT_SIZE = "max_select_size";
    /** int: how many items may be picked. */
    public static final String MAX_SELECT_COUNT = "max_select_count";
    /** ArrayList&lt;Media&gt;: items shown as already picked. */
    public static final String DEFAULT_SELECTED_LIST = "default_list";
    /** ArrayList&lt;Media&gt;: the result. */
    public static final String EXTRA_RESULT = "select_result";

    public static final int PICKER_IMAGE = 100;
    public static final int PICKER_IMAGE_VIDEO = 101;
    public static final int PICKER_VIDEO = 102;

    public static final int RESULT_CODE = 19901026;
    public static final long DEFAULT_SELECTED_MAX_SIZE = 188743680L;
    public static final int DEFAULT_SELECTED_MAX_COUNT = 40;

    private PickerConfig() {
    }
}
