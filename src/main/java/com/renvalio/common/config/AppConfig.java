/*
 * Keeps app-wide settings in static fields, filled by Init from the package info and the caller's
 * arguments. It also tracks the current user, stored as JSON under "user" in shared preferences.
 * Login state is judged separately, from a "token" string in MMKV. Until Init runs, the version
 * fields keep their defaults of "" and 1, and userInfo stays null.
 */
package com.renvalio.common.config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.renvalio.common.model.UserInfo;
import com.renvalio.core.util.LogUtils;
import com.renvalio.core.util.SpUtils;

import org.json.JSONObject;

public class AppConfig {
  public static  String APP_VERSION = "";
  public static int APP_VERSIONCODE = 1;
	public static String APP_DEVICE = "2";
  public static int APP_MODE_WEB = 1;
  public static int APP_MODE_NORMAL = 2;
  public static int app_mode = APP_MODE_NORMAL;
  public static String APP_CHANNEL = "xtw";
  public static String APP_UNAME = "xintianweng";
  public static String APP_ID = "1";
  public static String DEVICE_MODEL = android.os.Build.MODEL;
  public static String OS_VERSION = android.os.Build.VERSION.SDK_INT + "";
  public static UserInfo userInfo;
  public static String DEVICE_ID = "";
  public static final String TAG = "XX";
  public static void Init(Context cxt, String deviceid, String uname, String appid, String channel) {
	  try {
	      // A lookup failure is ignored, so APP_VERSIONCODE and APP_VERSION keep their earlier
	      // values.
	      PackageInfo packageInfo = cxt.getPackageManager().getPackageInfo(cxt.getPackageName(), 0);
	      APP_VERSIONCODE = packageInfo.versionCode;
	      APP_VERSION = packageInfo.versionName;
	  }catch(Exception e){

	  }
	  APP_UNAME = uname;
	  APP_ID = appid;
    DEVICE_ID = deviceid;
    APP_CHANNEL = channel;

    // Null when no user is stored or the stored text does not parse.
    userInfo = AppConfig.LoadUser();
    LogUtils.w(TAG, uname + ";" + channel + ";" + DEVICE_ID);
   }


  // Only the token is filled in, read from MMKV
  public static UserInfo getUserInfo() {
    UserInfo info = new UserInfo();
    info.setToken(MMKV.defaultMMKV().decodeString("token"));
    return info;
  }

  public static boolean isLogin() {
    String token = MMKV.defaultMMKV().decodeString("token");
    return !TextUtils.isEmpty(token);
  }

  public static UserInfo LoadUser() {
	String data = null;

    try {
    	data = SpUtils.getInstance().findStringByKey("user");
        // A missing stored value makes this throw, which is caught below, so LoadUser returns
        // null.
        JSONObject json = new JSONObject(data);
        return UserInfo.fill(json);
      }catch (Exception e) {
        return null;
      }
  }
  public static void SaveUser(JSONObject json) {
	    try {
            // If fill throws, neither the field nor the stored text changes.
            userInfo = UserInfo.fill(json);
        	SpUtils.getInstance().addOrUpdateText("user", json.toString());
	    } catch (Exception e) {

	    }
  }
  public static void SaveUser(UserInfo user) {
	    try {
        // Conversion comes first, so a failing toJson leaves both the field and the stored text
        // untouched.
        JSONObject json = UserInfo.toJson(user);
          userInfo = user;
      	SpUtils.getInstance().addOrUpdateText("user", json.toString());
      } catch (Exception e) {

      }
}
  public static void ExitUser() {
	  // The stored user is deleted only while a token exists, and the token itself is not removed
	  // here. The in-memory user is cleared in every case.
	  if(isLogin()) {
		  SpUtils.getInstance().deleteByKey("user");
	  }
	  userInfo = null;

  }
}
