package ai.advance.sdk.global.iqa.lib;

import ai.advance.common.entity.BaseResultEntity;
import ai.advance.common.utils.JsonUtils;
import ai.advance.common.utils.LogUtil;
import ai.advance.sdk.global.iqa.lib.code.ErrorCode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * result of global IQA
 */
public class GlobalIQAResult {
    /**
     * error code if fail to detect. {@link ErrorCode}
     */
    private static String errorCode;
    /**
     * error message if fail to detect
     */
    private static String errorMsg;
    /**
     * the object of most recent detection result
     */
    private static BaseResultEntity resultEntity;

    /**
     * the image taken by camera
     */
    private static String base64Image;

    /**
     * Set together with base64Image in setImageAndType and cleared with the rest in clearCache.
     */
    private static String pictureType;

    static void setResultEntity(BaseResultEntity r) {
        resultEntity = r;
    }

    /**
     * All result fields are static and shared across runs; without this call, a new run can report
     * the previous run's values.
     */
    public static void clearCache() {
        errorCode = null;
        errorMsg = null;
        resultEntity = null;
        base64Image = null;
        pictureType = null;
    }

    /**
     * if success, catch base64Image
     *
     * @return base64 encoded image string
     */
    public static String getBase64Image() {
        return base64Image;
    }

    /**
     * if success, catch  the bitmap
     *
     * @return bitmap object
     */
    public static Bitmap getBitmap() {
        // Returns null when no image is stored. If the bytes do not decode as an image,
        // BitmapFactory also returns null.
        if (base64Image == null) {
            return null;
        }

        byte[] imgBytesData = Base64.decode(base64Image, Base64.NO_WRAP);
        return BitmapFactory.decodeByteArray(imgBytesData, 0, imgBytesData.length);
    }

    /**
     * errorCode will be null if success
     */
    public static String getErrorCode() {
        return errorCode;
    }

    /**
     * errorMsg will be null if success
     */
    public static String getErrorMsg() {
        return errorMsg;
    }

    /**
     * get IDVID from the result data
     *
     * @return corresponding IDVID if success, null otherwise
     */
    public static String getIDVID() {
        // isSuccess guarantees resultEntity is non-null before its data is parsed. Malformed JSON
        // gives null rather than an exception.
        if (!isSuccess()) {
            return null;
        }

        try {
            JSONObject resultData = new JSONObject(resultEntity.data);
            return JsonUtils.getString(resultData, "IDVID");
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getIdForgeryResult() {
        if (!isSuccess()) {
            return null;
        }

        try {
            JSONObject resultData = new JSONObject(resultEntity.data);
            // Returns null when the key is absent or its value is not a JSON object.
            return resultData.optJSONObject("idForgery");
        } catch (JSONException e) {
            LogUtil.sdkLogE("getDetectionData handle error:" + e.getMessage());
            return null;
        }
    }

    public static JSONObject getOCRResult() {
        if (!isSuccess()) {
            return null;
        }
        try {
            JSONObject resultData = new JSONObject(resultEntity.data);
            return resultData.optJSONObject("OCR");
        } catch (JSONException e) {
            LogUtil.sdkLogE("getDetectionData handle error:" + e.getMessage());
            return null;
        }
    }

    /**
     * get picture type.
     *
     * @return picture type of the taken image
     */
    public static String getPictureType() {
        return pictureType;
    }

    /**
     * get transactionId of the most recent result
     *
     * @return corresponding transactionId, null if there is no result
     */
    public static String getTransactionId() {
        // This needs only a result entity, so a failed request can still return a transaction id.
        if (resultEntity == null) {
            return null;
        } else {
            return resultEntity.transactionId;
        }
    }

    /**
     * whether to pay for this request
     */
    public static boolean isPay() {
        // Pricing is reported only for a successful result, and the comparison is case-sensitive.
        return isSuccess() && "PAY".equals(resultEntity.pricingStrategy);
    }

    /**
     * if fail to detect, call getErrorCode and getErrorMsg for detail
     *
     * @return true if success, false if failed
     */
    public static boolean isSuccess() {
        // Success needs both a successful entity and a stored image; a successful entity with no
        // image still counts as failure.
        return (resultEntity != null && resultEntity.success && base64Image != null);
    }


    public static void setErrorCode(ErrorCode code) {
        // Only the enum constant's name is stored, so getErrorCode always returns a String.
        GlobalIQAResult.errorCode = code.name();
    }

    public static void setErrorMsg(String msg) {
        GlobalIQAResult.errorMsg = msg;
    }

    static void setImageAndType(String pictureType, String base64Image) {
        GlobalIQAResult.base64Image = base64Image;
        GlobalIQAResult.pictureType = pictureType;
    }

    public static void setErrorCode(String errorCode) {
        GlobalIQAResult.errorCode = errorCode;
    }
}
