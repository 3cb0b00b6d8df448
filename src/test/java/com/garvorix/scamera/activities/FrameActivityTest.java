package com.garvorix.scamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garvorix.scamera.MainLooper;
import com.garvorix.scamera.R;
import com.garvorix.scamera.TestPictures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FrameActivityTest {
  private FrameActivity activity;

  @Before
  public void open() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameActivity.class)
        .putExtra("", TestPictures.create(RuntimeEnvironment.getApplication()));
    activity = Robolectric.buildActivity(FrameActivity.class, intent).setup().get();
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void aFrameShowsThePictureInsideItAndSavesIt() throws Exception {
    MainLooper.runUntil(() -> activity.img_container.getDrawable() != null);
    assertNotNull(activity.img_container.getDrawable());

    click(R.id.img_contrast);
    assertEquals(View.VISIBLE, activity.cl_container2.getVisibility());
    for (View other : new View[] {activity.cl_container, activity.cl_container1,
        activity.cl_container3, activity.cl_container4}) {
      assertEquals(View.GONE, other.getVisibility());
    }
    MainLooper.runUntil(() -> activity.img_container2.getDrawable() != null);
    assertNotNull(activity.img_container2.getDrawable());

    click(R.id.img_save);
    MainLooper.runUntil(() -> ShadowToast.getLatestToast() != null);
    Bitmap saved = BitmapFactory.decodeFile(Uri.parse(ShadowToast.getTextOfLatestToast()).getPath());
    assertEquals(activity.cl_container2.getWidth(), saved.getWidth());
    int edge = saved.getPixel(2, saved.getHeight() / 2);
    assertTrue("frame 2 is blue at the edge", Color.blue(edge) > 200 && Color.red(edge) < 60);

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void saveWithNoFrameOnlyToasts() {
    click(R.id.img_save);
    assertEquals("", ShadowToast.getTextOfLatestToast());
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void leavingAnUnsavedFrameAsksFirst() {
    click(R.id.img_saturation);
    click(R.id.img_cancel);
    assertFalse(activity.isFinishing());
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void leavingWithNoFrameClosesAtOnce() {
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
