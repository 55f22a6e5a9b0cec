// Stand-in for the Advance.ai IQA error codes that the tree's GlobalIQASDK sets.
package ai.advance.sdk.global.iqa.lib.code;

public enum ErrorCode {
    DEVICE_NOT_SUPPORT
}
