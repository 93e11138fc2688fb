/*
 * Runs VolcJalleVio against StandInServer, with keys fetched through a KeyManageApi, and reads
 * each result from a Got callback that await blocks on. StandInServer.start runs before every
 * test, and requests are counted by a text they contain. Because of that, tests compare counts
 * taken before and after a call rather than absolute totals. failNext makes the next matching
 * request answer with the given status and body. Each test then checks the callback's success
 * flag, msg and Bitmap.
 */
package app.jallevio.volc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.keymanage.api.KeyManageApi;
import okhttp3.Request;
import standin.Got;
import standin.StandInServer;

/** Face effects: key lookup, signed request, local cache, request-limit retry. */
@RunWith(RobolectricTestRunner.class)
public class VolcJalleVioTest {

    private VolcJalleVio volc;

    @Before
    public void setUp() {
        StandInServer.start();
        // A new client is built for each test.
        volc = new VolcJalleVio(new KeyManageApi("https://keys.example/api/"));
    }

    @Test
    public void formAndJsonActionsAnswerTheImage() {
        Got<Bitmap> pretty = new Got<>();
        // Every call here passes null as the first argument, and the image as the String that
        // Got.png builds from a width, a height and a fill color.
        volc.facePretty(null, Got.png(6, 4, 0xFF0000FF), pretty);
        assertTrue(pretty.await().success);
        // The answer keeps the input's size and fill, so width 6 and the pixel at (2, 2) match
        // what was sent.
        assertEquals(6, pretty.data.getWidth());
        assertEquals(0xFF0000FF, pretty.data.getPixel(2, 2));

        Got<Bitmap> age = new Got<>();
        volc.ageGeneration(null, Got.png(5, 3, 0xFF00FF00), 60, age);
        assertTrue(age.await().success);
        assertEquals(3, age.data.getHeight());
    }

    @Test
    public void aCachedResultAnswersWithoutARequest() {
        String image = Got.png(7, 7, 0xFFABCDEF);
        Got<Bitmap> first = new Got<>();
        volc.repairOldPhoto(null, image, first);
        assertTrue(first.await().success);
        // The count is taken after the first call, so only the second call is measured.
        int sent = StandInServer.requests("Action=ConvertPhotoV2");
        Got<Bitmap> again = new Got<>();
        volc.repairOldPhoto(null, image, again);
        assertTrue(again.await().success);
        assertEquals(7, again.data.getWidth());
        // The same image string is sent twice, and an unchanged count shows the second answer came
        // without a new request.
        assertEquals(sent, StandInServer.requests("Action=ConvertPhotoV2"));
    }

    @Test
    public void aReplyWithoutAnImageIsAFailure() {
        // A status 200 with an empty object has no image, and it must still be reported as a
        // failure with null data.
        StandInServer.failNext("Action=ConvertPhotoV2", 200, "{}");
        Got<Bitmap> empty = new Got<>();
        volc.repairOldPhoto(null, Got.png(2, 3, 0xFF112233), empty);
        assertFalse(empty.await().success);
        assertNull(empty.data);

        // A body of null parses to no object and gives the fixed message checked below.
        StandInServer.failNext("Action=ConvertPhotoV2", 200, "null");
        Got<Bitmap> unread = new Got<>();
        volc.repairOldPhoto(null, Got.png(3, 2, 0xFF112233), unread);
        assertFalse(unread.await().success);
        assertEquals("Response is null", unread.msg);
    }

    @Test
    public void noKeyFailsWithTheLookupsMessageAndSendsNothing() {
        // The lookup answers with code 1 and a message. That message reaches the callback
        // unchanged, and the action is never sent, so the count stays equal.
        StandInServer.failNext("getKeyInfoByType", 200, "{\"code\":1,\"message\":\"no key left\",\"data\":null}");
        int sent = StandInServer.requests("Action=EmoticonEdit");
        Got<Bitmap> got = new Got<>();
        volc.emotionEdit(null, Got.png(2, 2, 0xFF000000), stark.common.apis.visionai.base.EmotionEditType.SMILE, got);
        assertFalse(got.await().success);
        assertEquals("no key left", got.msg);
        assertNull(got.data);
        assertEquals(sent, StandInServer.requests("Action=EmoticonEdit"));
    }

    @Test
    public void aRequestLimitErrorFetchesAKeyAgain() {
        // A 429 with code 50429 fails this call and passes on the server's message.
        StandInServer.failNext("Action=EyeClose2Open", 429, "{\"code\":50429,\"message\":\"request limit\"}");
        int lookups = StandInServer.requests("getKeyInfoByType");
        Got<Bitmap> got = new Got<>();
        volc.eyeClose2Open(null, Got.png(3, 2, 0xFFFFFFFF), got);
        assertFalse(got.await().success);
        assertEquals("request limit", got.msg);
        // The lookup count must rise by two: one lookup before the request and one more after the
        // limit error. That second lookup can come after the callback has already run.
        Got.waitFor(() -> StandInServer.requests("getKeyInfoByType") == lookups + 2);
    }

    @Test
    public void canonicalQuerySortsNamesAndKeepsEachNamesFirstValue() {
        Request request = new Request.Builder().url("https://h.example/?b=2&a=1&a=3&c=x%20y/").build();
        // Names are sorted a, b, c, and only the first value of a is kept. The space stays %20 and
        // the slash in the value becomes %2F. A URL with no query gives an empty result.
        assertEquals("a=1&b=2&c=x%20y%2F", VolcRequestSigner.buildCanonicalQuery(request));
        assertEquals("", VolcRequestSigner.buildCanonicalQuery(new Request.Builder().url("https://h.example/").build()));
    }
}
