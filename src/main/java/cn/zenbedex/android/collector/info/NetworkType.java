package cn.zenbedex.android.collector.info;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetworkType {
  public int type;
  public String name;

  public NetworkType(int type, String name) {
    this.type = type;
    this.name = name;
  }

  public NetworkType() {
  }

  public static boolean isNetworkAvailable(Context context) {
    return getNetworkType(context) != 0;
  }

  public static int getNetworkType(Context context) {
    int result = 0;
    if (context == null) {
      return result;
    }
    ConnectivityManager connManager = (ConnectivityManager) context.
    getSystemService(decodeString("", 26));

    if (connManager == null) {
      return result;
    }
    try {
      if (Build.VERSION.SDK_INT >= 29) {
        Network ntwr = connManager.getActiveNetwork();
        if (ntwr != null) {
          NetworkCapabilities nwCap = connManager.getNetworkCapabilities(ntwr);
          if (nwCap != null) {
            if (nwCap.hasTransport(0)) {
              result = 2;
            } else if (nwCap.hasTransport(1)) {
              result = 1;
            } else if (nwCap.hasTransport(3)) {
              result = 3;
            } else if (nwCap.hasTransport(4)) {
              result = 4;
            } else {
              nwCap.getTransportInfo();
            }
          }
        }
      } else {
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
          if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
            result = 1;
          } else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            result = 2;
          } else if (activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET) {
            result = 3;
          } else if (activeNetwork.getType() == ConnectivityManager.TYPE_VPN) {
            result = 4;
          }
        }
      }
    } catch (Throwable ignored) {
    }
    return result;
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
        ++currentIndex;
      }

      byte mixer = (byte) (0x37 ^ decodedBytes[0]);

      decodedBytes[0] = mixer;
      currentIndex = 1;
      while (currentIndex < decodedLength) {
        mixer = (byte) ((mixer) ^ decodedBytes[currentIndex] ^ 0x53);
        decodedBytes[currentIndex] = mixer;
        ++currentIndex;
      }
      return new String(decodedBytes, "");
    } catch (Exception decodeError) {
      decodeError.printStackTrace();
      return "";
    }
  }
}
