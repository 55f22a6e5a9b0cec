// Stand-in for the Advance.ai liveness service market (region) chosen at init.
package ai.advance.liveness.lib;

public enum Market {
    Indonesia
}
