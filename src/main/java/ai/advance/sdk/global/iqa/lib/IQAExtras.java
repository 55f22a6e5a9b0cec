/*
 * Serializable set of options that can only be made through Builder, since the constructor is
 * private. Region, card type and card side are given to the Builder constructor; the rest are
 * optional and default to zero, false or null.
 */
package ai.advance.sdk.global.iqa.lib;

import ai.advance.sdk.global.iqa.lib.enums.CardSide;
import ai.advance.sdk.global.iqa.lib.enums.CardType;
import ai.advance.sdk.global.iqa.lib.enums.Mode;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class IQAExtras implements Serializable {
    private static final long serialVersionUID = -7756438643062031006L;
    private CardSide cardSide;
    private CardType cardType;
    private int maxRetryTimes;
    private Mode mode;
    private String region;
    private boolean returnEmptyOfOCR;
    private boolean soundPlayEnable;

    private IQAExtras() {

    }

    public CardSide getCardSide() {
        return cardSide;
    }

    public CardType getCardType() {
        return cardType;
    }

    public int getMaxRetryTimes() {
        // An unset or zero value reads as 1; negative values are returned as they are.
        return maxRetryTimes == 0 ? 1 : maxRetryTimes;
    }

    public Mode getMode() {
        return mode;
    }

    public String getRegion() {
        return region;
    }

    public boolean isReturnEmpty() {
        return returnEmptyOfOCR;
    }

    public boolean isSoundPlayEnable() {
        return soundPlayEnable;
    }

    /**
     * build returns the same instance every time, so setters called after build change the object
     * already returned.
     */
    public static class Builder {
        IQAExtras extras;

        public Builder(@NonNull String region, @NonNull CardType cardType, @NonNull CardSide cardSide) {
            extras = new IQAExtras();
            extras.region = region;
            extras.cardType = cardType;
            extras.cardSide = cardSide;
        }

        public IQAExtras build() {
            return extras;
        }

        public Builder setMaxRetryTimes(int maxRetryTimes) {
            extras.maxRetryTimes = maxRetryTimes;
            return this;
        }

        public Builder setMode(Mode mode) {
            extras.mode = mode;
            return this;
        }

        public Builder setReturnEmptyOfOCR(boolean emptyOfOCR) {
            extras.returnEmptyOfOCR = emptyOfOCR;
            return this;
        }

        public Builder setSoundPlayEnable(boolean soundPlayEnable) {
            extras.soundPlayEnable = soundPlayEnable;
            return this;
        }
    }

}
