/*
 * Base fragment-capable screen that ties each activity into app-wide state. onCreate adds the
 * activity to the application's activity list, and onDestroy removes it again. onCreate also
 * builds an ActivityReceiver bound to the activity and sets it as the shared RequestManager's
 * default error, state and network-error receiver. onResume and onActivityResult set those three
 * again, so the singleton points at whichever instance last ran one of these callbacks. onCreate
 * also fills the context, application and audio fields that getResString and the volume-key
 * handling read.
 */
package org.renlabex.wenba.modules.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;

import java.io.Serializable;

import org.seldenor.framework.cookie.RequestManager;
import org.renlabex.wenba.WenbaApplication;
import org.renlabex.wenba.photo.ActivityReceiver;

/**
 * 基类
 */
public class BaseActivity extends Activity {

    /**
     * Set to this in onCreate. getResString dereferences it, so it must not be called before
     * onCreate has run.
     */
    public Context context = null;

    protected ActivityReceiver receiver = null;

    public WenbaApplication application;

    /**
     * Fetched in onCreate and read only by dispatchKeyEvent for the two volume keys.
     */
    private AudioManager audioManager;

    /**
     * Volume keys change the media stream on key-down, with the system volume UI and a click sound, and
     * are consumed here. Every other key goes to the default handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int code = event.getKeyCode();
        switch (code) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Only key-down changes the volume. The matching key-up still reaches break and
                // returns true, so it is swallowed without a second adjustment.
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
     * Returns null when there is no launching intent or the key is absent. Callers cast the result
     * to the type they stored.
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
        // Another screen built on this base may have replaced the singleton's default receivers,
        // so this screen takes them back when a result is delivered to it.
        RequestManager.getInstance().setDefErrorReceiver(receiver);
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
        // The cast throws ClassCastException unless the manifest's application class is
        // WenbaApplication.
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
