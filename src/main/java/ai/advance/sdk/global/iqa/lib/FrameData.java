/*
 * Holds one processed camera frame: its scaled size, per-stage timings, the parsed model result
 * and, optionally, its ARGB pixels and a Base64 copy; toBitmap rebuilds an ARGB_8888 bitmap from
 * those pixels.
 */
package ai.advance.sdk.global.iqa.lib;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

class FrameData {
    String base64Image;
    int width;
    int height;
    int modelTimeMillis;
    int preProcessTimeMillis;
    int totalTimeMillis;
    boolean isScanFrame;
    private byte[] argbImage;
    ModelResultData modelResult;

    public FrameData(int width, int height, boolean isScanFrame) {
        this.width = width;
        this.height = height;
        this.isScanFrame = isScanFrame;
    }

    public void setArgbImage(byte[] argbImage) {
        this.argbImage = argbImage;
    }

    public Bitmap toBitmap() {
        return toBitmap(argbImage);
    }

    /**
     * The array must hold width*height*4 bytes in the bitmap's pixel layout, because
     * copyPixelsFromBuffer fills the whole bitmap from it.
     */
    public Bitmap toBitmap(byte[] argbImage) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        ByteBuffer buffer = ByteBuffer.wrap(argbImage);
        bitmap.copyPixelsFromBuffer(buffer);
        return bitmap;
    }
}
