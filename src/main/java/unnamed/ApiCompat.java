/*
 * Static helpers that wrap Android platform calls: reading EXIF data from a stream, fetching a
 * system pointer icon, building locale lists and locale spans, and setting or clearing an editor's
 * hint locales.
 */
package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.os.LocaleList;
import android.text.style.LocaleSpan;
import android.view.PointerIcon;
import android.view.inputmethod.EditorInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public abstract class ApiCompat {
    public static ExifInterface createExifInterface(InputStream inputStream) throws IOException {
        // Any IOException raised while the stream is read propagates to the caller.
        return new ExifInterface(inputStream);
    }

    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static LocaleList createLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static LocaleSpan createLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    public static Locale getFirstLocale(LocaleList localeList) {
        // Only the first locale is returned; later entries in the list are ignored.
        Locale locale = localeList.get(0);
        return locale;
    }

    public static void setHintLocales(EditorInfo info, LocaleList localeList) {
        info.hintLocales = localeList;
    }

    public static void clearHintLocales(EditorInfo info) {
        // Assigning null removes whatever hint locales were set on this editor info.
        info.hintLocales = null;
    }
}
