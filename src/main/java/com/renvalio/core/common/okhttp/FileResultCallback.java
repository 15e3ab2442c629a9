/*
 * Saves a successful HTTP response body to a file under the given directory and name, then reports
 * the outcome to onFileResponse through mMainHandler. onAbsHttpResponse runs on the caller's
 * thread: it calls onStartDownload, streams the body with paraseFile and maps the result to a
 * code, where only 200 counts as success. A progress update is posted once for each chunk read.
 */
package com.renvalio.core.common.okhttp;

import com.renvalio.core.util.CloseUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Response;

/**
 * okhttp 请求文件回调
 */
public abstract class FileResultCallback extends AbsResultCallback {
	private final String mDestFileDir;
	private final String mdestFileName;

	public FileResultCallback(String destFileDir, String destFileName) {
		mDestFileDir = destFileDir;
		mdestFileName = destFileName;
	}

	@Override
	public void onAbsHttpResponse(int responeCode, Response response,
			String failReason) {
		try {
			if (responeCode == 200) {
				// onStartDownload is called directly, not posted, so it runs on the thread that
				// delivers the response.
				onStartDownload();

				final File resultFile = paraseFile(response);
				if (resultFile != null) {
					onPostFileResponse(200, resultFile, "");
				} else {
					onPostFileResponse(-101, null, "文件解析异常！");
				}
			} else {
				onPostFileResponse(responeCode, null, failReason);
			}

		} catch (Exception e) {
			// Exceptions thrown by onStartDownload also end up here and are reported as -100.
			onPostFileResponse(-100, null, "请求异常Exception");
		}
	}

	private void onPostFileResponse(final int responeCode,
			final File resultFile, final String failReason) {
		mMainHandler.post(new Runnable() {

			@Override
			public void run() {
				onFileResponse(responeCode == 200, resultFile, failReason);
			}
		});
	}

	private File paraseFile(Response response) {
		InputStream is = null;
		byte[] buffer = new byte[8 * 1024];
		long sum = 0;
		FileOutputStream fos = null;
		File file = null;
		try {
			is = response.body().byteStream();
			// contentLength is -1 when unknown; no percentage is reported then.
			final long total = response.body().contentLength();

			File dir = new File(mDestFileDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			file = new File(dir, mdestFileName);
			fos = new FileOutputStream(file);

			int len = 0;
			while ((len = is.read(buffer)) != -1) {
				sum += len;
				// The copy is needed because the posted Runnable can only capture an effectively
				// final value; for example, with total 1000 and 256 bytes read so far, progress is
				// 25.6.
				final long finalSum = sum;
				fos.write(buffer, 0, len);
				mMainHandler.post(new Runnable() {

					@Override
					public void run() {
						if (total > 0) {
							onProgress((finalSum * 100f) / total, total);
						}
					}
				});
			}
			fos.flush();
			return file;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				response.body().close();
			} catch (Exception e) {
			}
			CloseUtils.closeIOQuietly(is, fos);
		}
		// Any read or write failure returns null, which the caller reports as -101.
		return null;
	}

	public abstract void onStartDownload();

	/**
	 * 下载之后处理文件
	 */
	public abstract void onFileResponse(boolean isSuccess,
			File destInternalFile, String failReason);

}
