package com.garvorix.scamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.garvorix.scamera.R;
import com.garvorix.scamera.TestPictures;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  private MainActivity activity;

  @Before
  public void openFromSplash() {
    MainActivity.isInitialized = true;
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.openMain();
    Intent intent = shadowOf(splash).getNextStartedActivity();
    activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
  }

  private Intent click(int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void aPictureFromTheAlbumReachesEveryEditor() throws Exception {
    Intent pick = click(R.id.btn_album);
    assertEquals(Intent.ACTION_PICK, pick.getAction());
    Uri picked = Uri.fromFile(new File(TestPictures.create(activity)));
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

    int[] buttons = {R.id.btn_enhance, R.id.btn_filter, R.id.btn_frame, R.id.btn_mosaic};
    Class<?>[] editors = {EnhanceActivity.class, FilterActivity.class, FrameActivity.class, MosaicActivity.class};
    for (int i = 0; i < buttons.length; i++) {
      Intent editor = click(buttons[i]);
      assertEquals(editors[i].getName(), editor.getComponent().getClassName());
      String path = editor.getStringExtra("");
      assertNotNull(BitmapFactory.decodeFile(path));
    }
  }

  @Test
  public void aPhotoFromTheCameraBecomesAFile() {
    Intent capture = click(R.id.btn_camera);
    assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
    Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
    shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));

    Bitmap saved = BitmapFactory.decodeFile(click(R.id.btn_enhance).getStringExtra(""));
    assertEquals(40, saved.getWidth());
  }

  @Test
  public void anEditorWithNoPictureAsksForOneFirst() {
    assertNull(click(R.id.btn_frame));
    assertEquals(activity.getString(R.string.choose_picture_first), ShadowToast.getTextOfLatestToast());

    Intent pick = click(R.id.btn_album);
    shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
    assertNull(click(R.id.btn_mosaic));
  }

  @Test
  public void theFirstIdleMomentOpensTheServiceDialogOncePerProcess() {
    MainActivity.isInitialized = false;
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(DialogActivity.class.getName(),
        shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    assertTrue(MainActivity.isInitialized);

    MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shadowOf(again).getNextStartedActivity());
  }
}
