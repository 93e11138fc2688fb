// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.stk.bean;

/** A key from the key server. */
public class KmKeyInfo {
    public String api_key;
    public String api_secret;
}
