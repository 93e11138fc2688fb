// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

/** One recognition candidate (animal, plant). */
public class BdAiIcrDataRet {
    public String name;
    public String score;
}
