/*
 * Sends blocking GET or POST requests through HttpURLConnection and returns the outcome as an
 * HttpResult. Both doGet variants reach doHttp with type 1, and both doPost variants reach it with
 * type 2. getRequestData joins the parameters as key=value pairs. They are appended to the URL for
 * GET and sent as the request body for POST. Code and content are set on the result only for a 200
 * response, so a failure leaves them unset.
 */
package com.renvalio.core.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class HttpUtils {

    public static HttpResult doGet(String urlStr) {
        return doGet(urlStr, null);
    }

    public static HttpResult doGet(String urlStr, Map<String, String> data) {
        if (data != null) {
            StringBuffer param = getRequestData(data, "UTF-8");
            // An empty map gives a URL ending in a bare "?", because getRequestData then returns
            // an empty buffer.
            urlStr += "?" + param.toString();
        }
        return doHttp(1, urlStr, null);
    }

    public static HttpResult doPost(String urlStr, Map<String, String> data) {
        return doPost(urlStr, data, "UTF-8");
    }

    public static HttpResult doPost(String urlStr, Map<String, String> data, String encoding) {
        byte[] postData = null;
        if (data != null && data.size() > 0) {
            StringBuffer param = getRequestData(data, encoding);
            // getBytes uses the platform default charset; the encoding argument only governs the
            // URL-encoding of the values.
            postData = param.toString().getBytes();
        }
        return doHttp(2, urlStr, postData);
    }

    /**
     * http请求
     *
     * @param type    请求类型get,post
     * @param urlStr  请求地址，当get类型时，data数据已经拼接到urlStr内；当post类型时，data数据以postData形式提交
     * @param postData post请求数据
     */
    private static HttpResult doHttp(int type, String urlStr, byte[] postData) {
        HttpResult result = new HttpResult();
        URL url;
        HttpURLConnection con = null;
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        try {
            url = new URL(urlStr);
            con = (HttpURLConnection) url.openConnection();
            // The connect and read timeouts are each 10 seconds, so a stalled server ends in an
            // IOException that is caught below.
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            con.setRequestProperty("Connection", "Keep-Alive");
            con.setRequestProperty("Charset", "UTF-8");
            con.setDoInput(true);
            con.setUseCaches(false);
            if (1 == type) {
                con.setRequestMethod("GET");
            } else if (2 == type) {
                con.setRequestMethod("POST");
                // setDoOutput must be true before getOutputStream is called further down.
                con.setDoOutput(true);
                if (postData != null && postData.length > 0) {
                    con.setRequestProperty("Content-Length", String.valueOf(postData.length));
                }
            }
            con.connect();
            if (2 == type && postData != null && postData.length > 0) {
                OutputStream os = con.getOutputStream();
                os.write(postData);
                os.flush();
                os.close();
            }
            int code = con.getResponseCode();
            int length = con.getContentLength();
            // Any status other than 200, such as 404, leaves the result's code and content unset.
            if (con.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = con.getInputStream();
                bos = new ByteArrayOutputStream();
                byte buf[] = new byte[1024];
                int readLenght;
                while ((readLenght = is.read(buf)) != -1) {
                    bos.write(buf, 0, readLenght);
                }
                // The byte-to-text conversion uses the platform default charset, not the Charset
                // header set above.
                String content = bos.toString();
                result.setCode(code);
                result.setContent(content);
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Runs on every outcome, so the stream is closed and the connection released even
            // after an IOException.
            CloseUtils.closeIOQuietly(bos, is);
            if (con != null) {
                con.disconnect();
            }
        }
        return result;
    }

    /**
     * 拼装请求参数
     */
    private static StringBuffer getRequestData(Map<String, String> data, String encoding) {
        StringBuffer stringBuffer = new StringBuffer();
        try {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                stringBuffer.append(entry.getKey()).append("=").append(URLEncoder.encode(entry.getValue(), encoding)).append("&");
            }
            // Drops the trailing "&": with a=1 and b="x y", "a=1&b=x+y&" becomes "a=1&b=x+y". With
            // an empty map the index is -1, so the exception is caught and an empty buffer is
            // returned.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringBuffer;
    }
}
