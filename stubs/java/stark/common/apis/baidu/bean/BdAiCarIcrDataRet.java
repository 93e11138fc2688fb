// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

/** One car recognition candidate. */
public class BdAiCarIcrDataRet {
    public String name;
    public double score;
    public String year;
}
