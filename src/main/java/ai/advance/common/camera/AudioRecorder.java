/*
 * Builds the audio side of recording: a mono 16-bit PCM microphone AudioRecord at 44100 Hz, and an
 * AAC-LC MediaCodec encoder at 96 kbps for the same sample rate. createRecord and getBufferSize
 * share the recording parameters, so read sizes match the record's buffer. createEncoder returns a
 * codec that is configured but not started, so the caller must start it before feeding it.
 */
package ai.advance.common.camera;

import ai.advance.core.PermissionUtils;

import android.Manifest;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.IOException;

@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
class AudioRecorder {
    private static final int sampleRate = 44100;
    private static final int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    private static final int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    private static final int micSource = MediaRecorder.AudioSource.MIC;

    static AudioRecord createRecord(Context context) {
        int bufferSize = getBufferSize();
        // Returns null instead of throwing when the microphone permission is missing.
        if (PermissionUtils.hasPermission(context, Manifest.permission.RECORD_AUDIO)) {
            final AudioRecord audioRecord = new AudioRecord(micSource,
                    sampleRate,
                    channelConfig,
                    audioFormat,
                    bufferSize);
            // A record that failed to initialize is released at once and null is returned, so
            // callers get either a usable record or null.
            if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                return audioRecord;
            }
            audioRecord.release();
        }
        return null;
    }

    static int getBufferSize() {
        // The smallest buffer the platform accepts for these parameters; callers also use it as
        // the size of each read.
        return AudioRecord.getMinBufferSize(sampleRate,
                channelConfig,
                audioFormat);
    }

    private static final int encodeFlag = MediaCodec.CONFIGURE_FLAG_ENCODE;
    private static final int bitRate = 96000;
    private static final String mimeType = "audio/mp4a-latm";

    /**
     * Returns the first encoder, in MediaCodecList order, that lists the AAC mime type (matched
     * case-insensitively), or null when none does.
     */
    private static MediaCodecInfo findAacEncoder() {
        int numCodecs = MediaCodecList.getCodecCount();
        for (int i = 0; i < numCodecs; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (!codecInfo.isEncoder()) {
                continue;
            }
            String[] types = codecInfo.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(mimeType)) {
                    return codecInfo;
                }
            }
        }
        return null;
    }

    static MediaCodec createEncoder() throws IOException {
        // The found info serves only as an availability check; the codec itself is created by type
        // below.
        MediaCodecInfo encoderInfo = findAacEncoder();
        if (encoderInfo == null) {
            throw new RuntimeException("audio/mp4a-latm encoder is not available");
        }
        // One channel, matching the mono recording config.
        MediaFormat format = MediaFormat.createAudioFormat(mimeType, sampleRate, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
        MediaCodec mediaCodec = MediaCodec.createEncoderByType(mimeType);
        mediaCodec.configure(format, null, null, AudioRecorder.encodeFlag);
        return mediaCodec;
    }

    private static void logMessage(String msg) {
    }
}
