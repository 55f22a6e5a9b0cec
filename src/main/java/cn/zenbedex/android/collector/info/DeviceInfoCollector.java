package cn.zenbedex.android.collector.info;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.zenbedex.android.shell.common.HelperJNI;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceInfoCollector {
  private static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();
  private Context appContext;

  private DeviceInfoCollector() {
  }

  public static DeviceInfoCollector getInstance() {
    return INSTANCE;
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

      byte mixer = (byte) (prime ^ 0x24);

      decodedBytes[0] = (byte) (0x3d ^ decodedBytes[0]);
      currentIndex = 1;
      while (currentIndex < decodedLength) {
        decodedBytes[currentIndex] =
            (byte) (mixer ^ decodedBytes[currentIndex] ^ decodedBytes[currentIndex - 1]);
        ++currentIndex;
      }
      return new String(decodedBytes, "");
    } catch (Exception decodeError) {
      decodeError.printStackTrace();
      return "";
    }
  }

  public final String collectAsJson(Context context) {
    appContext = context.getApplicationContext();
    String result = null;
    try {
      JSONObject fileCacheExemption = collectMatchingFiles();
      String nativeData = (String) HelperJNI.o0o0Oo0(25, new Object[] {});

      JSONObject nativeDataJson = new JSONObject();
      JSONObject proxyInfo = collectProxyInfo();
      JSONObject fdInfo = Build.VERSION.SDK_INT >= 26 ? collectFdInfo(
      appContext.getApplicationInfo().dataDir) : null;
      nativeDataJson.put(decodeString("", 9), nativeData);

      if (!((fileCacheExemption == null) && (nativeData == null)
            && (proxyInfo == null) && (fdInfo == null))) {
        JSONArray proxyArray = new JSONArray();

        if ((fileCacheExemption != null) && (fileCacheExemption.length() != 0)) {
          proxyArray.put(fileCacheExemption);
        }
        if ((nativeData != null) && (nativeData.length() != 0)) {
          proxyArray.put(nativeDataJson);
        }
        if ((proxyInfo != null) && (proxyInfo.length() != 0)) {
          proxyArray.put(proxyInfo);
        }
        if ((fdInfo != null) && (fdInfo.length() != 0)) {
          proxyArray.put(fdInfo);
        }
        if (proxyArray.length() != 0) {
          result = proxyArray.toString();
        }
      }
    } catch (Exception ignored) {
    }
    return result;
  }

  private static boolean isDigits(String digits) {
    if ((digits != null) && (digits.length() != 0)) {
      int idx = 0;
      while (idx < digits.length()) {
        if (!Character.isDigit(digits.charAt(idx))) {
          return false;
        }
        ++idx;
      }
      return true;
    }
    return false;
  }

  private static String getProcessUid() {
    String cleanedResult = new String(FileUtil.read(
    decodeString("", 11)));

    if (cleanedResult.length() == 0) {
      return null;
    }
    int fourthSeparatorLoc = cleanedResult.lastIndexOf(decodeString("", 47));
    int processLoc = cleanedResult.lastIndexOf(decodeString("", 19));
    if (fourthSeparatorLoc < 0) {
      return null;
    }
    if (processLoc <= 0) {
      processLoc = cleanedResult.length();
    }
    String approxInt =
    cleanedResult.substring((fourthSeparatorLoc + 4), processLoc);

    try {
      String enhancedPat = decodeString("", 34);
      String idStr = approxInt.replaceAll(enhancedPat, "");

      if (isDigits(idStr)) {
        int plainInt = Integer.valueOf(idStr);
        return String.format(Locale.US, decodeString("", 46), (plainInt - 10000));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  private static JSONObject collectMatchingFiles() {
    JSONObject jsonData = new JSONObject();
    String uid = getProcessUid();
    if ((uid == null) || (uid.length() == 0)) {
      return null;
    }
    String fdFiles = (String) HelperJNI.o0o0Oo0(34, new Object[] {});
    if (TextUtils.isEmpty(fdFiles)) {
      return null;
    }
    String[] enhancedFileinfos = fdFiles.split(decodeString("", 71));
    if ((enhancedFileinfos == null) || (enhancedFileinfos.length <= 0)) {
      return null;
    }
    int outerControlFlow = 0;
    int fileIndex = 0;
    while (fileIndex < enhancedFileinfos.length) {
      if (enhancedFileinfos[fileIndex].contains(uid)) {
        int iterationMask = enhancedFileinfos[fileIndex].lastIndexOf(decodeString("", 121));
        String tempFiller =
        enhancedFileinfos[fileIndex].substring((iterationMask <= 0) ? 0 : iterationMask + 1,
        enhancedFileinfos[fileIndex].length());

        File targetFile = new File(
        String.format(Locale.US, decodeString("", 23), tempFiller));

        if (targetFile.exists()) {
          try {
            jsonData.put(decodeString("", 91), uid);
            jsonData.put((decodeString("", 123) + fileIndex), targetFile.getAbsolutePath());
            jsonData.put((decodeString("", 103) + fileIndex + decodeString("", 18)),
            enhancedFileinfos[fileIndex]);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          outerControlFlow++;
        }
      }
      fileIndex++;
    }
    if (outerControlFlow > 1) {
      return jsonData;
    }
    return null;
  }

  private static JSONObject collectProxyInfo() {
    Class<?> servManager = null;
    Method registerMethod = null;
    Object okb = null;
    Object okh = null;
    Object inner = null;
    Class<?> curr = null;
    Class<?> cbs = null;

    try {
      servManager = Class.forName(decodeString("", 72));

      registerMethod = servManager.getDeclaredMethod(decodeString("", 116), null);
    } catch (Throwable ignored) {
    }
    if ((servManager == null) || (registerMethod == null)) {
      return null;
    }
    if (Build.VERSION.SDK_INT >= 26) {
      try {
        Class<?> smcls = Class.forName(decodeString("", 32));

        Field cb = smcls.getDeclaredField(decodeString("", 97));
        cb.setAccessible(true);
        okb = cb.get(smcls);
      } catch (Throwable e) {
        e.printStackTrace();
      }
    } else {
      try {
        Class<?> legacyCls = Class.forName(decodeString("", 125));

        Field cd = legacyCls.getDeclaredField(decodeString("", 32));
        cd.setAccessible(true);
        okb = cd.get(legacyCls);
      } catch (Exception ignored) {
      }
    }
    if (okb == null) {
      return null;
    }
    try {
      okh = registerMethod.invoke(okb, null);
    } catch (Exception ignored) {
    }
    if (okh != null) {
      curr = okh.getClass();
    }
    if (curr != null) {
      try {
        inner = curr.getDeclaredMethod(decodeString("", 61), null).invoke(okh, null);
      } catch (Throwable ignored) {
      }
    }
    if (inner != null) {
      cbs = inner.getClass();
    }
    Class<?> ihr = null;
    if (okh instanceof Proxy) {
      try {
        ihr = Proxy.getInvocationHandler(okh).getClass();
      } catch (Throwable ignored) {
      }
    }
    JSONObject jp = new JSONObject();
    try {
      if ((curr != null)
          && (!decodeString("", 92).equals(curr.getName()))) {
        jp.put(decodeString("", 126), curr.getName());
      }
      if ((cbs != null)
          && (!decodeString("", 25).equals(cbs.getName()))) {
        jp.put(decodeString("", 96), cbs.getName());
      }
      if (ihr != null) {
        jp.put(decodeString("", 116), ihr.getName());
      }
    } catch (Exception ignored) {
    }
    return jp;
  }

  private static JSONObject collectFdInfo(String directory) {
    JSONObject fdiJson = new JSONObject();
    String oss = "";
    FileOutputStream fos = null;
    try {
      // 通過新建文件獲取fd索引
      String fileName = decodeString("", 81);

      oss = directory + File.separator + fileName;
      fos = new FileOutputStream(oss);
      FileDescriptor fd = fos.getFD();

      // 通過反射獲取fd
      Field field = fd.getClass().getDeclaredField(decodeString("", 17));
      field.setAccessible(true);
      Integer mfd = (Integer) field.get(fd);
      int fdl = mfd.intValue();

      // 通過readlink獲取文件的全路徑
      Path path = Paths.get(
          String.format(Locale.US, decodeString("", 16), fdl));

      Path filePath = Files.readSymbolicLink(path);
      String realOss = filePath.toString();

      // 檢查文件路徑中的文件名是否與新建的文件名一致
      String brackets =
      realOss.substring(realOss.lastIndexOf(File.separator));
      if (!brackets.equals(File.separator + fileName)) {
        fdiJson.put(decodeString("", 27),
      (decodeString("", 13) + File.separator + fileName
      + decodeString("", 114)
      + realOss.substring(realOss.lastIndexOf(File.separator))));

        return fdiJson;
      }
      // 將拿到的路徑中的文件名替換掉
      realOss = realOss.replace(fileName, decodeString("", 114));

      // 檢查替換後的路徑是否可讀
      File odex = new File(realOss);
      if (odex.canRead()) {
        fdiJson.put(decodeString("", 7), decodeString("", 89));
        return fdiJson;
      }
      return null;
    } catch (Exception fe) {
      fe.printStackTrace();
      try {
        fdiJson.put(decodeString("", 47), fe.getMessage());
      } catch (JSONException ejson) {
        ejson.printStackTrace();
      }

    } finally {
      try {
        if (fos != null) {
          fos.close();
        }
        if (!TextUtils.isEmpty(oss)) {
          File of = new File(oss);
          if (of.exists()) {
            of.delete();
          }
        }
      } catch (Exception ignored) {
      }
    }
    return fdiJson;
  }
}
