// Stand-in for the Advance.ai liveness result type that the model result callback carries; the app reads none of its members.
package ai.advance.liveness.lib;

public class LivenessResult {
}
