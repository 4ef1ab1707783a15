package com.zenlator.cgmlib.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The sensor's settings and firmware files: shipped as assets under cgm/, copied into the app's
 * files folder on first use.
 */
public class FileUtils {
    /** The file's path in the app's files folder; a path that does not exist when no asset has that name. */
    public static String getPath(Context context, String fileName) {
        File dir = new File(context.getFilesDir(), "cgm");
        File file = new File(dir, fileName);
        if (!file.exists()) {
            dir.mkdirs();
            try (InputStream in = context.getAssets().open("cgm/" + fileName);
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                file.delete();
            }
        }
        return file.getAbsolutePath();
    }

    /** The file's text, or "" when it cannot be read. */
    public static String readFile(String path) {
        try {
            return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /** The default parameters in a settings file: its "parameters" array; empty for bad text. */
    public static float[] getConfig(String json) {
        try {
            JSONArray array = new JSONObject(json).getJSONArray("parameters");
            float[] values = new float[array.length()];
            for (int i = 0; i < values.length; i++) {
                values[i] = (float) array.getDouble(i);
            }
            return values;
        } catch (JSONException e) {
            return new float[0];
        }
    }
}
