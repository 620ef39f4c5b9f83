/*
 * Gives callers one shared object for opening WebViewActivity with either a URL or text. The
 * constructor finds UnityPlayer's public currentActivity field by reflection. Each later call
 * reads that field again to get the activity that builds and starts the intent.
 */
package com.garvivel;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.Field;

public class WebViewPlugin {
    private static WebViewPlugin _instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static WebViewPlugin instance() {
        Log.i("garvivel", "instance");
        if (_instance == null) {
            _instance = new WebViewPlugin();
        }

        Log.i("garvivel", _instance.toString());
        return _instance;
    }

    private Activity _activity;
    private Field _unityPlayerActivityField;
    private Class<?> unityPlayerClass;
    public Class<?> activityClass;

    private WebViewPlugin() {
        // Unity's current activity is reached through reflection on UnityPlayer.currentActivity
        try {
            this.unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");
            this._unityPlayerActivityField = unityPlayerClass.getField("currentActivity");
            // If the field holds null, getClass throws, the generic catch logs it, and
            // activityClass stays null.
            this._activity = getActivity();
            this.activityClass = _activity.getClass();
        }
        catch(ClassNotFoundException e) {
            Log.i("garvivel", "could not find UnityPlayer class: " + e.getMessage());
        }
        catch(NoSuchFieldException e) {
            Log.i("garvivel", "could not find currentActivity field: " + e.getMessage());
        }
        catch(Exception e) {
            Log.i("garvivel", "unknown exception occurred locating getActivity(): " + e.getMessage());
        }
    }

    protected Activity getActivity() {
        if (_unityPlayerActivityField != null) {
            try {
                // currentActivity is read as a static field, so the object passed to get is
                // ignored.
                Activity activity = (Activity)_unityPlayerActivityField.get(unityPlayerClass);
                if(activity == null) {
                    Log.e("garvivel", "Something has gone terribly wrong. The Unity Activity does not exist. This could be due to a low memory situation");
                }
                return activity;
            } catch (Exception e) { Log.i("garvivel", "error getting currentActivity: "+e.getMessage()); }
        }

        // Used only when the field was never found or reading it threw, returning the activity
        // cached at construction.
        return _activity;
    }

    public void showWebViewUrl(String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("url", url);
        getActivity().startActivity(intent);
    }

    public void showWebViewText(String text) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        // Both extras are set, with url given an empty string next to the text.
        intent.putExtra("url", "");
        intent.putExtra("text", text);
        getActivity().startActivity(intent);
    }
}
