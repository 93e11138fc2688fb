// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.baidu.bean;

/** A recognised bank card. */
public class BdAiOcrBankCardRet {
    public String bank_card_number;
    public String bank_name;
    public int bank_card_type;
}
