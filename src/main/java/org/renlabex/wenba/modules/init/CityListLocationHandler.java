/*
 * Drives city detection by message code: showing and closing the loading dialog, starting
 * location, showing toasts, and turning a reverse-geocoded address into a switch-city prompt.
 * activity.loadingDialog is non-null only while the spinner is up, and every closing case cancels
 * it and sets it to null, so repeated close messages do nothing.
 */
package org.renlabex.wenba.modules.init;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import org.renlabex.wenba.R;
import org.renlabex.wenba.debug.ConsoleUtil;
import org.renlabex.wenba.entitys.City;
import org.renlabex.wenba.entitys.SelectableItem;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog;
import org.renlabex.wenba.modules.base.dialog.CustomAlertDialog2;
import org.renlabex.wenba.modules.base.dialog.MessageDialog;
import org.renlabex.wenba.modules.base.location.baidu.BaiduLocation;
import org.renlabex.wenba.modules.base.widget.CustomToast;
import org.renlabex.wenba.util.DisplayUtils;

final class CityListLocationHandler implements Handler.Callback {
	final CityListActivity activity;
	CityListLocationHandler(CityListActivity context) {
		this.activity = context;
	}

	@Override
	public final boolean handleMessage(Message msg) {

		switch (msg.what) {
			// Code 0: any network status other than -1 shows the loading dialog, whose key cancel
			// stops location; status -1 shows the no-connection alert instead.
			case 0:
				if (-1 != DisplayUtils.netWorkStatus(activity.context)) {
					activity.loadingDialog = new MessageDialog(activity.context, R.style.dialog);
					activity.loadingDialog.setOnKeyCancelListener(new CityListLocationCancelListener(CityListLocationHandler.this));
					activity.loadingDialog.show();
				}else{
					CustomAlertDialog2 alert=CustomAlertDialog2.getCustomAlertDialog(activity.context,R.style.dialog);
					alert.setTitle(-1, "温馨提示").setMessage(activity.getString(R.string.err_cant_connect_net)).setOkButton("确定", -1, new CityListLocationOkClick(this)).show();
				}
				break;
			// Code 1 means the located city is already the saved one, and codes 2 and 3 are
			// failures; each closes the spinner before showing its alert.
			case 1:
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
					activity.loadingDialog = null;
				}
				CustomAlertDialog2 alert = CustomAlertDialog2.getCustomAlertDialog(activity.context, R.style.dialog);
				alert.setTitle(-1, "温馨提示").setMessage("已经是当前城市").setOkButton(null, -1, new CityListLocationRetryClick(this)).show();
				break;
			case 2:
			case 3:
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
					activity.loadingDialog = null;
				}
				alert = CustomAlertDialog2.getCustomAlertDialog(activity.context, R.style.dialog);
				alert.setTitle(-1, "定位失败").setMessage("无法定位到您当前所在的城市，请稍后再试。").setOkButton(null, -1, new CityListLocationFailClick(this)).show();
				break;
			case 4:
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
					activity.loadingDialog = null;
				}
				break;
			case 5:
				//开启定位
				BaiduLocation.getBaiduLocation(activity.context).startLocation();
				break;
			case 6:
				// Code 6 expects msg.obj to be a String; any other type throws ClassCastException.
				CustomToast.makeText(activity.context, (String) msg.obj, Toast.LENGTH_SHORT).show();
				break;
			case 8:
				//隐藏spinner
				if (activity.loadingDialog != null) {
					activity.loadingDialog.cancel();
					activity.loadingDialog = null;
				}
				break;
			case 9:
				//逆地址解析成功
				ConsoleUtil.println("逆地址解析成功");
				SelectableItem item = (SelectableItem) msg.obj;
				// A null item, an empty or null tertiaryText, or a primaryText equal to the
				// unknown-area marker all count as a failure; the empty check comes first but is
				// null-safe because it calls equals on the literal.
				if(item==null||"".equals(item.tertiaryText)||"未知区域".equals(item.primaryText)||item.tertiaryText==null){
					//定位失败
					activity.handler.sendEmptyMessage(3);
					break;
				}
				String currentCity=item.tertiaryText;
				// A trailing 市 is dropped before the lookup, e.g. "成都市" becomes "成都".
				if(currentCity.endsWith("市"))
					currentCity=currentCity.substring(0,currentCity.length()-1);

				//若需切换城市，则提示
				City cj=activity.application.getCityByName(currentCity);
				if(cj==null){
					//在城市库中没有检索到当前定位城市
					activity.handler.sendEmptyMessage(3);
					break;
				}
				// The saved code under "mCarCode" (default "110000") is compared with the matched
				// city's code, and a match sends code 1 instead of prompting.
				if(cj.code.equals(activity.orderPrefs.getString("mCarCode","110000"))){
					//当前城市与定位城市相同
					activity.handler.sendEmptyMessage(1);
					break;
				}

				// The spinner is closed through the handler queue with code 8 rather than
				// directly, and the prompt then offers the matched city.
				activity.handler.sendEmptyMessage(8);
				CustomAlertDialog dialog = CustomAlertDialog.getAutoLocationDialog(activity, R.style.dialog);
				dialog.setTitle(-1, "自动定位").setMessage(cj.name).setOkButton("现在切换", -1, new CityListSwitchCityClick(this, cj)).setCancelButton("稍后再说", -1, new CityListLocationCancelClick(this)).show();

				break;
		}

		// Returning false lets the owning Handler's own handleMessage run after this callback.
		return false;
	}

}
