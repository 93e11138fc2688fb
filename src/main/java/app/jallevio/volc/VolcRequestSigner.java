package app.jallevio.volc;

import f.b.a.d.g_2;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import k.e0;
import k.h0;
import k.w;
import k.x;

import l.e_2;

/**
 * 火山签名请求类
 */
public class VolcRequestSigner
{
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    /**
     * Indexed by byte value 0 to 255. The set bits are letters, digits and - _ . ~, the only bytes
     * percentEncode copies unchanged.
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
     * Any digest failure is rethrown as a plain Exception with the cause attached, which
     * signRequest then catches.
     */
    public static String sha256Hex(byte[] data) throws Exception
    {
        try
        {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data);
            return g_2.c(hash, false);
        }
        catch (Exception e)
        {
            throw new Exception("Unable to compute hash while signing request: " + e.getMessage(), e);
        }
    }

    /**
     * content.getBytes() uses the platform default charset, unlike percentEncode, which encodes
     * UTF-8 explicitly.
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

    /**
     * Builds the query part of the signed string. Names are sorted, each name appears once with
     * its first value, and both sides are percent-encoded. For ?b=2&a=1&a=3 it gives "a=1&b=2". A
     * URL with no query gives "".
     */
    public static String buildCanonicalQuery(e0 request)
    {
        // Query names and values are stored alternately; collect the distinct names
        x url = request.b_3;
        Set<String> queryParamNames;
        if (url.h_3 == null)
        {
            queryParamNames = Collections.emptySet();
        }
        else
        {
            Set<String> names = new LinkedHashSet<>();
            for (int i = 0; i < url.h_3.size(); i += 2)
            {
                names.add(url.h_3.get(i));
            }
            queryParamNames = Collections.unmodifiableSet(names);
        }
        if (queryParamNames.size() == 0)
        {
            return "";
        }

        StringBuilder canonicalQuery = new StringBuilder();
        SortedMap<String, String> sorted = new TreeMap<>();
        for (String name : queryParamNames)
        {
            // First value given for this name, or null
            String value = null;
            List<String> namesAndValues = request.b_3.h_3;
            if (namesAndValues != null)
            {
                for (int i = 0; i < namesAndValues.size(); i += 2)
                {
                    if (name.equals(namesAndValues.get(i)))
                    {
                        value = namesAndValues.get(i + 1);
                        break;
                    }
                }
            }
            sorted.put(name, value);
        }

        for (String name : sorted.keySet())
        {
            canonicalQuery.append(percentEncode(name)).append("=").append(percentEncode(sorted.get(name))).append("&");
        }
        // Drops the trailing '&'. There is always at least one pair here, because the empty case
        // returned earlier.
        canonicalQuery.deleteCharAt(canonicalQuery.length() - 1);

        return canonicalQuery.toString();
    }

    /**
     * Null stays null. Each UTF-8 byte outside the unreserved set becomes %XX with upper-case hex,
     * so "a b/é" becomes "a%20b%2F%C3%A9".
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

    /**
     * Returns a copy of the request carrying X-Date, X-Content-Sha256 and Authorization headers.
     * Any exception, including a missing secretKey, returns the original request unsigned.
     */
    public e0 signRequest(e0 request)
    {
        try
        {
            Map<String, String> params = new LinkedHashMap<>();
            x url = request.b_3;
            String method = request.c;
            h0 body = request.e;
            Map<Class<?>, Object> tags = request.f_4;
            // The tags are copied so the signed request gets its own tag map.
            if (tags.isEmpty())
            {
                tags = new LinkedHashMap<>();
            }
            else
            {
                Map<Class<?>, Object> result = new LinkedHashMap<>(tags);
                tags = result;
            }

            // 添加Header signer

            w.a woldHeaders = request.d.e();

            // X-Date is in UTC. Its first eight characters are the day used in both the credential
            // scope and the first key derivation step, so both must come from this one string.
            SimpleDateFormat fmtIso8601 = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            fmtIso8601.setTimeZone(TimeZone.getTimeZone("UTC"));
            String strDate = fmtIso8601.format(new Date());
            woldHeaders.a("X-Date", strDate);

            h0 requestBody = request.e;
            byte[] content = new byte[0];
            // If the body cannot be written out, the hash is taken over zero bytes.
            if (requestBody != null)
            {
                try
                {
                    e_2 buffer = new e_2();
                    requestBody.c(buffer);
                    content = buffer.r();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
            String xContentSha256 = sha256Hex(content);
            woldHeaders.a("X-Content-Sha256", xContentSha256);

            // 构建签名
            String shortXDate = strDate.substring(0, 8);
            // Region "cn-north-1" and service "cv" appear both in the scope and in the key chain.
            // Changing one without the other breaks the signature.
            String credentialScope = shortXDate + "/" + "cn-north-1" + "/" + "cv" + "/" + "request";
            byte[] signingKey = hmacSha256(hmacSha256(hmacSha256(hmacSha256(secretKey.getBytes(), shortXDate), "cn-north-1"), "cv"), "request");

            // Must list the same headers, in the same order, as the header lines of the canonical
            // request below.
            String signedHeaders = "host;x-date;x-content-sha256;content-type";
            String canonicalQueryString = buildCanonicalQuery(request);
            String canonicalRequest = request.c + "\n" + request.b_3.b() + '\n'
                + canonicalQueryString + '\n'
                + "host:" + request.b_3.e + '\n'
                + "x-date:" + strDate + '\n'
                + "x-content-sha256:" + xContentSha256
                + '\n'
                + "content-type:" + request.b("Content-Type") + '\n'
                + '\n'
                + signedHeaders + '\n'
                + xContentSha256;
            String signString = "HMAC-SHA256" + '\n'
                + strDate + '\n'
                + credentialScope + '\n'
                + sha256Hex(canonicalRequest.getBytes());
            byte[] signature = hmacSha256(signingKey, signString);
            String signatureB64 = g_2.c(signature, false);

            // 添加signer到Header
            String authorization = "HMAC-SHA256 Credential=" + accessKey + "/" + credentialScope + ", SignedHeaders=" + signedHeaders + ", Signature=" + signatureB64;
            woldHeaders.a("Authorization", authorization);

            // The rebuilt URL carries the canonical query string, so the query sent matches the
            // one that was signed.
            x.a oldUrlBuilder = new x.a();
            oldUrlBuilder.i(request.b_3.b_3);
            oldUrlBuilder.e(request.b_3.e);
            oldUrlBuilder.c(request.b_3.b());
            oldUrlBuilder.g(canonicalQueryString);
            x urlNew = oldUrlBuilder.a();

            w woldHeadersNew = woldHeaders.c();
            Map<Class<?>, Object> tagsNew = k.m0.b.D(tags);

            return new e0(urlNew, method, woldHeadersNew, body, tagsNew);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return request;
    }
}
