/*
 * An empty subclass of BaseBdAiApiHelper that declares no members.
 */
package o.app.base.ai;

import stark.common.apis.baidu.BaseBdAiApiHelper;

public class BodySegApiHelper extends BaseBdAiApiHelper {
}
