/*
 * Reports an action's outcome: success, or failure with a numeric code.
 */
package com.zenlator.cgmlib.inter;

public interface Callback {
    void onSuccess();

    void onFailure(int code);
}
