// Stand-in for Unity's UnityPlayer: holds currentActivity and plays the game that calls the plug-in, under Robolectric.
package com.unity3d.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import com.garvivel.WebViewActivity;
import com.garvivel.WebViewPlugin;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayer {
    /**
     * Stays null until show fills it with a bare Robolectric activity, unlike Unity, where the
     * running player activity sets it.
     */
    public static Activity currentActivity;

    public static String show(String url, String text) {
        if (currentActivity == null) {
            currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        }
        if (url != null) {
            WebViewPlugin.instance().showWebViewUrl(url);
        } else {
            WebViewPlugin.instance().showWebViewText(text);
        }
        Activity shown = Robolectric.buildActivity(WebViewActivity.class, shadowOf(currentActivity).getNextStartedActivity()).setup().get();
        ShadowWebView webView = shadowOf((WebView) shadowOf(shown).getContentView());
        return url != null ? webView.getLastLoadedUrl() : webView.getLastLoadData().data;
    }

    @Test
    public void start() {
        System.out.println(show(System.getProperty("url"), System.getProperty("text")));
    }
}
