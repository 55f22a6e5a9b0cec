/*
 * Converts camera preview frames and native model output into forms the SDK uses, with only static
 * methods and no state. An NV21 preview buffer is cropped and JPEG-compressed at the native
 * quality setting, then decoded. It may be sampled down and scaled so its shorter side matches a
 * target size, then rotated and mirrored for the camera. Model results arrive as a JSON string and
 * are unpacked into ModelResultData fields plus a small event payload. Bitmaps can also be encoded
 * as Base64 JPEG text, and asset files read into byte arrays.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.common.utils.BitmapUtil;
import ai.advance.common.utils.LogUtil;
import ai.advance.sdk.global.iqa.lib.data.CropParams;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.YuvImage;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

class IqaImageUtil {

    /**
     * The raw string is always kept. On malformed JSON the error is logged and the partly filled
     * object is returned, with the remaining fields left at their defaults.
     */
    static ModelResultData parseModelResult(String jsonString) {
        ModelResultData resultData = new ModelResultData();
        resultData.detectionResultJSON = jsonString;
        try {
            JSONObject json = new JSONObject(jsonString);
            // Top-level keys fall back to 0 or false when missing, unlike the model_values keys
            // below.
            resultData.cardSize = (float) json.optDouble("area", 0);
            resultData.cardNotExists = json.optBoolean("card_not_exists", false);
            resultData.qualityScore = (float) json.optDouble("quality_score", 0);
            resultData.isBlur = json.optBoolean("is_blur", false);
            resultData.cardEdgeCross = json.optBoolean("is_edge_cross", false);
            resultData.cardAreaTooSmall = json.optBoolean("is_area_too_small", false);
            resultData.isPoorQuality = json.optBoolean("is_poor_quality", false);
            JSONObject bboxJson = json.optJSONObject("bbox");
            if (bboxJson != null) {
                resultData.cardLeft = (float) bboxJson.optDouble("left", 0);
                resultData.cardTop = (float) bboxJson.optDouble("top", 0);
                resultData.cardRight = (float) bboxJson.optDouble("right", 0);
                resultData.cardBottom = (float) bboxJson.optDouble("bottom", 0);
            }
            // model_values is read only when present. Missing inner keys give NaN,
            // because optDouble has no default here.
            JSONObject modelValueJson = resultData.modelValues = json.optJSONObject("model_values");
            if (modelValueJson != null) {
                resultData.minGapRatio = (float) modelValueJson.optDouble("min_gap_ratio");
                resultData.area = (float) modelValueJson.optDouble("area");
                resultData.exposureScore = (float) modelValueJson.optDouble("exposure_score");
                resultData.blurScore = (float) modelValueJson.optDouble("blur_score");
                resultData.dimScore = (float) modelValueJson.optDouble("dim_score");
            }
            resultData.timestamp = System.currentTimeMillis();
            JSONObject outputInfo = new JSONObject();
            // The event payload carries bbox and model values only when a card was detected; with
            // no card it stays an empty object. Android's JSONObject.put removes the mapping for a
            // null value, so an absent bbox or model_values adds no key.
            if (!resultData.cardNotExists) {
                outputInfo.put("bbox", bboxJson);
                outputInfo.put("modelValues", resultData.modelValues);
            }
            resultData.outputEventInfo = outputInfo;
        } catch (JSONException exception) {
            LogUtil.sdkLogE("JSON parse error：" + exception);
        }
        return resultData;
    }

    /**
     * Returns null when the frame or the crop parameters are missing. The crop rectangle is
     * applied during JPEG compression, so only that region is decoded.
     */
    public static Bitmap yuvToScaledCroppedBitmap(byte[] img, int targetPicSize, IQAPageState states) {
        if (img == null) {
            return null;
        }
        if (states.cropParams == null) {
            return null;
        }
        YuvImage yuvImage = new YuvImage(img, ImageFormat.NV21, states.cropParams.previewWidth, states.cropParams.previewHeight, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(states.cropParams.cropRect, JNI.getCompressQuality(), baos);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Integer division of the shorter preview side by the target. For example, 1080 and 540
        // give 2, which decodes at half size. A target larger than that side gives 0, which
        // BitmapFactory treats as 1.
        options.inSampleSize = Math.min(states.cropParams.previewHeight, states.cropParams.previewWidth) / targetPicSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap bitmap = BitmapUtil.decodeRGBStreamToBitmap(baos, options);
        //scale bitmap
        Matrix matrix = new Matrix();
        // Scales so the shorter side equals targetPicSize; a decoded 500 by 800 bitmap with target
        // 540 gets ratio 1.08 and becomes 540 by 864.
        float ratio = (float) targetPicSize / Math.min(bitmap.getWidth(), bitmap.getHeight());
        matrix.setScale(ratio, ratio);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can return its input unchanged, so the source is recycled only when a new
        // bitmap was made.
        if (scaledBitmap != bitmap) {
            bitmap.recycle();
        }
        return rotateBitmap(scaledBitmap, states.isPortrait(), states.isFrontCamera(), states.getCameraAngle());
    }

    /**
     * The rotation is the camera angle, minus 180 for the front camera; for example, a front
     * camera at 270 rotates by 90.
     */
    private static Bitmap rotateBitmap(Bitmap bitmap, boolean isPortrait, boolean isFrontCamera, int cameraAngle) {
        int rotation = cameraAngle;
        if (isFrontCamera) {
            rotation = cameraAngle - 180;
        }
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        if (rotation != 0) {
            matrix.setRotate(rotation);
        }
        // Front-camera images are mirrored. In portrait, the mirror is applied after the rotation.
        // In landscape, setScale replaces the matrix, so the rotation is dropped and only a
        // horizontal flip remains. At angle 180, the extra postScale combines with that flip into
        // a vertical flip.
        if (isFrontCamera) {
            if (isPortrait) {
                matrix.postScale(-1, 1);
            }
            if (!isPortrait) {
                matrix.setScale(-1, 1);
            }
            if (!isPortrait && cameraAngle == 180) {
                matrix.postScale(-1, -1);
            }
        }
        Bitmap dstbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        if (dstbmp != bitmap) {
            bitmap.recycle();
        }
        return dstbmp;
    }

    /**
     * Uses the same crop, JPEG and rotation steps as yuvToScaledCroppedBitmap but without sampling
     * or scaling, so the result keeps the crop's full resolution; null crop parameters give null.
     */
    static Bitmap yuvToRotatedBitmap(byte[] img, boolean isPortrait, boolean isFrontCamera, int cameraAngle, CropParams cropParams) {
        if (cropParams == null) {
            return null;
        }
        YuvImage yuvImage = new YuvImage(img, ImageFormat.NV21, cropParams.previewWidth, cropParams.previewHeight, null);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        yuvImage.compressToJpeg(cropParams.cropRect, JNI.getCompressQuality(), baos);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return rotateBitmap(BitmapUtil.decodeRGBStreamToBitmap(baos, options), isPortrait, isFrontCamera, cameraAngle);
    }

    /**
     * Encodes at maximum JPEG quality; NO_WRAP keeps the Base64 text on one line with no line
     * breaks.
     */
    static String bitmapToBase64(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Reads the whole asset in 1 KB chunks. Any failure, including a missing file, returns null
     * instead of throwing. Both streams are closed in finally, and errors on close are ignored.
     */
    static byte[] readAssetBytes(Context context, String fileName) {
        InputStream is = null;
        ByteArrayOutputStream bos = null;
        byte[] assetBytes = null;
        try {
            is = context.getAssets().open(fileName, AssetManager.ACCESS_BUFFER);
            bos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = is.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            assetBytes = bos.toByteArray();
        } catch (Exception e) {
            assetBytes = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                }
            }
        }
        return assetBytes;
    }
}
