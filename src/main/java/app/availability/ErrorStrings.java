package app.availability;

public final class ErrorStrings {
  public static final int common_google_play_services_unknown_issue;

  static {
    int identifier = 0x7f0b0043;
    common_google_play_services_unknown_issue = identifier;
  }
}
