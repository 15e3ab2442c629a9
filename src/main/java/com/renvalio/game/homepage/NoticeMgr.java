/*
 * Fetches the home page notice list over HTTP, turns the JSON reply into a NoticeListResponse and
 * posts it on EventBus, where MainFragment receives it. Both the success and failure branches post
 * one response, the failure one with success set false. It also opens a notice's url when a notice
 * is tapped, and getInstance creates the single instance lazily.
 */
package com.renvalio.game.homepage;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.renvalio.common.repository.BaseSimpleApi;
import com.renvalio.core.ActivityStarter;
import com.renvalio.core.common.okhttp.HttpResultCallback;
import com.renvalio.core.util.StringUtils;
import com.renvalio.game.homepage.bean.NoticeListResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class NoticeMgr extends BaseSimpleApi {

	private static NoticeMgr mMgr;

	private NoticeMgr() {

	}

	public static NoticeMgr getInstance() {
		if (null == mMgr) {
			mMgr = new NoticeMgr();
		}
		return mMgr;
	}

	/**
	 * 获取 首页顶部公告活动
	 */
	public void requestNoticeList() {
		// GET to /activity/getNoticeList; a failed request still posts a response so subscribers
		// see the failure.
		commonGetRequest(new HttpResultCallback(){

			@Override
			public void onHttpResponse(boolean success, String message, String code) {
				if (success){
					NoticeListResponse noticeListResponse = parseNoticeResponse(message);
					EventBus.getDefault().post(noticeListResponse);
				}else {
					NoticeListResponse noticeListResponse = new NoticeListResponse();
					noticeListResponse.setSuccess(false);
					EventBus.getDefault().post(noticeListResponse);
				}
			}
		},"/activity/getNoticeList");
	}

	public void handleNoticeClick(Context context, NoticeListResponse.NoticeResponse noticeResponse) {
		// The context is cast to Activity, so callers must pass one; MainFragment passes
		// getActivity().
		ActivityStarter.jumpToBroser((Activity) context, noticeResponse.url);
	}


	/**
	 * Non-JSON input or any parsing exception yields success false; otherwise code and msg are
	 * copied and data is filled only from a data array.
	 */
	public NoticeListResponse parseNoticeResponse(String result) {
		NoticeListResponse response = new NoticeListResponse();
		if (!StringUtils.isJson(result)){
			response.setSuccess(false);
			return response;
		}
		try {
			JSONObject jsonObject = new JSONObject(result);
			response.setCode(jsonObject.optString("code"));
			response.setMsg(jsonObject.optString("msg"));

			String data = jsonObject.optString("data");
			// A data value shorter than six characters returns with code and msg set but data left
			// unset.
			if (TextUtils.isEmpty(data) || data.length() < 6) {
				return response;
			}
			response.time = jsonObject.optString("time");
			JSONArray array = jsonObject.optJSONArray("data");
			List<NoticeListResponse.NoticeResponse> dataList = new ArrayList<NoticeListResponse.NoticeResponse>();

			if (array != null) {
				for (int i = 0; i < array.length(); i++) {
					// getJSONObject throws on a non-object element; the catch then marks the whole
					// response failed and no partial list is kept.
					JSONObject itemJson = array.getJSONObject(i);
					NoticeListResponse.NoticeResponse item = new NoticeListResponse.NoticeResponse();

					item.title = itemJson.optString("title");
					item.params = itemJson.optString("params");
					item.type = itemJson.optInt("type");
					item.url = itemJson.optString("url");
					item.canShare = itemJson.optInt("canShare");
					item.appCode = itemJson.optString("appCode");
					// JSON keys differ from field names here: "id" goes to exerciseId and
					// "cityName" to cityId.
					item.exerciseId = itemJson.optInt("id");
					item.cityId = itemJson.optString("cityName");
					item.endTime = itemJson.optLong("endTime");
					item.startTime = itemJson.optLong("startTime");
					item.isHomePage = itemJson.optInt("isHomePage");
					item.isNotice = itemJson.optInt("isNotice");
					item.limitType = itemJson.optInt("limitType");
					item.icon = itemJson.optString("icon");

					dataList.add(item);
				}

				response.data = dataList;
			}
			return response;
		} catch (Exception e) {
			response.setSuccess(false);
			return response;
		}
	}
}
