package com.garvorix.scamera.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.garvorix.scamera.R;
import com.garvorix.scamera.TestPictures;
import com.garvorix.scamera.widgets.RegulateView;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EnhanceActivityTest {
  private EnhanceActivity activity;

  @Before
  public void open() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), EnhanceActivity.class)
        .putExtra("", TestPictures.create(RuntimeEnvironment.getApplication()));
    activity = Robolectric.buildActivity(EnhanceActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private void drag(RegulateView view, float dx) {
    long now = SystemClock.uptimeMillis();
    float x = view.getWidth() / 2f;
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x + dx, 5, 0));
  }

  @Test
  public void tappingAnAdjustmentMarksItsIconSelectedThenStopsAtTheHiddenColour() {
    ImageView brightness = activity.findViewById(R.id.img_brightness);
    try {
      brightness.performClick();
    } catch (StringIndexOutOfBoundsException hiddenColour) {
      // Color.parseColor("") of the label's colour, a hidden string
    }
    assertEquals(R.drawable.ic_brightness_sel,
        shadowOf(brightness.getDrawable()).getCreatedFromResId());
  }

  @Test
  public void draggingSetsTheCurrentAdjustmentAndMarksThePictureModified() {
    RegulateView regulate = activity.findViewById(R.id.sb_progress);
    GPUImageFilter[] filters = {new GPUImageBrightnessFilter(), new GPUImageContrastFilter(),
        new GPUImageWhiteBalanceFilter(), new GPUImageSaturationFilter(), new GPUImageSharpenFilter()};
    assertFalse(activity.modified);
    for (int i = 0; i < filters.length; i++) {
      activity.currentFilter = filters[i];
      drag(regulate, -100 * (i + 1));
      assertEquals(filters[i], activity.img_container.getFilter());
    }
    // 10 px a step, each drag 10 steps further than the last, and the scale ends at 100
    assertArrayEquals(new int[] {10, 30, 60, 100, 100}, activity.progressValues);
    assertTrue(activity.modified);
  }

  @Test
  public void aProgressSetBeforeLayoutStaysWhenTheViewIsSized() {
    RegulateView regulate = new RegulateView(activity);
    regulate.setListener(new EnhanceScrollListener(activity));
    activity.currentFilter = new GPUImageBrightnessFilter();
    regulate.setProgress(30);
    regulate.layout(0, 0, 1000, 40);
    drag(regulate, -10);
    assertEquals(31, activity.progressValues[0]);
  }
}
