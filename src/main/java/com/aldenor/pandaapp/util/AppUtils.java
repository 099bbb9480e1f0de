/*
 * Static helpers for an Android app. Most of them read the shared appContext field, so it has to
 * be set first. They cover the app version, relative-time text, MediaStore path lookup,
 * string-based URL resolution, the soft keyboard, files under the app's files/Documents folder,
 * asset text, and lenient parsing. Every file helper builds its path the same way: getDocumentsDir
 * gives the folder (creating it if missing) and sanitizeFileName gives the name, so a file written
 * by one helper is found by the others.
 */
package com.aldenor.pandaapp.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.CursorLoader;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aldenor.pandaapp.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.MalformedURLException;
import java.net.URL;

public class AppUtils {
    /**
     * Caller code sets this before use. Only getAppVersion checks it for null, getScreenDensity
     * also casts it to Activity, and DeviceInfo reads this same field.
     */
    public static Context appContext = null;

    /**
     * Falls back to "0.1" when appContext is null or the package lookup fails.
     */
    public static String getAppVersion() {
        String ver = "0.1";
        try {
            if (appContext != null) {
                ver = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
            }
        } catch (PackageManager.NameNotFoundException e) {

        }
        return ver;
    }

    public static String formatTimeAgo(long epochMs) {
        // Elapsed whole seconds; an epochMs in the future gives a negative delta, which takes the
        // seconds branch.
        int delta = (int) ((System.currentTimeMillis() - epochMs)/1000);
        // Picks the largest unit the gap still fits under and truncates: 90 s gives 1 with
        // before_min, 5400 s gives 1 with before_hour, 200000 s gives 2 with before_day.
        if (delta < 60) {
            return String.format(appContext.getResources().getString(R.string.before_sec), (long)delta);
        }
        else if (delta < 60*60) {
            return String.format(appContext.getResources().getString(R.string.before_min), (long)delta/60);
        }
        else if (delta < 24*60*60) {
            return String.format(appContext.getResources().getString(R.string.before_hour), (long)delta/60/60);
        }
        else {
            return String.format(appContext.getResources().getString(R.string.before_day), (long)delta/60/60/24);
        }
    }

    /**
     * loadInBackground runs the query on the calling thread, so this blocks. Returns null when
     * there is no cursor or it has no rows; getColumnIndexOrThrow throws if the DATA column is
     * absent.
     */
    public static String getPathFromUri(Uri uri)
    {
        String[] projection = { MediaStore.Images.Media.DATA };
        CursorLoader loader = new CursorLoader(appContext, uri, projection, null, null, null);
        Cursor cursor = loader.loadInBackground();
        if (cursor == null) {
            return null;
        }
        int column_index =
                cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        String path = cursor.moveToFirst() ? cursor.getString(column_index) : null;
        cursor.close();
        return path;
    }

    static String getParentPath(String strPath) {
        if (strPath == null || strPath.length() == 0) {
            return null;
        }
        int nLength = strPath.length();
        char[] chars = strPath.toCharArray();
        for (int i = nLength - 2; i >= 0; i--) {
            if (chars[i] == '/') {
                return new String(chars, 0, i);
            }
        }
        return strPath;
    }

