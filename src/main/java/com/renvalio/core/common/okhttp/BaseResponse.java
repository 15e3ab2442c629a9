/*
 * Parses a JSON response text into a status code, a message and a data payload held as either a
 * JSONObject or a JSONArray. The string constructor does the parsing, fill turns non-JSON input
 * into a failed response, and the setters let callers build or adjust a response by hand.
 */
package com.renvalio.core.common.okhttp;

import com.renvalio.core.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 响应基类
 */
public class BaseResponse {
	private String code;
	private String msg;
	private JSONObject jsonData;
	private JSONArray jsonArrayData;
	private boolean success = false;

	public BaseResponse() {
	}

	public BaseResponse(boolean success) {
		setSuccess(success);
	}

	/**
	 * Example: {"code":"200","msg":"ok","data":{"id":1}} gives success true and jsonData {"id":1};
	 * any code other than "0000" or "200" leaves success false.
	 */
	public BaseResponse(String jsonResult) {
		if (StringUtils.isJson(jsonResult)) {
			JSONObject jData;
			try {
				jData = new JSONObject(jsonResult);
				code = jData.optString("code");
				if (!StringUtils.isEmpty(code)
						&& ("0000".equals(code) || "200".equals(code))) {
					success = true;
				}
				msg = jData.optString("msg", "");

			} catch (Exception e) {
				success = false;
				// If the outer text does not parse, code and msg can stay null, and the data step
				// is skipped.
				return;
			}

			try {
				// optString returns a nested object or array as JSON text, which is parsed again
				// by its first character; a plain string value leaves both data fields null.
				String data = jData.optString("data");
				if (StringUtils.isJson(data)) {
					if (data.startsWith("{")) {
						jsonData = new JSONObject(data);
					} else if (data.startsWith("[")) {
						jsonArrayData = new JSONArray(data);
					}
				}

			} catch (Exception e) {

			}
		}
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public JSONObject getJsonData() {
		return jsonData;
	}

	public void setJsonData(JSONObject jsonData) {
		this.jsonData = jsonData;
	}

	public JSONArray getJsonArrayData() {
		return jsonArrayData;
	}

	public void setJsonArrayData(JSONArray jsonArrayData) {
		this.jsonArrayData = jsonArrayData;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMsg() {
		return StringUtils.getNoBlankString(msg);
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public static BaseResponse fill(String jsonResult) {
		if (!StringUtils.isJson(jsonResult))
			return new BaseResponse(false);

		return new BaseResponse(jsonResult);
	}

	@Override
	public String toString() {
		return "BaseResponse{" + "code='" + code + '\'' + ", msg='" + msg
				+ '\'' + ", jsonData=" + jsonData + ", jsonArrayData="
				+ jsonArrayData + ", success=" + success + '}';
	}
}
