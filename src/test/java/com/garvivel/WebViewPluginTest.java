/*
 * Drives both of the plug-in's display paths through UnityPlayer.show under Robolectric and checks
 * what the WebView loaded.
 */
package com.garvivel;

import static org.junit.Assert.assertEquals;

import com.unity3d.player.UnityPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewPluginTest {
    @Test
    public void showsUrlThenText() {
        WebViewPlugin.instance();
        assertEquals("https://example.com/", UnityPlayer.show("https://example.com/", null));
        // A null url sends show down the text path, so it returns the loaded HTML data instead of
        // a URL.
        assertEquals("<h1>Hi</h1>", UnityPlayer.show(null, "<h1>Hi</h1>"));
    }
}
