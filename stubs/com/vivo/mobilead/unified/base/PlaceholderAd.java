// Stand-in for vivo's ad SDK: the base of its placeholder ads.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

public class PlaceholderAd<L> {
  // The application VivoAdManager.init succeeded in.
  public static Context sdkApp;
  protected final Activity activity;
  protected final L listener;

  protected PlaceholderAd(Activity activity, L listener) {
    this.activity = activity;
    this.listener = listener;
  }

  protected boolean ready(Consumer<VivoAdError> failed) {
    if (activity.getApplicationContext() == sdkApp) {
      return true;
    }
    failed.accept(new VivoAdError("ad SDK not initialised"));
    return false;
  }

  protected TextView view(int color, int width, int height) {
    TextView view = new TextView(activity);
    view.setText("Ad");
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(color);
    view.setGravity(Gravity.CENTER);
    view.setWidth(width);
    view.setHeight(height);
    return view;
  }

  protected View cover(int color) {
    View view = view(color, 0, 0);
    activity.addContentView(view, new ViewGroup.LayoutParams(-1, -1));
    return view;
  }

  protected static void uncover(View view) {
    ((ViewGroup) view.getParent()).removeView(view);
  }
}
