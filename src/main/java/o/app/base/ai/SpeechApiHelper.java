/*
 * Empty subclass of BaseBdAiApiHelper that adds no members.
 */
package o.app.base.ai;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public class SpeechApiHelper extends BaseBdAiApiHelper {
}
