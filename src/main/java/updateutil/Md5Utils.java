/*
 * Computes a file's MD5 as a 32-character uppercase hex string and compares it with an expected
 * value. fileMd5 memory-maps the whole file, feeds it to MessageDigest and turns the 16 digest
 * bytes into text with toHex. A missing file or a read or digest failure gives an empty string.
 */
package updateutil;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * <p>描述：MD5获取和校验工具类</p>
 * 1.获取文件的md5<br>
 * 2.校验md5字符串<br>
 */
public final class Md5Utils {

    /**
     * 把MD5摘要字节转化为大写十六进制字符串
     *
     * @param md5Bytes MD5摘要字节
     * @return 十六进制字符串，长度为字节数的两倍
     */
    private static String toHex(byte[] md5Bytes) {
        char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'A', 'B', 'C', 'D', 'E', 'F'};
        char[] str = new char[md5Bytes.length * 2];
        int k = 0;
        for (byte b : md5Bytes) {
            // The high nibble comes first. The byte is promoted to a signed int, so & 0xf drops
            // the sign-extended bits; for example, byte 0xAB (-85) gives 'A' and then 'B'.
            str[k++] = hexDigits[b >>> 4 & 0xf];
            str[k++] = hexDigits[b & 0xf];
        }

        return new String(str);
    }

    /**
     * 获取文件的md5
     *
     * @param apkFile 需要获取md5的文件
     * @return 32位的md5文件摘要，失败将返回空字符串
     */
    public static String fileMd5(File apkFile) {
        if (!apkFile.exists()) {
            return "";
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(apkFile);
            FileChannel ch = fis.getChannel();
            // Maps the file read-only from offset 0 over its full length, so the digest reads it
            // directly without a copy loop.
            MappedByteBuffer byteBuffer = ch.map(FileChannel.MapMode.READ_ONLY, 0, apkFile.length());
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(byteBuffer);

            return toHex(md.digest());
        } catch (NoSuchAlgorithmException | IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
            } catch (IOException e) {

            }
        }
    }

    /**
     * @param sourceMd5 待校验的md5
     * @param filePath  md5对应的文件
     * @return true:md5为空或一致，false则不一致
     */
    public static boolean checkMd5(String sourceMd5, File filePath) {
        // The comparison ignores case, so an expected value written in lowercase still matches the
        // uppercase hex from fileMd5.
        return TextUtils.isEmpty(sourceMd5) || sourceMd5.equalsIgnoreCase(fileMd5(filePath));
    }
}
