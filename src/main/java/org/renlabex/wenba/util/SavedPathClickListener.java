/*
 * Click handler that HandoutHandler installs when a download reaches 100%; it shows a toast with
 * the absolute path of the downloader's storage folder, reaching the downloader through the
 * handler's owner field and building the folder File if it is still unset.
 */
package org.renlabex.wenba.util;

import android.os.Environment;
import android.view.View;

import java.io.File;

final class SavedPathClickListener implements View.OnClickListener {

    final HandoutHandler owner;

    SavedPathClickListener(HandoutHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        if (owner.owner.cacheDir == null) {
            owner.owner.cacheDir = new File(
                    Environment.getExternalStorageDirectory(), "WENBA");
        }
        DisplayUtils.showCustomTextToast(owner.owner.context, "已保存到\""
                + owner.owner.cacheDir.getAbsolutePath() + "\"", true);
    }
}
