package com.garvorix.scamera.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.garvorix.scamera.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DialogActivityTest {

  private DialogActivity open() {
    return Robolectric.buildActivity(DialogActivity.class).setup().get();
  }

  @Test
  public void settingsAndBackBroadcastTheResult() {
    DialogActivity activity = open();
    List<Intent> received = new ArrayList<>();
    LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        received.add(intent);
      }
    }, new IntentFilter(""));

    activity.findViewById(R.id.btn_positive).performClick();
    ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(18, settings.requestCode);
    assertFalse(activity.isFinishing());

    shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, received.size());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void negativeCloses() {
    DialogActivity activity = open();
    activity.findViewById(R.id.btn_negative).performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void backDoesNothing() {
    DialogActivity activity = open();
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
  }

  @Test
  public void testScreenOpensItsLayout() {
    TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
    assertEquals(1, ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
  }
}
