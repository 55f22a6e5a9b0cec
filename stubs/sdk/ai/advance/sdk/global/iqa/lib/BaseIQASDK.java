// Stand-in for the Advance.ai IQA SDK base class that GlobalIQASDK extends; GlobalIQASDK holds every member the app calls.
package ai.advance.sdk.global.iqa.lib;

public abstract class BaseIQASDK {
}
