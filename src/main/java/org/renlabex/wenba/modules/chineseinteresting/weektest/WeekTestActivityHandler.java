/*
 * Runs WeekTestActivity's UI steps by message code. Code 0 toasts msg.obj. Code 1 opens
 * WeekTestFinishActivity with the missing and extra characters, the accuracy rate and the texts
 * that the submit listener left on the activity. Returning false lets the Handler's own
 * handleMessage run afterwards.
 */
package org.renlabex.wenba.modules.chineseinteresting.weektest;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;

import org.renlabex.wenba.util.DisplayUtils;

final class WeekTestActivityHandler implements Handler.Callback {
    final WeekTestActivity activity;

    WeekTestActivityHandler(WeekTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:// 显示toast
                DisplayUtils.showCustomTextToast(activity.context, msg.obj.toString(), false);
                break;
            case 1:
                // 完成答题，显示测验结果
                Intent intent = new Intent(activity.context, WeekTestFinishActivity.class);
                // These extra keys must match the ones WeekTestFinishActivity reads in onCreate.
                intent.putExtra("lessback", (Serializable) activity.missingWords);//漏写的
                intent.putExtra("moreback", (Serializable) activity.extraWords);//多写的
                intent.putExtra("accuracyrate", activity.accuracyRate);//正确率
                intent.putExtra("yuanwenStr", activity.originalText);//原文
                intent.putExtra("reciteContent", activity.reciteContent);//填空内容
                intent.putExtra("showyuanContent", activity.testContent);//填空标准内容
                // Request code 0 is the code onActivityResult waits for before deciding whether
                // this page closes.
                activity.startActivityForResult(intent, 0);
                break;
        }
        return false;
    }
}
