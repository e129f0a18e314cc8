/*
 * Holds app-wide static state: a resume position and profile bitmaps.
 */
package com.lanmera.resume.builder;

import android.graphics.Bitmap;

import java.util.List;

public class Constants {

    public static int resumePosition;
    public static List<Bitmap> profileImageList;

}
