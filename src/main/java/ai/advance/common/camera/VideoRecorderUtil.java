/*
 * Helpers that pick an encoder and a color format from the device's codec list and read device
 * memory in megabytes. VideoRecorder uses them to configure its H.264 encoder and to choose its
 * timestamp frame rate.
 */
package ai.advance.common.camera;

import android.app.ActivityManager;
import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.RequiresApi;

@RequiresApi(18)
class VideoRecorderUtil {

    static int findColorFormat(MediaCodecInfo codecInfo, String mimeType) {
        // Returns the first color format the codec lists for this type that is one of the three
        // YUV420 layouts accepted below, or 0 when none is.
        MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(mimeType);
        for (int i = 0; i < capabilities.colorFormats.length; i++) {
            int colorFormat = capabilities.colorFormats[i];
            if (isSupportedColorFormat(colorFormat)) {
                return colorFormat;
            }
        }
        return 0;
    }

    static long getTotalMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            // Integer division rounds down; for example, 3221225472 bytes gives 3072 MB.
            return bytesToMb(mi.totalMem);
        } catch (Exception e) {
            // -1 marks any failure, such as a null context or service.
            return -1;
        }
    }

    private static long bytesToMb(long bytes) {
        return bytes / 1024L / 1024L;
    }

    static long getAvailableMemoryMb(Context context) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(mi);
            // Reports the memory currently available to the system, not the total.
            return bytesToMb(mi.availMem);
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * The first encoder in MediaCodecList order that lists the type wins, with types compared
     * case-insensitively; returns null when none does.
     */
    static MediaCodecInfo findEncoder(String mimeType) {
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

    private static boolean isSupportedColorFormat(int colorFormat) {
        switch (colorFormat) {
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar:
            // Packed planar is accepted here, and VideoRecorder lays it out the same way as plain
            // planar.
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420PackedPlanar:
            case MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar:
                return true;
            default:
                return false;
        }
    }

}
