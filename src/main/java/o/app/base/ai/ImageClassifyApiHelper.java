/*
 * Empty subclass of BaseBdAiApiHelper with no members added here.
 */
package o.app.base.ai;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public class ImageClassifyApiHelper extends BaseBdAiApiHelper {
}
