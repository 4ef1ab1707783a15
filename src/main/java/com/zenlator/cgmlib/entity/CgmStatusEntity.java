/*
 * Value object for one sensor status reading, with public fields set by the constructor. equals
 * and hashCode define sameness over state, warm-up remaining time, remaining hours, trend type,
 * glucose value and glucose time. Two readings that differ only in pairingValid, eventIndex or
 * glucoseTread therefore compare equal.
 */
package com.zenlator.cgmlib.entity;

import java.util.Objects;

import java.util.Date;

public class CgmStatusEntity {

    public boolean pairingValid;

    public int state;

    public int warmUpRemainTime;

    public int eventIndex;

    public int remainHour;

    public int glucoseTreadType;

    public Date glucoseTime;


    public float glucose;
    public float glucoseTread;

    /**
     * eventIndex is the second parameter even though it is assigned last, so callers must pass
     * arguments in parameter order, not field order.
     */
    public CgmStatusEntity(boolean pairingValid, int eventIndex, int state, int warmUpRemainTime, int remainHour, int glucoseTreadType, Date glucoseTime, float glucose, float glucoseTread) {
        this.pairingValid = pairingValid;
        this.state = state;
        this.warmUpRemainTime = warmUpRemainTime;
        this.remainHour = remainHour;
        this.glucoseTreadType = glucoseTreadType;
        this.glucoseTime = glucoseTime;
        this.glucose = glucose;
        this.glucoseTread = glucoseTread;
        this.eventIndex = eventIndex;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CgmStatusEntity)) return false;
        CgmStatusEntity that = (CgmStatusEntity) o;
        // glucoseTime is compared by its millisecond value, and a null time equals only another
        // null time.
        boolean isEqualTime = false;
        if (this.glucoseTime != null && that.glucoseTime != null) { // 都不为null
            isEqualTime = glucoseTime.getTime() == that.glucoseTime.getTime();
        } else if (this.glucoseTime == null && that.glucoseTime == null) { // 都为null
            isEqualTime = true;
        } else if ((this.glucoseTime == null && that.glucoseTime != null) ||
                (this.glucoseTime != null && that.glucoseTime == null)) {
            isEqualTime = false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return state == that.state &&
                warmUpRemainTime == that.warmUpRemainTime &&
                remainHour == that.remainHour &&
                glucoseTreadType == that.glucoseTreadType &&
                Float.compare(that.glucose, glucose) == 0 &&
                isEqualTime;
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals; Date hashes from getTime and Float hashes agree with
        // Float.compare, so equal objects get equal hash codes.
        return Objects.hash(state, warmUpRemainTime, remainHour, glucoseTreadType,
                glucoseTime, glucose);
    }

    @Override
    public String toString() {
        return "pairingValid" + "=" + pairingValid + "," +
                "state" + "=" + state + ", " +
                "warmUpRemainTime" + "=" + warmUpRemainTime + ", " +
                "remainHour" + "=" + remainHour + ", " +
                "glucoseTread" + "=" + glucoseTreadType + ", " +
                "glucoseTime" + "=" + glucoseTime + ", " +
                "glucose" + "=" + glucose + "}";

    }
}
