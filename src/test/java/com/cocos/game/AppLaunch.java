/*
 * Replays script calls against a launched AppActivity, taken from the comma-separated calls system
 * property.
 */
package com.cocos.game;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Starts the app and makes the script's calls given in -Dcalls (see README). */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
  @Test
  public void launch() {
    Robolectric.buildActivity(AppActivity.class).setup();
    for (String call : System.getProperty("calls").split(",")) {
      // The limit of 2 splits at the first colon only, so the data may hold colons; an entry
      // without one is sent with empty data.
      String[] parts = call.split(":", 2);
      JsbBridge.sendToNative(parts[0], parts.length > 1 ? parts[1] : "");
      // Ten seconds of main-looper time let timed callbacks, such as the 5 s ad timers, run before
      // the next call.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }
  }
}
