// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.visionai.base;

/** Expression edits; the ordinal is the service's choice number, so the order matters. */
public enum EmotionEditType {
    LAUGH, SMILE, POUT, SURPRISE
}
