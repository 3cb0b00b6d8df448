package com.garvorix.scamera.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.garvorix.scamera.R;
import com.garvorix.scamera.utils.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MainActivity extends AppCompatActivity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    static boolean isInitialized;

    private String imagePath;

    final void startRegulateService() {
        startActivity(new Intent(this, DialogActivity.class));
    }

    private void openEditor(Class<?> editor) {
        if (imagePath == null) {
            Toast.makeText(this, R.string.choose_picture_first, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, editor);
        intent.putExtra(StringDecoder.decode(""), imagePath);
        startActivity(intent);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_camera:
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                break;
            case R.id.btn_album:
                startActivityForResult(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_ALBUM);
                break;
            case R.id.btn_enhance:
                openEditor(EnhanceActivity.class);
                break;
            case R.id.btn_filter:
                openEditor(FilterActivity.class);
                break;
            case R.id.btn_frame:
                openEditor(FrameActivity.class);
                break;
            case R.id.btn_mosaic:
                openEditor(MosaicActivity.class);
                break;
        }
    }

    /**--------------- Activity Lifecycle --------------*/

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // The editors read a file path: keep the picture in a file of the app's own
        File file = new File(getCacheDir(), "picture_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            if (requestCode == REQUEST_CAMERA) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, out);
            } else if (requestCode == REQUEST_ALBUM) {
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
            imagePath = file.getAbsolutePath();
        } catch (IOException e) {
            Toast.makeText(this, R.string.choose_picture_first, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        Looper.myQueue().addIdleHandler(new MainIdleHandler(this));
    }
}
