package app.availability;

public final class StatusException extends Exception {
  public final int code;

  public StatusException(int errorCode) {
    this.code = errorCode;
  }
}
