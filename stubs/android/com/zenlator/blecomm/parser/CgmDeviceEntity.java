/* Stand-in (see com.zenlator.blecomm.BleAdapter): what the parser fills in the device info. */
package com.zenlator.blecomm.parser;

public interface CgmDeviceEntity {
    void _setSn(String sn);

    void _setEndian(int endian);

    void _setDeviceType(int deviceType);

    void _setModel(int model);

    void _setEdition(String edition);

    void _setCapacity(int capacity);
}
