/*
 * User actions the capture page forwards to its host activity.
 */
package ai.advance.sdk.global.iqa;

interface IqaActionCallback {
    void onTakePhoto();

    void onRetake();

    void onContinue();

    void onBack();
}
