/*
 * Reads device memory through ActivityManager and picks a MediaCodec encoder plus a YUV 4:2:0
 * input color format for a MIME type. The memory methods return whole megabytes, or -1 when any
 * exception is thrown while reading memory info. findEncoder walks the codec list in order and
 * returns the first encoder whose supported types match the MIME type ignoring case, or null.
 * selectColorFormat takes an encoder such as the one findEncoder returns.
 */
package ai.advance.common.recorder_old;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

class VideoRecorderUtil {

    private static long bytesToMb(long bytes) {
        // Integer division truncates at each step, e.g. 1,600,000,000 bytes / 1024 = 1,562,500,
        // then / 1024 = 1525 MB.
        return bytes / 1024 / 1024;
    }

    static long getAvailableMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return bytesToMb(memoryInfo.availMem);
        } catch (Exception e) {
            // -1 marks failure, for example a null context, so callers must not treat it as a
            // size.
            return -1;
        }
    }

    static long getTotalMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            return bytesToMb(memoryInfo.totalMem);
        } catch (Exception e) {
            return -1;
        }
    }

    static MediaCodecInfo findEncoder(String mimeType) {

        int codecCount = MediaCodecList.getCodecCount();
        for (int i = 0; i < codecCount; i++) {
            MediaCodecInfo codecInfo = MediaCodecList.getCodecInfoAt(i);
            if (codecInfo.isEncoder()) {
                String[] types = codecInfo.getSupportedTypes();
                for (String type : types) {
                    if (type.equalsIgnoreCase(mimeType)) {
                        return codecInfo;
                    }
                }
            }
        }
        return null;
    }

    static int selectColorFormat(MediaCodecInfo codecInfo, String mimeType) {
        // 0 is returned when no listed format is one of the three accepted YUV layouts, so callers
        // need to check for it.
        int result = 0;
        MediaCodecInfo.CodecCapabilities codecCapabilities =
                codecInfo.getCapabilitiesForType(mimeType);
        // The codec's own ordering decides: the first accepted format in its list wins, even if a
        // later one is also accepted.
        for (int i = 0; i < codecCapabilities.colorFormats.length; i++) {
            int colorFormat = codecCapabilities.colorFormats[i];
            if (isSupportedColorFormat(colorFormat)) {
                result = colorFormat;
                break;
            }
        }
        return result;
    }

    private static boolean isSupportedColorFormat(int colorFormat) {
        return colorFormat == MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
                || colorFormat ==
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar
                || colorFormat ==
                MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar;
    }
}
