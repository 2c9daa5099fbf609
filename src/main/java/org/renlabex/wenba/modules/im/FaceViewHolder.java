/*
 * Caches a face cell's ImageView so that FaceAdapter can skip repeated findViewById lookups.
 */
package org.renlabex.wenba.modules.im;

import android.widget.ImageView;

/**
 * Description :表情静态类（优化GridView）
 */
final class FaceViewHolder {  
    public ImageView imageView;  
}
