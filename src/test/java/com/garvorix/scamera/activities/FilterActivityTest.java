package com.garvorix.scamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garvorix.scamera.MainLooper;
import com.garvorix.scamera.R;
import com.garvorix.scamera.TestPictures;

import java.io.File;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {
  private FilterActivity activity;
  private RecyclerView list;

  @Before
  public void open() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterActivity.class)
        .putExtra("", TestPictures.create(RuntimeEnvironment.getApplication()));
    activity = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
    list = activity.findViewById(R.id.rv_filter);
  }

  private void click(int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void tenThumbnailsAndATapPutsThatFilterOnThePicture() throws Exception {
    assertEquals(10, list.getAdapter().getItemCount());
    ImageView thumbnail = list.getChildAt(1).findViewById(R.id.img_filter);
    MainLooper.runUntil(() -> thumbnail.getDrawable() != null);
    assertNotNull(thumbnail.getDrawable());

    thumbnail.performClick();
    assertTrue(activity.img_container.getFilter() instanceof GPUImageGrayscaleFilter);
    assertTrue(activity.modified);
  }

  @Test
  public void saveWritesThePictureAndLeavingThenAsksNothing() throws Exception {
    list.getChildAt(0).findViewById(R.id.img_filter).performClick();
    click(R.id.img_save);
    MainLooper.runUntil(() -> ShadowToast.getLatestToast() != null);
    File saved = new File(Uri.parse(ShadowToast.getTextOfLatestToast()).getPath());
    assertTrue(saved.isFile());
    assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
        saved.getParentFile());

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void leavingAModifiedUnsavedPictureAsksFirst() {
    list.getChildAt(0).findViewById(R.id.img_filter).performClick();
    click(R.id.img_cancel);
    assertFalse(activity.isFinishing());

    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void leavingAnUntouchedPictureClosesAtOnce() {
    click(R.id.img_cancel);
    assertTrue(activity.isFinishing());
  }
}
