package com.zenlator.cgmlib.entity;

/**
 * The sensor's default parameters, filled by the blecomm parser: its wear length in days.
 */
public class CgmsConfigEntity {
    public float expirationTime;
}
