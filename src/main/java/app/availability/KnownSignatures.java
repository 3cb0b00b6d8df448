package app.availability;

final class KnownSignatures {
  static final SignatureBase[] KNOWN = {
    new ReleaseSignature(SignatureBase.toBytes("")),
    new DebugSignature(SignatureBase.toBytes("")),
  };
}
