/*
 * Maps an integer pairing error code to a string resource and returns an empty string for any code
 * that has no entry. Codes outside 0 to 15 are handled by explicit checks before the switch.
 */
package com.quavovan.presentation.feature.detail;

import android.content.Context;

import com.quavovan.R;

public class PairErrorUtils {

    // Maps a pairing error code to a localized message; unknown codes yield an empty string.
    public static String getErrorMsg(Context context, int errorCode) {
        // Codes 17 and 18 return the same message.
        if (errorCode == 17 || errorCode == 18) {
            return context.getResources().getString(R.string.content_ota_error);
        }
        // 10002 and 10003 lie far outside the switch range, so they are tested one by one before
        // it.
        if (errorCode == 10002) {
            return context.getResources().getString(R.string.error_8);
        }

        if (errorCode == 10003) {
            return context.getResources().getString(R.string.error_17);
        }
        // In codes 0 to 6 the resource number is the code plus one, for example 3 gives error_4.
        switch (errorCode) {
            case 0:
                return context.getResources().getString(R.string.error_1);
            case 1:
                return context.getResources().getString(R.string.error_2);
            case 2:
                return context.getResources().getString(R.string.error_3);
            case 3:
                return context.getResources().getString(R.string.error_4);
            case 4:
                return context.getResources().getString(R.string.error_5);
            case 5:
                return context.getResources().getString(R.string.error_6);
            case 6:
                return context.getResources().getString(R.string.error_7);
            default:
                // Code 7 has no case, so it reaches the inner default and returns "". From 8 on
                // the mapping is not sequential: 8 gives error_14, 9 to 13 keep their own numbers,
                // 14 gives error_16, and 15 gives error_18. Negative codes and 16 also return "".
                switch (errorCode) {
                    case 8:
                        return context.getResources().getString(R.string.error_14);
                    case 9:
                        return context.getResources().getString(R.string.error_9);
                    case 10:
                        return context.getResources().getString(R.string.error_10);
                    case 11:
                        return context.getResources().getString(R.string.error_11);
                    case 12:
                        return context.getResources().getString(R.string.error_12);
                    case 13:
                        return context.getResources().getString(R.string.error_13);
                    case 14:
                        return context.getResources().getString(R.string.error_16);
                    case 15:
                        return context.getResources().getString(R.string.error_18);
                    default:
                        return "";
                }
        }
    }
}
