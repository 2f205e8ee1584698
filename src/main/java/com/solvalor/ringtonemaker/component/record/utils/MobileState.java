/*
 * Three constants that tell the ringtone, alarm and notification states apart.
 */
package com.solvalor.ringtonemaker.component.record.utils;

public enum MobileState {
    STATE_RINGTONE,
    STATE_ALARM,
    STATE_NOTIFICATION;
}
