package com.bl.aisphhcz.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import com.bl.aisphhcz.network.bean.ImagePiece;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing for the grid cover (三联封面): titles in the top corners, piece numbers, and cutting the
 * cover into 3 columns of 1, 2 or 3 rows. Sizes and paddings are in dp.
 */
public class ImageUtil {

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static Paint textPaint(Context context, int size, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(dp(context, size));
        paint.setFakeBoldText(true);
        return paint;
    }

    private static Bitmap copyOf(Bitmap bitmap) {
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        return bitmap.copy(config, true);
    }

    private static Bitmap drawText(Bitmap bitmap, String text, Paint paint, float x, float y) {
        Bitmap result = copyOf(bitmap);
        new Canvas(result).drawText(text, x, y, paint);
        return result;
    }

    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text, int size, int color, int paddingLeft, int paddingTop) {
        Paint paint = textPaint(context, size, color);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawText(bitmap, text, paint, dp(context, paddingLeft), dp(context, paddingTop) + bounds.height());
    }

    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text, int size, int color, int paddingRight, int paddingTop) {
        Paint paint = textPaint(context, size, color);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawText(bitmap, text, paint, bitmap.getWidth() - bounds.width() - dp(context, paddingRight),
                dp(context, paddingTop) + bounds.height());
    }

    /**
     * Numbers each piece of a 3-column grid of the given rows in its top-left corner: 1 to n when
     * sequence is true, n to 1 when false.
     */
    private static Bitmap drawNumbers(Context context, Bitmap bitmap, int rows, boolean sequence, int size, int color) {
        Bitmap result = copyOf(bitmap);
        Canvas canvas = new Canvas(result);
        Paint paint = textPaint(context, size, color);
        int columns = 3;
        int count = columns * rows;
        int pieceWidth = result.getWidth() / columns;
        int pieceHeight = result.getHeight() / rows;
        int padding = dp(context, 8);
        Rect bounds = new Rect();
        for (int i = 0; i < count; i++) {
            String number = String.valueOf(sequence ? i + 1 : count - i);
            paint.getTextBounds(number, 0, number.length(), bounds);
            int x = (i % columns) * pieceWidth + padding;
            int y = (i / columns) * pieceHeight + padding + bounds.height();
            canvas.drawText(number, x, y, paint);
        }
        return result;
    }

    public static Bitmap drawTextToThird(Context context, Bitmap bitmap, boolean sequence, int size, int color) {
        return drawNumbers(context, bitmap, 1, sequence, size, color);
    }

    public static Bitmap drawTextToSix(Context context, Bitmap bitmap, boolean sequence, int size, int color) {
        return drawNumbers(context, bitmap, 2, sequence, size, color);
    }

    public static Bitmap drawTextToNine(Context context, Bitmap bitmap, boolean sequence, int size, int color) {
        return drawNumbers(context, bitmap, 3, sequence, size, color);
    }

    /**
     * Cuts the picture into xPiece columns and yPiece rows, row by row from the top left; no
     * pieces when either count is below 1.
     */
    public static List<ImagePiece> split(Bitmap bitmap, int xPiece, int yPiece) {
        List<ImagePiece> pieces = new ArrayList<>();
        if (bitmap == null || xPiece < 1 || yPiece < 1) {
            return pieces;
        }
        int pieceWidth = bitmap.getWidth() / xPiece;
        int pieceHeight = bitmap.getHeight() / yPiece;
        for (int i = 0; i < yPiece; i++) {
            for (int j = 0; j < xPiece; j++) {
                ImagePiece piece = new ImagePiece();
                piece.index = j + i * xPiece;
                piece.bitmap = Bitmap.createBitmap(bitmap, j * pieceWidth, i * pieceHeight, pieceWidth, pieceHeight);
                pieces.add(piece);
            }
        }
        return pieces;
    }
}
