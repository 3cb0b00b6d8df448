package com.garvorix.scamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garvorix.scamera.MainLooper;
import com.garvorix.scamera.R;
import com.garvorix.scamera.TestPictures;
import com.garvorix.scamera.widgets.MosaicView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * MosaicEditView's colours are hidden strings, so building the screen stops in its constructor.
 * The save and leave rules are reached on the activity with its MosaicView put in by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class MosaicActivityTest {
  private Intent intent;
  private MosaicActivity activity;

  @Before
  public void setUp() throws Exception {
    intent = new Intent(RuntimeEnvironment.getApplication(), MosaicActivity.class)
        .putExtra("", TestPictures.create(RuntimeEnvironment.getApplication()));
    activity = Robolectric.buildActivity(MosaicActivity.class, intent).get();
    activity.mosaicView = new MosaicView(activity, intent.getStringExtra(""));
    activity.mosaicView.layout(0, 0, 200, 200);
  }

  private void stroke() {
    long now = SystemClock.uptimeMillis();
    activity.mosaicView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 100, 0));
    activity.mosaicView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150, 100, 0));
  }

  private View button(int id) {
    View view = new View(activity);
    view.setId(id);
    return view;
  }

  private int alphaAfterDraw(int x, int y) {
    Bitmap shown = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
    activity.mosaicView.draw(new Canvas(shown));
    return Color.alpha(shown.getPixel(x, y));
  }

  @Test
  public void strokesWipeThePictureAsWideAsTheChosenWidth() {
    new MosaicStrokeListener(activity).onPositionChange(0);
    assertEquals(255, alphaAfterDraw(100, 140));
    stroke();
    assertTrue(activity.mosaicView.isModified());
    // the stand-in phone's mosaic layer is blank: where the picture is wiped, nothing is left
    assertEquals(0, alphaAfterDraw(100, 100));
    assertEquals(255, alphaAfterDraw(100, 140));

    new MosaicStrokeListener(activity).onPositionChange(4);
    alphaAfterDraw(0, 0);
    stroke();
    assertEquals(0, alphaAfterDraw(100, 140));
    assertEquals(255, alphaAfterDraw(100, 160));
  }

  @Test
  public void openingStopsAtTheHiddenColours() {
    ActivityController<MosaicActivity> controller = Robolectric.buildActivity(MosaicActivity.class, intent);
    assertThrows(RuntimeException.class, controller::setup);
  }

  @Test
  public void saveWritesTheMosaicAndClearsModified() throws Exception {
    stroke();
    activity.onViewClicked(button(R.id.img_save));
    MainLooper.runUntil(() -> ShadowToast.getLatestToast() != null);
    assertTrue(new File(Uri.parse(ShadowToast.getTextOfLatestToast()).getPath()).isFile());
    assertFalse(activity.mosaicView.isModified());

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void leavingUnsavedStrokesAsksFirst() {
    stroke();
    activity.onViewClicked(button(R.id.img_cancel));
    assertFalse(activity.isFinishing());
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertNotNull(dialog);
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void leavingWithNoStrokesClosesAtOnce() {
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
