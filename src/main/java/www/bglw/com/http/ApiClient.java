/*
 * Sends POST requests on a shared thread pool and reports the result on the main thread through
 * ResultListener. requestNetHandle can show a progress dialog, then runs post on a pool thread and
 * unwraps the JSON envelope. Back on the main thread it dismisses the dialog and calls exactly one
 * of onSuccess or onFailure. post writes the params as a URL-encoded form, or as multipart when
 * any value is a File, and returns the response body only for HTTP 200.
 */
package www.bglw.com.http;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import www.bglw.com.util.StringUtils;

/**
 * 网络请求:POST 参数(含 File 时为 multipart),服务器返回 {"status":0,"data":…} 或 {"status":1,"msg":"…"}
 */
public class ApiClient {
    /**
     * A cached pool reuses idle threads and starts a new one when all are busy.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so the dialog dismissal and the listener callbacks run on the UI
     * thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void requestNetHandle(Context context, final String url, String loadingText,
                                        final Map<String, Object> params, final ResultListener listener) {
        // An empty loadingText means no dialog is shown; dialog stays null and the callback skips
        // dismissing it.
        final ProgressDialog dialog = StringUtils.isEmpty(loadingText) ? null
                : ProgressDialog.show(context, null, loadingText);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String data = null;
                String msg;
                try {
                    JSONObject result = JSON.parseObject(post(url, params));
                    // getIntValue gives 0 when status is missing, so an envelope without a status
                    // counts as success.
                    if (result.getIntValue("status") == 0) {
                        // data is serialized back to a JSON string, so onSuccess receives text
                        // such as {"id":3} and the caller parses it.
                        data = JSON.toJSONString(result.get("data"));
                        msg = null;
                    } else {
                        msg = result.getString("msg");
                    }
                } catch (Exception e) {
                    // Any exception, whether from the connection, a non-200 code or JSON parsing,
                    // becomes a failure message that starts with 网络错误:.
                    msg = "网络错误:" + e.getMessage();
                }
                final String success = data;
                final String failure = msg;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (success != null) {
                            listener.onSuccess(success);
                        } else {
                            listener.onFailure(failure);
                        }
                    }
                });
            }
        });
    }

    private static String post(String url, Map<String, Object> params) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        boolean multipart = false;
        // A single File value anywhere switches the whole body to multipart; e.g. {name=a,
        // pic=File} sends both entries as parts.
        for (Object value : params.values()) {
            multipart |= value instanceof File;
        }
        // The current time in milliseconds makes the boundary differ from one request to the next.
        String boundary = "----bglw" + System.currentTimeMillis();
        conn.setRequestProperty("Content-Type", multipart ? "multipart/form-data; boundary=" + boundary
                : "application/x-www-form-urlencoded; charset=utf-8");
        OutputStream out = conn.getOutputStream();
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (!multipart) {
                // Form pairs are collected and written at the end. Each key and value is
                // URL-encoded as UTF-8 and the pairs are joined with &, e.g. a=1&b=x+y.
                form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(e.getKey(), "utf-8"))
                        .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "utf-8"));
            } else if (e.getValue() instanceof File) {
                File file = (File) e.getValue();
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes("utf-8"));
                // The whole file is read into memory before it is written.
                out.write(Files.readAllBytes(file.toPath()));
                out.write("\r\n".getBytes("utf-8"));
            } else {
                out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n").getBytes("utf-8"));
            }
        }
        // Multipart bodies end with the closing boundary line; a plain form writes its collected
        // pairs here instead.
        out.write((multipart ? "--" + boundary + "--\r\n" : form.toString()).getBytes("utf-8"));
        out.close();
        int code = conn.getResponseCode();
        // For codes of 400 and above the body comes from the error stream, which may be null.
        InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // Reads until read stops returning a positive count, and skips reading entirely when the
        // stream is null.
        for (int n; in != null && (n = in.read(buf)) > 0; ) {
            body.write(buf, 0, n);
        }
        // The body is read before this check, so any code other than 200, including other 2xx
        // codes, throws an IOException naming the code and the body is not returned.
        if (code != 200) {
            throw new IOException("HTTP " + code);
        }
        return body.toString("utf-8");
    }
}
