package app.availability;

import java.lang.ref.WeakReference;

abstract class CachedSignature extends SignatureBase {
  private static final WeakReference<byte[]> EMPTY = new WeakReference<byte[]>(null);
  private WeakReference<byte[]> cachedBytes = EMPTY;

  CachedSignature(byte[] metadata) {
    super(metadata);
  }

  @Override
  final byte[] getBytes() {
    synchronized (this) {
      byte[] bytes = cachedBytes.get();
      if (bytes == null) {
        bytes = computeBytes();
        cachedBytes = new WeakReference<byte[]>(bytes);
      }
      return bytes;
    }
  }

  protected abstract byte[] computeBytes();
}
