/*
 * History record that the blecomm parser fills in through the CgmHistoryEntity callbacks; id,
 * deviceSn, dataStatus and sensorId are not set by any method here and keep their defaults unless
 * set from outside.
 */
package com.zenlator.cgmlib.entity;

import com.zenlator.blecomm.parser.CgmHistoryEntity;
import com.zenlator.cgmlib.utils.Base64Utils;
import com.zenlator.cgmlib.utils.DateUtils;

import java.util.Date;

public class CgmsHistoryEntity implements CgmHistoryEntity {
    public int id;
    public String deviceSn;
    public int sensorIndex;
    public int eventIndex;
    public String deviceTime;

    public long deviceTimeL;
    public int eventType;
    public int dataStatus;
    public float eventValue;
    public String data;

    public String sensorId;

    @Override
    public void _setDatetime(long value) {
        // The parser supplies seconds; multiplying by 1000L converts to milliseconds in long
        // arithmetic, so 90 becomes 90000, and that instant is then formatted into deviceTime.
        deviceTimeL = value * 1000L;
        deviceTime = DateUtils.dateToString(new Date(this.deviceTimeL),
                DateUtils.DateFormat.ALL_TIME);
    }

    @Override
    public void _setSensorIndex(int value) {
        sensorIndex = value;
    }

    @Override
    public void _setEventType(int value) {
        eventType = value;
    }

    @Override
    public void _setEventValue(float value) {
        eventValue = value;
    }

    @Override
    public void _setEncrypValue(byte[] value) {
        // The encrypted bytes are kept as Base64 text, so data can be stored and printed as a
        // String.
        data = Base64Utils.encodeBase64(value);
    }

    @Override
    public void _setEventIndex(int value) {
        eventIndex = value;
    }

    @Override
    public String toString() {
        return "History [eventIndex=" + eventIndex + ", deviceTime=" + deviceTime +
                ", sensorIndex=" + sensorIndex + ", eventType=" + eventType +
                ", dataStatus=" + dataStatus + ", eventValue=" + eventValue +
                ", encrypStr='" + data + "', deviceSn='" + deviceSn + '\'' +
                ']';
    }

    @Override
    public void _setRawValue(float[] value) {

    }
}
