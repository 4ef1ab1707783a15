/* Stand-in (see com.zenlator.blecomm.BleAdapter): what the parser fills in a history record. */
package com.zenlator.blecomm.parser;

public interface CgmHistoryEntity {
    void _setDatetime(long value);

    void _setSensorIndex(int value);

    void _setEventType(int value);

    void _setEventValue(float value);

    void _setEncrypValue(byte[] value);

    void _setEventIndex(int value);

    void _setRawValue(float[] value);
}