    /**
     * A malformed base is printed and treated as null, so only an absolute http or https spec can
     * still resolve.
     */
    public static URL resolveUrl(String base, String spec) {
        URL baseUrl = null;
        if (base != null) {
            try {
                baseUrl = new URL(base);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }
        return resolveUrl(baseUrl, spec);
    }

    public static URL resolveUrl(URL base, String spec) {
        if (spec != null && (spec.toLowerCase().startsWith("http://")
                || spec.toLowerCase().startsWith("https://"))) {
            URL spurl = null;
            try {
                spurl = new URL(spec);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return spurl;
        }
        if (base == null) {
            return null;
        }

        String strUrl = base.toString();

        boolean fStripResult = false;
        int nPort = base.getPort();
        String strOriPath, strOriUrl;
        // strOriUrl is the floor the result is clamped to below; getPort is -1 when the base names
        // no port, and then the port is left out.
        if (nPort >= 0)
            strOriPath= strOriUrl = String.format("%s://%s:%d", base.getProtocol (), base.getHost (), nPort);
        else
            strOriPath = strOriUrl = String.format("%s://%s", base.getProtocol (), base.getHost ());
        if (spec == null) {
            URL spurl = null;
            try {
                spurl = new URL(strOriPath);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return spurl;
        }
        String strQuery = base.getQuery ();
        if (strQuery != null)
            strUrl = strUrl.replace("?" + strQuery, "");
        strUrl = strUrl.replace("?", "");

        while (true) {
            if (spec.startsWith("../")) {
                strUrl = getParentPath (getParentPath (strUrl));
                spec = spec.substring (3);
                fStripResult = true;
            }
            else if (spec.startsWith("./")) {
                strUrl = getParentPath (strUrl);
                spec = spec.substring (2);
                fStripResult = true;
            }
            else if (spec.startsWith("/")) {
                strUrl = String.format ("%s://%s", base.getProtocol (), base.getHost ());
                break;
            }
            else if (spec.startsWith("..")) {
                // A bare ".." prefix and an empty spec rebuild the URL from the base scheme, host
                // and port.
                strUrl = strOriUrl;
                spec = spec.substring (2);
                fStripResult = true;
            }
            else if (spec.length() == 0) {
                strUrl = String.format ("%s/", strOriUrl);
                break;
            }
            else if (spec.startsWith ("?")) {
                break;
            }
            else if (!fStripResult) {
                strUrl = getParentPath (strUrl);
                break;
            }
            else
                break;
        }
        if (strUrl.length () < strOriUrl.length ())
            strUrl = strOriUrl;

        if (spec.startsWith("?") || spec.startsWith("/"))
            strUrl = String.format ("%s%s", strUrl, spec);
        else if (spec.length() != 0)
            strUrl = String.format ("%s/%s", strUrl, spec);
        strUrl = strUrl.replace(":/", "://")
                .replace("%3A/", "%3A//")
                .replace("///", "//");

        try {
            URL spurl = new URL(strUrl);
            return spurl;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Replaces any existing file of that name. try-with-resources closes the caller's stream as
     * well as the output, and any exception is logged and returns false.
     */
    public static boolean saveFileFromStream(String fileName, String documentsIdPath, InputStream is) {
        String documentsPath = getDocumentsDir(documentsIdPath);
        String filePath = sanitizeFileName(fileName);
        File file = new File(documentsPath, filePath);
        String strFilePath = file.getAbsolutePath();
        try (is; FileOutputStream fos = new FileOutputStream(file))
        {
            int read = 0;

            byte[] buf = new byte[1024];

            while ((read = is.read(buf)) > 0)
            {
                fos.write(buf, 0, read);
            }

            return true;
        }
        catch (Exception e)
        {
            Log.e("saveFileInDocumentsPath", e.toString());
        }

        return false;
    }

    public static byte[] bitmapToJpegBytes(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        return byteArray;
    }

    /**
     * Same destination and replace rules as saveFileFromStream, written in one call; a null data
     * or a failed write is logged and returns false.
     */
    public static boolean saveFileFromBytes(String fileName, String documentsIdPath, byte[] data) {
        String documentsPath = getDocumentsDir(documentsIdPath);
        String filePath = sanitizeFileName(fileName);
        File file = new File(documentsPath, filePath);
        String strFilePath = file.getAbsolutePath();
        try (FileOutputStream fos = new FileOutputStream(file))
        {
            if (fos != null)
            {
                fos.write(data);
                return true;
            }
        }
        catch (Exception e)
        {
            Log.e("saveFileInDocumentsPath", e.toString());
        }

        return false;
    }

    /**
     * Zero means not yet read; the first call casts appContext to Activity and the value is then
     * cached for the process. DeviceInfo keeps its own separate cache.
     */
    static float screenDensity = 0f;
    public static float getScreenDensity() {
        if (screenDensity == 0f) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) appContext).getWindowManager().getDefaultDisplay()
                    .getMetrics(displayMetrics);
            screenDensity = displayMetrics.density;
        }
        return screenDensity;
    }


    /**
     * Resolves files/Documents[/docName] in app storage, creating the folder when missing.
     */
    public static String getDocumentsDir(String docName) {

        String docFolderName = "Documents";
        File filesDir = appContext.getFilesDir();
        File docFile = new File(filesDir, docFolderName);
        String documentsPath;
        // docName is not sanitized, so a value holding '/' names nested folders, which mkdirs
        // creates level by level. Its result is not checked, so the path is returned even when
        // creation fails.
        if (docName != null) {
            docFile = new File(docFile, docName);
            if (!docFile.exists())
                docFile.mkdirs();
            documentsPath = docFile.getAbsolutePath();
        }
        else {
            if (!docFile.exists())
                docFile.mkdirs();
            documentsPath = docFile.getAbsolutePath();
        }
        return documentsPath;
    }

    /**
     * SHOW_IMPLICIT is a weaker request than the SHOW_FORCED used by DeviceInfo.toggleKeyboard.
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Calling this creates the Documents folder as a side effect of getDocumentsDir, even when the
     * file is absent.
     */
    public static boolean fileExists(String fileName, String documentsIdPath) {
        String documentsPath = getDocumentsDir(documentsIdPath);
        String filePath = sanitizeFileName(fileName);
        File file = new File(documentsPath, filePath);
        return file.exists();
    }

    public static String getDeviceId() {
        TelephonyManager tm = (TelephonyManager)appContext.getSystemService (Context.TELEPHONY_SERVICE);
        return tm.getDeviceId ();
    }

    /**
     * Reads the whole asset with the default charset, 4096 chars at a time. An IOException, such
     * as a missing asset, is printed and gives null.
     */
    public static String readAsset(String strFileName) {
        AssetManager am = appContext.getAssets();
        try (InputStream is = am.open(strFileName, AssetManager.ACCESS_BUFFER);
             Reader reader = new InputStreamReader( is )) {
            Log.i("getdata ", "filesize->" + is.available());
            StringBuffer text = new StringBuffer();

            {
                // read the asset file

                char buf[] = new char[1024*4];
                int n;
                while( (n = reader.read( buf ) ) != -1 )
                    text.append( new String(buf, 0, n) );
            }
            return text.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A null fileName targets the Documents folder itself, which File.delete removes only when it
     * is empty. getDocumentsDir has just created that folder, so it always exists at the check.
     */
    public static boolean deleteFile(String fileName, String documentsIdPath) {
        String documentsPath = getDocumentsDir(documentsIdPath);
        File file;
        if (fileName != null) {
            String filePath = sanitizeFileName(fileName);
            file = new File(documentsPath, filePath);
        } else {
            file = new File(documentsPath);
        }
        if (file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * Null and "" come back as they are; otherwise " a/b:c " gives "a_b_c", since the replacing
     * happens before the trim.
     */
    public static String sanitizeFileName(String fileName) {
        if (fileName == null || fileName.length() == 0) {
            return fileName;
        }
        return fileName.replace(':', '_').replace('/', '_').trim();
    }

    /**
     * Reads into an array sized from file.length(); a missing file or any exception gives null.
     */
    public static byte[] loadFile(String fileName, String documentsIdPath) {
        String documentsPath = getDocumentsDir(documentsIdPath);
        String filePath = sanitizeFileName(fileName);
        File file = new File(documentsPath, filePath);
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                if (fis != null) {
                    byte[] data = new byte[(int)file.length()];
                    fis.read(data);
                    return data;
                }
            } catch (Exception e) {
                Log.e("loadFileInDocumentsPath", e.toString());
                return null;
            }
        }
        return null;
    }

    /**
     * This wrapper and the three below pass straight to Crypto, print any exception it throws and
     * return null in that case. The one-argument forms use Crypto's default methods; the others
     * pass seed on.
     */
    public static String encrypt(String s) {
        String result = null;
        try {
            result = Crypto.encryptWithDefault(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String encrypt(String s, String seed) {
        String result = null;
        try {
            result = Crypto.encrypt(s, seed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String decrypt(String s) {
        String result = null;
        try {
            result = Crypto.decryptWithDefault(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String decrypt(String s, String seed) {
        String result = null;
        try {
            result = Crypto.decrypt(s, seed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * "true" gives false, because only "yes", "on" (any case) or a positive int count; so "2" is
     * true while "-1", "no" and null are false.
     */
    public static boolean parseBoolean(String s) {
        if (s != null) {
            if (s.equalsIgnoreCase("yes") || s.equalsIgnoreCase("on")) {
                return true;
            }
            int value = 0;
            try {
                value = Integer.parseInt (s);
            } catch (NumberFormatException e) {
            }

            return value > 0;
        }
        return false;
    }

    private static String stripTrailingSlash (String strUrl) {
        if (strUrl.endsWith("/")) {
            strUrl = strUrl.substring(0, strUrl.length ()-1);
        }
        return strUrl;
    }

    public static boolean isSameUrl(String strUrl1, String strUrl2) {
        strUrl1 = stripTrailingSlash(strUrl1);
        strUrl2 = stripTrailingSlash(strUrl2);
        return strUrl1.equals (strUrl2);
    }

    /**
     * Null, "12a", " 5" and values past the int range all give 0, so 0 also stands for failure;
     * parseLong below follows the same rule.
     */
    public static int parseInt(String strId) {
        int id = 0;
        if (strId != null) {
            try {
                id = Integer.parseInt (strId);
            } catch (NumberFormatException e) {
            }
        }
        return id;
    }

    public static long parseLong(String strId) {
        long id = 0;
        if (strId != null) {
            try {
                id = Long.parseLong (strId);
            } catch (NumberFormatException e) {
            }
        }
        return id;
    }

    /**
     * Float.parseFloat itself ignores surrounding whitespace and accepts "NaN"; null or unparsable
     * text gives 0.0f.
     */
    public static float parseFloat(String s) {
        float value = 0.0f;
        if (s != null) {
            try {
                value = Float.parseFloat (s);
            } catch (NumberFormatException e) {
            }
        }
        return value;
    }

    /**
     * The prefix match is case-sensitive; inputs shorter than 7 characters come back unchanged.
     */
    public static String stripScheme (String strUrl) {
        if (strUrl == null || strUrl.length () == 0 || strUrl.length() < "http://".length())
            return strUrl;
        if (strUrl.startsWith("http://")) {
            return strUrl.substring("http://".length());
        }
        else if (strUrl.startsWith("https://")) {
            return strUrl.substring("https://".length());
        }
        return strUrl;
    }

    public static String getHost(String strUrl) {
        if (strUrl == null || strUrl.length() == 0 || strUrl.length() < "http://".length())
            return strUrl;
        if (strUrl.startsWith("http://")) {
            strUrl = strUrl.substring("http://".length());
        }
        else if (strUrl.startsWith("https://")) {
            strUrl = strUrl.substring("https://".length());
        }
        strUrl = strUrl.split("/") [0];
        return strUrl;
    }

}
