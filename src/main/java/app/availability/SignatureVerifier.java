package app.availability;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;

public class SignatureVerifier {
  private static SignatureVerifier instance;
  private final Context appContext;

  private SignatureVerifier(Context context) {
    this.appContext = context.getApplicationContext();
  }

  public static SignatureVerifier getInstance(Context context) {
    Preconditions.checkNotNull(context);
    synchronized (SignatureVerifier.class) {
      if (instance == null) {
        CertificateInitializer.initialize(context);
        instance = new SignatureVerifier(context);
      }
    }
    return instance;
  }

  private static SignatureBase matchesSignature(PackageInfo info, SignatureBase... known) {
    Signature[] signatures = info.signatures;
    if (signatures == null) {
      return null;
    }

    if (signatures.length != 1) {
      Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
      return null;
    }
    SignatureBytes signature = new SignatureBytes(signatures[0].toByteArray());
    for (int i = 0; i < known.length; i++) {
      if (known[i].equals(signature)) {

        return known[i];
      }
    }
    return null;
  }

  public static boolean isSignedByGoogle(PackageInfo info, boolean debug) {
    if (info == null || info.signatures == null) {
      return false;
    }
    SignatureBase sig;
    if (debug) {
      sig = matchesSignature(info, KnownSignatures.KNOWN);
    } else {
      sig = matchesSignature(info, new SignatureBase[] {KnownSignatures.KNOWN[0]});
    }
    return sig != null;
  }
}
