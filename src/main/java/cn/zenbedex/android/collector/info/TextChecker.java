package cn.zenbedex.android.collector.info;

import android.text.TextUtils;

public final class TextChecker {
  static {
    decodeString("", 85);
  }

  private static String decodeString(String encodedString, int prime) {
    try {
      int length = encodedString.length();
      int decodedLength = length / 2;
      char[] encodedChars = encodedString.toCharArray();
      byte[] decodedBytes = new byte[decodedLength];
      int currentIndex = 0;
      while (currentIndex < decodedLength) {
        int upperHalf = "".indexOf(encodedChars[currentIndex << 1]) << 4;
        int lowerHalf = "".indexOf(encodedChars[(currentIndex << 1) + 1]);
        decodedBytes[currentIndex] = (byte) (upperHalf | lowerHalf);
        currentIndex++;
      }
      byte mixer = (byte) (prime ^ 0x59);
      decodedBytes[0] = (byte) (108 ^ decodedBytes[0]);
      currentIndex = 1;
      while (currentIndex < decodedLength) {
        decodedBytes[currentIndex] =
            (byte) (mixer ^ decodedBytes[currentIndex] ^ decodedBytes[currentIndex - 1]);
        currentIndex++;
      }
      return new String(decodedBytes, "");
    } catch (Exception decodeError) {
      decodeError.printStackTrace();
      return "";
    }
  }

  public static boolean containsKeyword(String data) {
    return (!TextUtils.isEmpty(data)) && (data.contains(decodeString("", 109)));
  }
}
