package app.availability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.Signature;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AvailabilityTest {
  private final Application context = RuntimeEnvironment.getApplication();

  private static PackageInfo signedWith(Signature... signatures) {
    PackageInfo info = new PackageInfo();
    info.packageName = "com.google.android.gms";
    info.versionCode = Integer.MAX_VALUE;
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    info.signatures = signatures;
    return info;
  }

  private int check() {
    return AvailabilityChecker.getInstance().checkAvailability(context, AvailabilityChecker.CLIENT_VERSION);
  }

  @Test
  public void statusFollowsThePlayServicesAppOnThePhone() throws Exception {
    // an embedded device needs no Play Store (a phone without one answers 9 before all else)
    shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.embedded", true);
    assertEquals(1, check());

    PackageInstaller.SessionParams params =
        new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
    params.setAppPackageName("com.google.android.gms");
    int session = context.getPackageManager().getPackageInstaller().createSession(params);
    assertEquals(18, check());
    context.getPackageManager().getPackageInstaller().abandonSession(session);

    shadowOf(context.getPackageManager()).installPackage(signedWith(new Signature("0102")));
    assertEquals(9, check());
  }

  @Test
  public void onlyOneKnownSignatureCounts() {
    // the known signatures are hidden strings: their bytes are empty
    Signature known = new Signature(new byte[0]);
    Signature other = new Signature("0102");
    assertTrue(SignatureVerifier.isSignedByGoogle(signedWith(known), false));
    assertTrue(SignatureVerifier.isSignedByGoogle(signedWith(known), true));
    assertFalse(SignatureVerifier.isSignedByGoogle(signedWith(other), true));
    assertFalse(SignatureVerifier.isSignedByGoogle(signedWith(known, known), true));
    assertFalse(SignatureVerifier.isSignedByGoogle(signedWith(), true));
    assertFalse(SignatureVerifier.isSignedByGoogle(signedWith((Signature[]) null), true));
    assertFalse(SignatureVerifier.isSignedByGoogle(null, true));

    assertSame(SignatureVerifier.getInstance(context), SignatureVerifier.getInstance(context));
    assertThrows(NullPointerException.class, () -> SignatureVerifier.getInstance(null));
  }

  @Test
  public void aStatusComesBackFromItsParcel() {
    PendingIntent resolution = PendingIntent.getActivity(context, 0, new Intent("resolve"),
        PendingIntent.FLAG_IMMUTABLE);
    Parcel parcel = Parcel.obtain();
    new ConnectionStatus(16, 2, resolution, "description").writeToParcel(parcel, 0);
    parcel.setDataPosition(0);

    ConnectionStatus status = (ConnectionStatus) ConnectionStatus.CREATOR.createFromParcel(parcel);
    assertEquals(16, status.statusCode);
    assertEquals(2, status.resolution);
    assertEquals(resolution, status.pendingIntent);
    assertEquals("description", status.errorDescription);
    assertEquals(3, new StatusCreator().newArray(3).length);
  }
}
