/*
 * Tests of the cloud AI helpers against StandInServer, which is started before each test. Each
 * helper first gets an access token from an id and secret. The callback objects it is given
 * (AnimalCallback, BankCardCallback, TokenThenBodySegCallback, SpeechRecognizeCallback) then make
 * the actual request. A Got receives success, data and msg, and the test awaits it. Some tests
 * also inspect the request body the server recorded for an endpoint.
 */
package o.app.base.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.Got;
import standin.StandInServer;
import stark.common.apis.baidu.bean.BdAiHmSegRet;
import stark.common.apis.baidu.bean.BdAiIcrDataRet;
import stark.common.apis.baidu.bean.BdAiImgRet;
import stark.common.apis.baidu.bean.BdAiOcrBankCardRet;
import stark.common.apis.baidu.bean.BdAiOcrIdCardRet;
import stark.common.apis.baidu.bean.BdAiSpeechRet;

/** Token step, then the request, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CloudAiTest {

    @Before
    public void startServer() {
        StandInServer.start();
    }

    @Test
    public void classifiesAnAnimalAfterTheTokenStep() {
        ImageClassifyApiHelper helper = new ImageClassifyApiHelper();
        Got<BdAiImgRet<List<BdAiIcrDataRet>>> got = new Got<>();
        // The answer names the image's size and colour (8 x 6, red), which shows the image reached
        // the server.
        helper.getAccessToken(null, "id", "secret", new AnimalCallback(helper, got, null, Got.png(8, 6, 0xFFFF0000)));
        assertTrue(got.await().success);
        assertEquals("animal 8x6 #ff0000", got.data.result.get(0).name);
    }

    @Test
    public void aRefusedTokenStepReportsTheErrorText() {
        Got<String> got = new Got<>();
        // An empty client id is refused; the failure carries the server's error text in msg.
        new ImageClassifyApiHelper().getAccessToken(null, "", "secret", got);
        assertFalse(got.await().success);
        assertEquals("unknown client id", got.msg);
    }

    @Test
    public void readsABankCardAndSendsUrlForHttpInputElseImage() {
        OcrApiHelper helper = new OcrApiHelper();
        Got<BdAiImgRet<BdAiOcrBankCardRet>> card = new Got<>();
        helper.getAccessToken(null, "id", "secret", new BankCardCallback(helper, card, null, Got.png(4, 4, 0xFF00FF00)));
        assertTrue(card.await().success);
        // Only the card number's length, 16, is checked.
        assertEquals(16, card.data.result.bank_card_number.length());

        Got<String> token = new Got<>();
        helper.getAccessToken(null, "id", "secret", token);
        Got<BdAiOcrIdCardRet> byUrl = new Got<>();
        // The awaited token's data is the token string, used directly with OcrApi. An http input
        // is sent form-encoded as url= with id_card_side=front; the text after the blank line is
        // the request body.
        OcrApi.recognizeIdCard(null, token.await().data, "http://img.example/id.png", byUrl);
        assertTrue(byUrl.await().success);
        assertTrue(StandInServer.lastRequest("ocr/v1/idcard").endsWith("\n\nurl=http%3A%2F%2Fimg.example%2Fid.png&id_card_side=front"));
        Got<BdAiOcrIdCardRet> byImage = new Got<>();
        OcrApi.recognizeIdCard(null, token.data, Got.png(3, 3, 0xFF0000FF), byImage);
        // Any other input is sent as image=, and the name entry echoes the image's size and
        // colour.
        assertEquals("Holder 3x3 #0000ff", byImage.await().data.words_result.get("姓名").words);
        assertTrue(StandInServer.lastRequest("ocr/v1/idcard").contains("\n\nimage="));
    }

    @Test
    public void segmentsABodyAndAnErrorMsgIsAFailureWithItsData() {
        BodySegApiHelper helper = new BodySegApiHelper();
        String image = Got.png(5, 5, 0xFF123456);
        Got<BdAiHmSegRet> got = new Got<>();
        helper.getAccessToken(null, "id", "secret", new TokenThenBodySegCallback(helper, got, null, image));
        assertTrue(got.await().success);
        // The foreground echoes the submitted image.
        assertEquals(image, got.data.foreground);

        Got<BdAiHmSegRet> bad = new Got<>();
        // The server rejects this payload. The result is a failure that still carries data, and
        // its error_msg is the same string object as msg.
        helper.getAccessToken(null, "id", "secret", new TokenThenBodySegCallback(helper, bad, null, "bm02UIFeKUtpHDoh"));
        assertFalse(bad.await().success);
        assertEquals("image format error", bad.msg);
        assertSame(bad.msg, bad.data.error_msg);
    }

    @Test
    public void recognisesSpeechFromAFileWithFormatAndRateAsContentType() throws Exception {
        File wav = File.createTempFile("speech", ".wav");
        // 3200 zero bytes; the server's reply reports the byte count and a content type built from
        // the format and rate, audio/wav;rate=16000.
        Files.write(wav.toPath(), new byte[3200]);
        SpeechApiHelper helper = new SpeechApiHelper();
        Got<BdAiSpeechRet> got = new Got<>();
        helper.getAccessToken(null, "id", "secret", new SpeechRecognizeCallback(helper, got, null, "wav", 16000, wav.getPath()));
        assertTrue(got.await().success);
        assertEquals(0, got.data.err_no);
        assertEquals("3200 bytes of audio/wav;rate=16000", got.data.result.get(0));
    }
}
