package app.availability;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** A package signature, equal to another one with the same bytes. */
abstract class SignatureBase {
  private final int hash;

  SignatureBase(byte[] metadata) {
    this.hash = Arrays.hashCode(metadata);
  }

  abstract byte[] getBytes();

  static byte[] toBytes(String s) {
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }

  @Override
  public int hashCode() {
    return hash;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof SignatureBase
        && other.hashCode() == hash
        && Arrays.equals(getBytes(), ((SignatureBase) other).getBytes());
  }
}
