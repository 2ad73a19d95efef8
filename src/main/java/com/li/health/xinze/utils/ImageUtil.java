package com.li.health.xinze.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Writes bitmap as a JPEG to path, making its directory first. A null bitmap (a failed
     * decode) writes nothing.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return;
        }
        File file = new File(path);
        file.getParentFile().mkdirs();
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the image at path and scales it to width x height. Throws when the file cannot be
     * decoded.
     */
    public static Bitmap getScaledImage(String path, int width, int height) {
        Bitmap source = BitmapFactory.decodeFile(path);
        return Bitmap.createScaledBitmap(source, width, height, true);
    }
}
