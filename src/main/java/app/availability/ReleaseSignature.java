package app.availability;

import java.util.Arrays;

final class ReleaseSignature extends CachedSignature {
  private final byte[] bytes;

  ReleaseSignature(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.bytes = bytes;
  }

  @Override
  protected byte[] computeBytes() {
    return bytes;
  }
}
