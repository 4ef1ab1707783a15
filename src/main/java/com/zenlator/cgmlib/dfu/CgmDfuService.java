/*
 * Nordic DFU service subclass that DfuManager starts to run firmware updates; it names DfuActivity
 * as the target of its foreground notification and turns on the library's debug mode.
 */
package com.zenlator.cgmlib.dfu;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.zenlator.cgmlib.DfuActivity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class CgmDfuService extends DfuBaseService {

    //指定一个 Activity。在前台服务下载时显示的通知
    @Nullable
    @Override
    public Class<? extends Activity> getNotificationTarget() {
        return DfuActivity.class;
    }

    @Override
    public boolean isDebug() {
        return true;
    }
}
