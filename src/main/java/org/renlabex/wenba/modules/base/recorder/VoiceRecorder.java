package org.renlabex.wenba.modules.base.recorder;

/**
 * 录音机，与 AudioRecorder 相同
 */
public class VoiceRecorder extends AudioRecorder {
}
