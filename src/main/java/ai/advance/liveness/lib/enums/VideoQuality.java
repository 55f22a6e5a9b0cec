/*
 * Two video quality levels, each holding a fixed bit rate returned by getBitRate.
 */
package ai.advance.liveness.lib.enums;

public enum VideoQuality {
    MIDDLE(1000000), HIGH(2000000);

    int bitRate;

    VideoQuality(int bitRate) {
        this.bitRate = bitRate;
    }

    public int getBitRate() {
        return bitRate;
    }
}
