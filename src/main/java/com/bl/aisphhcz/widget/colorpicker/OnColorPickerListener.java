package com.bl.aisphhcz.widget.colorpicker;

import com.bl.aisphhcz.aiui.dialog.ColorPickersDialog;

/**
 * Reports a {@link ColorPickersDialog}: each move of the picker, the colour confirmed with the
 * sure button, and a close without confirming.
 */
public interface OnColorPickerListener {

    /** The colour under the cursors changed (ARGB). */
    void onColorChange(ColorPickersDialog dialog, int color);

    /** The sure button was tapped with this colour (ARGB); the dialog has been dismissed. */
    void onColorConfirm(ColorPickersDialog dialog, int color);

    /** The dialog was closed or cancelled without confirming. */
    void onColorCancel(ColorPickersDialog dialog);
}
