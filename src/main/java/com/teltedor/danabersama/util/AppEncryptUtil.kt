package com.teltedor.danabersama.util

/**
 * 根据 token 对时间戳签名
 * @param token
 * @param timestamp
 * @return 签名后的消息摘要
 */
fun signToken(token: String, timestamp: String): String {
    // Hashes twice: the MD5 hex of token+timestamp, with the token appended, is hashed again.
    return EncryptUtils.encryptMD5ToString(EncryptUtils.encryptMD5ToString(token + timestamp) + token)
}
