package com.zenlator.cgmlib.entity;

/**
 * One sensor broadcast, filled by the blecomm parser: the device time (s), the latest glucose
 * (mmol/L) and the latest history record. state, warmUpRemainTime, remainDays (hours) and
 * glucoseTread (trend type) are worked out by CgmMode.
 */
public class CgmsBroadcastEntity {
    public CgmsHistoryEntity history;
    public long dateTime;
    public float glucose;
    public int state;
    public int warmUpRemainTime;
    public int remainDays;
    public int glucoseTread;

    @Override
    public String toString() {
        return "Broadcast [dateTime=" + dateTime + ", glucose=" + glucose + ", history=" + history + "]";
    }
}
