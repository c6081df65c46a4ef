/*
 * A Robolectric shadow of WebView that records in a static field the last value passed to
 * setWebContentsDebuggingEnabled. The field stays null until that call happens, which lets a test
 * check what the app asked for.
 */
package com.example.zxxzg.loanfree;

import android.webkit.WebView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Keeps what the app asks of web contents debugging. */
@Implements(WebView.class)
public class DebuggingKeepingWebView extends ShadowWebView {
  static Boolean debugging;

  @Implementation
  public static void setWebContentsDebuggingEnabled(boolean enabled) {
    debugging = enabled;
  }
}
