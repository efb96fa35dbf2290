package androidx.test.core;

public final class R {
  private R() {}

  public static final class style {
    public static final int WhiteBackgroundDialogTheme = 0x7f1001a5;
    public static final int WhiteBackgroundTheme = 0x7f1001a6;

    private style() {}
  }
}
