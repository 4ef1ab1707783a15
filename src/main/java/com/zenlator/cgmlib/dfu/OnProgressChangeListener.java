/*
 * Receives an operation's error codes, and its state together with progress.
 */
package com.zenlator.cgmlib.dfu;

public interface OnProgressChangeListener {
    void onError(int code);

    void onStateChange(int state, int progress);
}
