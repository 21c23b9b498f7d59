/*
 * Stand-in for umeng's analytics core, which cannot be had: the device facts the analytics settings
 * and send policies read, taken from the platform.
 */
package com.umeng.common;

/** The analytics report waiting to be sent. */
public class ReportPayload {
}
