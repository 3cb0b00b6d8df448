package com.garvorix.scamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** A picture file on the stand-in phone, made from the app's own sample picture. */
public final class TestPictures {

  public static String create(Context context) throws IOException {
    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.filter_pic);
    File file = File.createTempFile("picture", ".jpg", context.getCacheDir());
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
    }
    return file.getPath();
  }
}
