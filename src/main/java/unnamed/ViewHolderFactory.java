/*
 * Factory that returns a view holder of the bound ViewHolderBase subtype.
 */
package unnamed;

public interface ViewHolderFactory<VH extends ViewHolderBase> {

    public VH createViewHolder();
}
