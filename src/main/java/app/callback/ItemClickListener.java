/*
 * Callback that receives the position of a clicked item.
 */
package app.callback;

public interface ItemClickListener {
    void onItemsClick(int position);
}
