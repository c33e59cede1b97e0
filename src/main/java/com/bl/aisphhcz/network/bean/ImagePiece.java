/*
 * Mutable holder; index stays 0 and bitmap null until they are set.
 */
package com.bl.aisphhcz.network.bean;

import android.graphics.Bitmap;

/**
 * One piece of a split picture: its index and its bitmap.
 */
public class ImagePiece {

    public int index = 0;
    public Bitmap bitmap = null;
}
