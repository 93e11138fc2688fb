// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.stk;

/** Statistics of API calls: a plain no-op stand-in. */
public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(Object owner, KeyType keyType, boolean success, int count, Object callback) {
    }
}
