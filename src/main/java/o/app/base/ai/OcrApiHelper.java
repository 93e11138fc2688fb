/*
 * Empty subclass of BaseBdAiApiHelper that declares no members of its own.
 */
package o.app.base.ai;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public class OcrApiHelper extends BaseBdAiApiHelper {
}
