package app.availability;

import java.util.Arrays;

final class SignatureBytes extends SignatureBase {
  private final byte[] signatureBytes;

  SignatureBytes(byte[] bytes) {
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.signatureBytes = bytes;
  }

  @Override
  final byte[] getBytes() {
    return signatureBytes;
  }
}
