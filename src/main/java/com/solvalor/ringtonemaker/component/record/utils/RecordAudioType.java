/*
 * Four recording states: prepare, start, pause and stop.
 */
package com.solvalor.ringtonemaker.component.record.utils;

public enum RecordAudioType {
    STATE_PREPARE,
    STATE_START,
    STATE_PAUSE,
    STATE_STOP;
}
