// Stand-in for the maker's SDK (stark.common.apis), not served by any registry.
package stark.common.apis.juhe.bean;

/** A Juhe answer bean (named only as a type argument here). */
public class JhBirthFlowerBean {
}
