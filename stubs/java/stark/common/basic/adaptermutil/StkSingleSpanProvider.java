// Stand-in for the maker's SDK adapter (stark.common.basic), not served by any registry.
package stark.common.basic.adaptermutil;

/**
 * A provider of one empty row for its view type (the constructor's int), one span wide in a
 * grid. Data items never get this type (StkProviderMultiAdapter sends them to type 1).
 */
public class StkSingleSpanProvider<T> extends StkEmptyProvider<T> {
    public StkSingleSpanProvider(int itemViewType) {
        super(itemViewType);
    }
}
