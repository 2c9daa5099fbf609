/*
 * Base screen for fragment-hosting activities, with the same lifecycle wiring as the plain
 * activity base. onCreate registers the activity in the application's list and unregisters it in
 * onDestroy. It also creates an ActivityReceiver for the activity and makes it the default error,
 * state and network-error receiver of the shared RequestManager. onResume and onActivityResult
 * reinstall that receiver, so the singleton reports to the instance that last ran one of these
 * callbacks. Volume keys adjust the media stream, and they depend on the audio field that onCreate
 * fills.
 */
package org.renlabex.wenba.modules.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import java.io.Serializable;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.photo.ActivityReceiver;

public class BaseFragmentActivity extends FragmentActivity {
    /**
     * Assigned this in onCreate. getResString calls through it, so it must not run before
     * onCreate.
     */
    protected Context context = null;
    protected ActivityReceiver receiver = null;
    protected WenbaApplication application;
    /**
     * Obtained in onCreate and used only when a volume key arrives.
     */
    private AudioManager audioManager;

    /**
     * Volume up and down adjust the media stream on key-down, with the system volume UI and a click
     * sound, and return true so super never sees them.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        switch (code) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // A key-up for either volume key skips the adjustment but is still consumed by the
                // return true below.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
                }
                break;
            default:
                return super.dispatchKeyEvent(event);
        }

        return true;
    }

    /**
     * Yields null if the activity has no intent or the extra was never put under this key.
     */
    public Serializable getDataFromIntent(String key) {
        if (getIntent() != null) {
            return getIntent().getSerializableExtra(key);
        }
        return null;
    }

    /**
     * 根据资源Id获取字符串
     */
    public String getResString(int resId) {
        return context.getResources().getString(resId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RequestManager.getInstance().setDefErrorReceiver(receiver);
        // A result is delivered after another screen has been in front and may have installed its
        // own receiver, so this activity's receiver is set again here.
        RequestManager.getInstance().setDefStateReceiver(receiver);
        RequestManager.getInstance().setDefNetErrorReceiver(receiver);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        WenbaApplication.getInstance().addActivity(this);
        receiver = new ActivityReceiver(this);
        context = this;
        // The cast fails with ClassCastException if the manifest declares an application class
        // other than WenbaApplication.
        application = (WenbaApplication) getApplicationContext();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        RequestManager.getInstance().setDefErrorReceiver(receiver);
        RequestManager.getInstance().setDefStateReceiver(receiver);
        RequestManager.getInstance().setDefNetErrorReceiver(receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WenbaApplication.getInstance().removeActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        RequestManager.getInstance().setDefErrorReceiver(receiver);
        RequestManager.getInstance().setDefStateReceiver(receiver);
        RequestManager.getInstance().setDefNetErrorReceiver(receiver);
    }

    public void setActivityTitle(String title) {
        setTitle(title);
    }
}
