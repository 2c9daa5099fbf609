package com.uraroji.garage.android.lame;

import android.os.Environment;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Stand-in for uraroji's LAME MP3 recorder (android-lame, a native encoder). There is no
 * microphone here: it keeps the time spent recording (startRecord to pauseRecord/stopRecord, over
 * any number of takes) and writes an MP3 of that much silence (MPEG-1 Layer III, 32 kbit/s, mono,
 * silent frames) at each pause and stop. reRecord throws the recording away. A bare file name is
 * kept as &lt;external storage&gt;/WENBA/&lt;name&gt;.mp3; an absolute path is used as it is.
 */
public class g {
	private final File file;
	private final int sampleRate;
	private long recordedMillis;
	/** When the running take began, or -1 when not recording. */
	private long takeStart = -1;

	public g(String file, int sampleRate) {
		this.file = file.startsWith(File.separator) ? new File(file)
				: new File(Environment.getExternalStorageDirectory(), "WENBA" + File.separator + file + ".mp3");
		this.sampleRate = sampleRate;
	}

	public void startRecord() {
		if (takeStart < 0) {
			takeStart = SystemClock.uptimeMillis();
		}
	}

	public void pauseRecord() {
		endTake();
	}

	public void stopRecord() {
		endTake();
	}

	public void reRecord() {
		takeStart = -1;
		recordedMillis = 0;
		file.delete();
	}

	private void endTake() {
		if (takeStart >= 0) {
			recordedMillis += SystemClock.uptimeMillis() - takeStart;
			takeStart = -1;
		}
		writeSilence();
	}

	private void writeSilence() {
		// Header: sync, MPEG-1, Layer III, no CRC; 32 kbit/s; sample rate; mono. Side info and main
		// data all zero: a frame that decodes to 1152 samples of silence.
		int rateIndex = sampleRate == 48000 ? 1 : sampleRate == 32000 ? 2 : 0;
		int rate = rateIndex == 1 ? 48000 : rateIndex == 2 ? 32000 : 44100;
		byte[] frame = new byte[144 * 32000 / rate];
		frame[0] = (byte) 0xFF;
		frame[1] = (byte) 0xFB;
		frame[2] = (byte) (0x10 | rateIndex << 2);
		frame[3] = (byte) 0xC0;
		long frames = (recordedMillis * rate + 1152L * 1000 - 1) / (1152L * 1000);
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			for (long i = 0; i < frames; i++) {
				out.write(frame);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
