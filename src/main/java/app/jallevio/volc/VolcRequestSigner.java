/*
 * Signs OkHttp requests with an HMAC-SHA256 scheme. signRequest stamps X-Date and X-Content-Sha256
 * headers and builds a canonical request from the method, the path, the sorted percent-encoded
 * query and four headers. It hashes that into a string to sign and signs it with a key derived by
 * chaining HMACs of secretKey over the date and fixed scope strings. The signature goes into an
 * Authorization header naming accessKey. Both key fields must be set first; any exception is
 * printed and the request is returned unchanged.
 */
package app.jallevio.volc;

import com.blankj.utilcode.util.ConvertUtils;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Date;
import java.util.Set;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * 火山签名请求类
 */
public class VolcRequestSigner
{
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Holds the RFC 3986 unreserved bytes; percentEncode emits these as they are and escapes every
     * other byte.
     */
    public static final BitSet UNRESERVED_CHARS = new BitSet(256);

    static
    {
        for (int i = 'a'; i <= 'z'; i++)
        {
            UNRESERVED_CHARS.set(i);
        }
        for (int i = 'A'; i <= 'Z'; i++)
        {
            UNRESERVED_CHARS.set(i);
        }
        for (int i = '0'; i <= '9'; i++)
        {
            UNRESERVED_CHARS.set(i);
        }
        UNRESERVED_CHARS.set('-');
        UNRESERVED_CHARS.set('_');
        UNRESERVED_CHARS.set('.');
        UNRESERVED_CHARS.set('~');
    }

    public String accessKey;
    public String secretKey;

    /**
     * Returns lowercase hex, always 64 characters for SHA-256, so an empty body still yields a
     * full digest for the header.
     */
    public static String sha256Hex(byte[] data) throws Exception
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data);
            return ConvertUtils.bytes2HexString(hash, false);
        }
        catch (Exception e)
        {
            throw new Exception("Unable to compute hash while signing request: " + e.getMessage(), e);
        }
    }

    /**
     * Used both to derive the signing key, where each output becomes the next key, and to sign the
     * final string.
     */
    public static byte[] hmacSha256(byte[] key, String content) throws Exception
    {
        try
        {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(content.getBytes());
        }
        catch (Exception e)
        {
            throw new Exception("Unable to calculate a request signature: " + e.getMessage(), e);
        }
    }

    public static String buildCanonicalQuery(Request request)
    {
        // the distinct query names
        Set<String> queryParamNames = request.url().queryParameterNames();
        if (queryParamNames.size() == 0)
        {
            return "";
        }

        StringBuilder canonicalQuery = new StringBuilder();
        SortedMap<String, String> sorted = new TreeMap<>();
        // queryParameter returns only the first value, so a repeated name such as a=1&a=2
        // contributes just a=1. The TreeMap then orders names by String comparison, so Action
        // comes before Version.
        for (String name : queryParamNames)
        {
            // First value given for this name, or null
            String value = request.url().queryParameter(name);
            sorted.put(name, value);
        }

        for (String name : sorted.keySet())
        {
            canonicalQuery.append(percentEncode(name)).append("=").append(percentEncode(sorted.get(name))).append("&");
        }
        // Removes the trailing '&' left by the loop. The loop ran at least once, because the empty
        // case returned earlier.
        canonicalQuery.deleteCharAt(canonicalQuery.length() - 1);

        return canonicalQuery.toString();
    }

    /**
     * Works on UTF-8 bytes, keeping unreserved ones and writing the rest as %XX in uppercase hex,
     * so "a b/é" becomes "a%20b%2F%C3%A9". Null input returns null.
     */
    public static String percentEncode(String value)
    {
        if (value == null)
        {
            return null;
        }

        StringBuilder builder = new StringBuilder(value.length());
        ByteBuffer bb = UTF8.encode(value);

        while (bb.hasRemaining())
        {
            int b = bb.get() & 0xFF;
            if (UNRESERVED_CHARS.get(b))
            {
                builder.append((char) b);
            }
            else if (b == ' ')
            {
                builder.append("%20");
            }
            else
            {
                builder.append("%");
                char hex1 = Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16));
                char hex2 = Character.toUpperCase(Character.forDigit(b & 0xF, 16));
                builder.append(hex1);
                builder.append(hex2);
            }
        }
        return builder.toString();
    }

    public Request signRequest(Request request)
    {
        try
        {

            // 添加Header signer

            Headers.Builder headers = request.headers().newBuilder();

            // The UTC timestamp's first 8 characters become the date in both the credential scope
            // and the key derivation, so the two always agree with X-Date.
            SimpleDateFormat fmtIso8601 = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            fmtIso8601.setTimeZone(TimeZone.getTimeZone("UTC"));
            String strDate = fmtIso8601.format(new Date());
            headers.add("X-Date", strDate);

            RequestBody requestBody = request.body();
            byte[] content = new byte[0];
            // The body is copied into a Buffer only to hash it. If writing fails, content stays
            // empty and the empty-body hash is sent.
            if (requestBody != null)
            {
                try
                {
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    content = buffer.readByteArray();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            String xContentSha256 = sha256Hex(content);
            headers.add("X-Content-Sha256", xContentSha256);

            // 构建签名
            String shortXDate = strDate.substring(0, 8);
            String credentialScope = shortXDate + "/" + "cn-north-1" + "/" + "cv" + "/" + "request";
            // Each HMAC keys on the previous output, starting from secretKey, then applies the
            // date and the three fixed scope strings in the same order as credentialScope.
            byte[] signingKey = hmacSha256(hmacSha256(hmacSha256(hmacSha256(secretKey.getBytes(), shortXDate), "cn-north-1"), "cv"), "request");

            // Must list the same headers, in the same order, as the header lines in
            // canonicalRequest below; the blank line there ends the header block.
            String signedHeaders = "host;x-date;x-content-sha256;content-type";
            String canonicalQueryString = buildCanonicalQuery(request);
            String canonicalRequest = request.method() + "\n" + request.url().encodedPath() + '\n'
                + canonicalQueryString + '\n'
                + "host:" + request.url().host() + '\n'
                + "x-date:" + strDate + '\n'
                + "x-content-sha256:" + xContentSha256
                + '\n'
                + "content-type:" + request.header("Content-Type") + '\n'
                + '\n'
                + signedHeaders + '\n'
                + xContentSha256;
            String signString = "HMAC-SHA256" + '\n'
                + strDate + '\n'
                + credentialScope + '\n'
                + sha256Hex(canonicalRequest.getBytes());
            byte[] signature = hmacSha256(signingKey, signString);
            String signatureHex = ConvertUtils.bytes2HexString(signature, false);

            // 添加signer到Header
            String authorization = "HMAC-SHA256 Credential=" + accessKey + "/" + credentialScope + ", SignedHeaders=" + signedHeaders + ", Signature=" + signatureHex;
            headers.add("Authorization", authorization);

            // The URL is rebuilt with the canonical query, so the query actually sent matches the
            // signed one byte for byte.
            HttpUrl.Builder urlBuilder = new HttpUrl.Builder();
            urlBuilder.scheme(request.url().scheme());
            urlBuilder.host(request.url().host());
            urlBuilder.encodedPath(request.url().encodedPath());
            urlBuilder.encodedQuery(canonicalQueryString);
            HttpUrl urlNew = urlBuilder.build();

            Headers newHeaders = headers.build();

            // headers() replaces the whole header set, which keeps the originals because the
            // builder started from request.headers().
            return request.newBuilder().url(urlNew).headers(newHeaders).build();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return request;
    }
}
