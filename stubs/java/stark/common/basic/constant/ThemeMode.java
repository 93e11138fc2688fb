// Stand-in for the maker's SDK (stark.common.basic), not served by any registry.
package stark.common.basic.constant;

/** Light or dark look of a page; passed in intents (enums are Serializable). */
public enum ThemeMode {
    LIGHT,
    NIGHT
}
