/*
 * Sends every cloud request on a new thread named "cgm-http", so callbacks run on that thread, not
 * the caller's. The licence calls build a JSON body and turn the cloud's reply code into a
 * Callback result. config stores the remote firmware version through SPUtils, and the OTA report
 * reads the shared Constants fields at call time. In request, an HTTP status below 400 goes to
 * onRequestComplete; a higher status or an IOException goes to onError.
 */
package com.zenlator.cgmlib.utils;

import android.content.Context;

import com.zenlator.cgmlib.LogUtils;
import com.zenlator.cgmlib.constants.Constants;
import com.zenlator.cgmlib.entity.TransmitterEntity;
import com.zenlator.cgmlib.inter.Callback;
import com.zenlator.cgmlib.mode.CgmMode;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Calls to the sensor maker's cloud (Constants.getHost()), each on its own thread: the app and
 * device licences, the remote firmware version, OTA reports and the raw-record upload.
 */
public class HttpUtils2 {
    /** Failure code for a licence the cloud refuses or cannot be asked. */
    public static final int CODE_UNAUTHORIZED = 13;

    /**
     * Low-level result: either the response body or an error text.
     */
    public interface CallBack {
        void onRequestComplete(String result);

        void onError(String error);
    }

    /** Asks the cloud to license this app's secret. */
    public static void authorizeApp(Context context, String appSecret, Callback callback) {
        // put fails only for a null name or a non-finite number, neither of which can occur here,
        // so the exception is ignored.
        JSONObject body = new JSONObject();
        try {
            body.put("appSecret", appSecret);
            body.put("packageName", context.getPackageName());
        } catch (JSONException ignored) {
        }
        authorize("/backend/sdk/authorize-app", body, callback);
    }

    /** Asks the cloud to license the sensor with this serial number. */
    public static void authorizeDevice(String sn, Callback callback) {
        JSONObject body = new JSONObject();
        try {
            body.put("sn", sn);
        } catch (JSONException ignored) {
        }
        authorize("/backend/sdk/authorize-device", body, callback);
    }

    /** Code 200 licenses; the cloud's own code of 10000 and above is passed on, anything else is 13. */
    private static void authorize(String path, JSONObject body, Callback callback) {
        // The Callback runs on the "cgm-http" thread.
        doPostAsyn(Constants.getHost() + path, body.toString(), new CallBack() {
            @Override
            public void onRequestComplete(String result) {
                int code;
                try {
                    // optInt returns 0 when "code" is missing, and unparseable text also ends as
                    // 0, so both map to 13.
                    code = new JSONObject(result).optInt("code");
                } catch (JSONException e) {
                    code = 0;
                }
                // For example, {"code":200} succeeds, {"code":10002} fails with 10002, and
                // {"code":500} fails with 13.
                if (code == 200) {
                    callback.onSuccess();
                } else {
                    LogUtils.e("licence refused: " + result);
                    callback.onFailure(code >= 10000 ? code : CODE_UNAUTHORIZED);
                }
            }

            @Override
            public void onError(String error) {
                // Transport failures and HTTP statuses of 400 or more also report 13.
                callback.onFailure(CODE_UNAUTHORIZED);
            }
        });
    }

    /** Keeps the cloud's newest firmware version as SP_VERSION_REMOTE. */
    public static void config(Context context) {
        // GET with a null body, so request writes nothing and sets no content type.
        request("GET", Constants.getHost() + "/backend/sdk/config", null, new CallBack() {
            @Override
            public void onRequestComplete(String result) {
                try {
                    String version = new JSONObject(result).optString("firmwareVersion");
                    // optString returns "" when the field is missing, so an empty reply keeps the
                    // version already stored.
                    if (!version.isEmpty()) {
                        SPUtils.put(context, "SP_VERSION_REMOTE", version);
                    }
                } catch (JSONException e) {
                    LogUtils.e("config: " + e.getMessage());
                }
            }

            @Override
            public void onError(String error) {
                LogUtils.e("config: " + error);
            }
        });
    }

    /** Reports how a firmware update of the current sensor went. */
    public static void uploadOtaInfo(CgmMode mode, boolean hasOtaSucc, boolean isComplete) {
        JSONObject body = new JSONObject();
        try {
            // A null mode or entity sends an empty serial instead of failing.
            TransmitterEntity entity = mode == null ? null : mode.entity;
            body.put("sn", entity == null ? "" : entity.deviceSn);
            // Versions and expiration come from the shared Constants fields and are read when the
            // report is built.
            body.put("oldVersion", Constants.oldVersion);
            body.put("newVersion", Constants.concurrentVersion);
            body.put("expirationTime", Constants.oldEt);
            body.put("otaSuccess", hasOtaSucc);
            body.put("complete", isComplete);
        } catch (JSONException ignored) {
        }
        // The reply is only logged; nobody is called back.
        doPostAsyn(Constants.getHost() + "/backend/sdk/ota-report", body.toString(), new CallBack() {
            @Override
            public void onRequestComplete(String result) {
                LogUtils.otaDebug("report: " + result);
            }

            @Override
            public void onError(String error) {
                LogUtils.otaDebug("report failed: " + error);
            }
        });
    }

    public static void doPostAsyn(String url, String json, CallBack callBack) {
        request("POST", url, json, callBack);
    }

    private static void request(String method, String url, String json, CallBack callBack) {
        new Thread(() -> {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                // Connect and read each time out after 15 s; a timeout is an IOException and goes
                // to onError.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Only a non-null body switches on output and sends the JSON as UTF-8.
                if (json != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(json.getBytes(StandardCharsets.UTF_8));
                    }
                }
                // getResponseCode sends the request and waits for the status.
                int status = connection.getResponseCode();
                // Error replies are read from getErrorStream, which can be null; read then returns
                // "".
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                String result = read(in);
                if (status < 400) {
                    callBack.onRequestComplete(result);
                } else {
                    callBack.onError("HTTP " + status + " " + result);
                }
            } catch (IOException e) {
                // getMessage can be null, and String.valueOf turns that into the text "null".
                callBack.onError(String.valueOf(e.getMessage()));
            } finally {
                // disconnect runs in finally, so the connection is released on success and on
                // failure.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, "cgm-http").start();
    }

    private static String read(InputStream in) throws IOException {
        // A null stream gives "" so callers always receive text.
        if (in == null) return "";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the stream, which ends the loop.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        // The collected bytes are decoded as UTF-8.
        return out.toString(StandardCharsets.UTF_8.name());
    }
}
