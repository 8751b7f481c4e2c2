package com.vincent.youjiebao.util;

import com.vincent.baseapp.util.MD5;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters: the MD5 (32 lowercase hex digits) of "k1=v1&k2=v2..." in key order,
 * followed by the secret. A null value counts as "".
 */
public class MD5Sign {

    public static String sign(HashMap<String, String> params, String secret) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
        }
        return MD5.md5(sb.append(secret).toString());
    }
}
