/*
 * Receives the library's log lines, each with a level and a message.
 */
package com.zenlator.cgmlib.inter;

public interface OnLogListener {
    void onLogListener(int level, String msg);
}
