/*
 * Offers static entry points for HTTP calls. Each shorter overload fills its missing arguments
 * with null and delegates to the longest overload of its group. That overload builds a
 * RequestHelper from a method string, the URL, the optional params and headers, and either a JSON
 * string, one file, a list of files or a map of files, then calls execute so the result reaches
 * the given AbsResultCallback. One entry point instead calls syncExecute and returns the Response.
 * A few shorter upload and download overloads also change the shared static
 * RequestHelper.defaultTimeOut before delegating.
 */
package com.renvalio.core.common.okhttp;

import android.util.Log;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class OkhttpManager {

	public static void okHttpGet(String urlStr,
								 AbsResultCallback callback) {
		// A call with only a URL sends no params and no headers; the GET, POST, PUT and DELETE
		// groups all follow this same chain.
		okHttpGet(urlStr, null, null, callback);
	}

	public static void okHttpGet(String urlStr, Map<String, String> params,
								 AbsResultCallback callback) {
		okHttpGet(urlStr, params, null, callback);
	}

	public static void okHttpGet(String urlStr, Map<String, String> params, Map<String, String> headers,
								 AbsResultCallback callback) {
		// The method name is passed as a plain string, so the four verb groups differ only in this
		// literal.
		new RequestHelper("GET", urlStr, params, headers, callback).execute();
	}

	public static void okHttpPost(String urlStr, AbsResultCallback callback) {
		okHttpPost(urlStr, null, callback);
	}

	public static void okHttpPost(String urlStr, Map<String, String> params,
								  AbsResultCallback callback) {
		okHttpPost(urlStr, params, null, callback);
	}
	public static void okHttpPost(String urlStr, Map<String, String> params, Map<String, String> headers,
								  AbsResultCallback callback) {
		new RequestHelper("POST", urlStr, params, headers, callback)
				.execute();
	}

	public static void okHttpPut(String urlStr, AbsResultCallback callback) {
		okHttpPut(urlStr, null, callback);
	}

	public static void okHttpPut(String urlStr, Map<String, String> params,
								  AbsResultCallback callback) {
		okHttpPut(urlStr, params, null, callback);
	}
	public static void okHttpPut(String urlStr, Map<String, String> params, Map<String, String> headers,
								  AbsResultCallback callback) {
		new RequestHelper("PUT", urlStr, params, headers, callback)
				.execute();
	}

	public static void okHttpDelete(String urlStr,
									AbsResultCallback callback) {
		okHttpDelete(urlStr, null, callback);
	}

	public static void okHttpDelete(String urlStr, Map<String, String> params,
									AbsResultCallback callback) {
		okHttpDelete(urlStr, params, null, callback);
	}

	public static void okHttpDelete(String urlStr, Map<String, String> params, Map<String, String> headers,
									AbsResultCallback callback) {
		new RequestHelper("DELETE", urlStr, params, headers, callback)
				.execute();
	}

	// ===================POST JSON请求

	public static void okHttpPostJson(String urlStr, String json,
									  AbsResultCallback callback) {
		okHttpPostJson(urlStr, json, null, callback);
	}

	public static void okHttpPostJson(String urlStr, String json, Map<String, String> headers,
									  AbsResultCallback callback) {
		// Passing the raw json string in place of a params map selects a separate RequestHelper
		// constructor, and the body is built from that string.
		new RequestHelper("POST", urlStr, json, headers, callback)
				.execute();
	}

	// ===================上传文件

	public static void okHttpUploadFile(String urlStr, File file,
										String fileFieldName, String fileType, AbsResultCallback callback) {
		Log.w("XX","url==="+urlStr);

		// Only this overload sets the timeout. Calling the longer upload overloads directly leaves
		// defaultTimeOut at whatever value it already had, and because the field is static, the
		// new value also applies to every later request until it is reassigned.
		RequestHelper.defaultTimeOut = 300 * 1000;
		okHttpUploadFile(urlStr, file, fileFieldName, fileType, null, callback);
	}

	public static void okHttpUploadFile(String urlStr, File file,
										String fileFieldName, String fileType, Map<String, String> params,
										AbsResultCallback callback) {
		okHttpUploadFile(urlStr, file, fileFieldName, fileType, params, null, callback);
	}

	public static void okHttpUploadFile(String urlStr, File file,
										String fileFieldName, String fileType, Map<String, String> params,
										Map<String, String> headers, AbsResultCallback callback) {
		// A single file is sent together with its form field name and type, plus any params.
		new RequestHelper("POST", urlStr, params, file, fileFieldName, fileType, headers,
				callback).execute();
	}

	// ===================上传文件列表

	/***
	 *
	 * 上传一组文件
	 *
	 * @param urlStr
	 *            上传文件链接
	 * @param files
	 *            上传文件list
	 * @param fileFieldName
	 *            上传文件field
	 * @param fileType
	 *            上传文件type
	 * @param callback
	 *            结果回调
	 */
	public static void okHttpUploadListFile(String urlStr, List<File> files,
											String fileFieldName, String fileType, AbsResultCallback callback) {
		okHttpUploadListFile(urlStr, null, files, fileFieldName, fileType, callback);
	}

	public static void okHttpUploadListFile(String urlStr, Map<String, String> params, List<File> files,
											String fileFieldName, String fileType, AbsResultCallback callback) {
		okHttpUploadListFile(urlStr, params, files, fileFieldName, fileType, null, callback);
	}

	public static void okHttpUploadListFile(String urlStr, Map<String, String> params, List<File> files,
											String fileFieldName, String fileType, Map<String, String> headers, AbsResultCallback callback) {
		// The same fileFieldName and fileType are passed for the whole list.
		new RequestHelper("POST", urlStr, params, files, fileFieldName, fileType, headers,
				callback).execute();
	}

	// ===================上传多文件

	/***
	 * 上传多文件
	 *
	 * @param urlStr
	 *            上传url
	 * @param fileMap
	 *            文件集合
	 * @param mediaType
	 *            文件类型
	 * @param callback
	 *            结果回调
	 */
	public static void okHttpUploadMapFile(String urlStr, Map<String, File> fileMap, String mediaType,
										   AbsResultCallback callback) {
		okHttpUploadMapFile(urlStr, fileMap, mediaType, null, callback);
	}

	public static void okHttpUploadMapFile(String urlStr, Map<String, File> fileMap, String mediaType,Map<String, String> params,
										   AbsResultCallback callback) {
		okHttpUploadMapFile(urlStr, fileMap, mediaType, params, null, callback);
	}

	public static void okHttpUploadMapFile(String urlStr, Map<String, File> fileMap, String mediaType, Map<String, String> params,
										   Map<String, String> headers, AbsResultCallback callback) {
		// In this group, one mediaType covers every file in the map, and it comes before params in
		// the argument order, unlike the other upload groups.
		new RequestHelper("POST", urlStr, params, fileMap, mediaType, headers, callback)
				.execute();
	}

	// ===================下载文件

	public static void okHttpDownloadFile(String urlStr, FileResultCallback callback) {

		// The timeout is set here only; the Map overload below does not touch it. This call
		// resolves to that overload, since a FileResultCallback is an AbsResultCallback.
		RequestHelper.defaultTimeOut = 300 * 1000;
		okHttpDownloadFile(urlStr, null, callback);
	}

	public static void okHttpDownloadFile(String urlStr, Map<String, String> params,
										  AbsResultCallback callback) {
		// A download is an ordinary GET. A FileResultCallback writes the body to a file, while an
		// HttpResultCallback would read it as a string instead.
		okHttpGet(urlStr, params, callback);
	}

	// ===================同步请求

	/***
	 * 同步上传文件list, 不能放在主线程请求
	 * @param urlStr  上传url
	 * @param files  上传文件列表
	 * @param fileFieldName  服务器解析文件的字段(key)
	 * @param fileType 文件类型，例如 FILE_TYPE_IMAGE
	 * @return response
	 */
	public static Response syncHttpUploadListFile(String urlStr, List<File> files,
											String fileFieldName, String fileType) {
		// Both headers and callback are null because the Response is returned to the caller on the
		// calling thread rather than delivered through a callback.
		return new RequestHelper("POST", urlStr, null, files, fileFieldName, fileType, null, null)
				.syncExecute();
	}

	/**
	 * These wildcard type strings are meant to be passed as the fileType or mediaType arguments
	 * above.
	 */
	public static final String FILE_TYPE_IMAGE = "image/*";
	public static final String FILE_TYPE_FILE = "file/*";
	public static final String FILE_TYPE_VIDEO = "video/*";
	public static final String FILE_TYPE_AUDIO = "audio/*";

}
