/*
 * Receives a row's position and radio when its comment view is tapped.
 */
package org.renlabex.wenba.modules.radiostation.otherradio.adapter;

import org.renlabex.wenba.entitys.OtherRadioInfo;

public interface OnCommentClickListener {

   void OnCommentClick(int position, OtherRadioInfo info);
}
