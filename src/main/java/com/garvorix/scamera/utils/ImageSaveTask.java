package com.garvorix.scamera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.garvorix.scamera.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws a view into a bitmap and writes it as an image file under the pictures folder. */
public class ImageSaveTask extends AsyncTask<Void, Void, Uri> {

    public interface OnImageSavedListener {
        void onImageSaved(Uri uri);
    }

    private final Context context;
    private final Bitmap bitmap;
    private final String folder;
    private final String fileName;
    private final OnImageSavedListener listener;

    public ImageSaveTask(Context context, View view, String folder, String fileName,
                         OnImageSavedListener listener) {
        this.context = context;
        this.folder = folder;
        this.fileName = fileName;
        this.listener = listener;
        bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
    }

    @Override
    protected Uri doInBackground(Void... voids) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folder);
        File file = new File(dir, fileName);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return null;
        }
        return Uri.fromFile(file);
    }

    @Override
    protected void onPostExecute(Uri uri) {
        if (uri == null) {
            Toast.makeText(context, R.string.save_failed, Toast.LENGTH_SHORT).show();
        } else {
            listener.onImageSaved(uri);
        }
    }
}
