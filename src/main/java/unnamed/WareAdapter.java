/*
 * Binds each ware's name and price into the item layout and marks the row at selectedPosition as
 * selected; setSelectedPosition redraws every row so the old selection is cleared.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Lists wares by name and price; the selected one is shown selected.
 */
public class WareAdapter extends BaseRecyclerAdapter<WareListResponse.WareItem> {
    private int selectedPosition = -1;

    public WareAdapter(List<WareListResponse.WareItem> list, Context context) {
        super(list, context);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /** The selected ware, or null while none is. */
    public WareListResponse.WareItem getSelectedItem() {
        // With two items, position 1 gives the second and position 2 gives null, so a position
        // left over after the list shrinks reads as no selection.
        return selectedPosition < 0 || selectedPosition >= list.size() ? null : list.get(selectedPosition);
    }

    @Override
    protected int getLayoutId() {
        return com.lyt.addons.R.layout.item_ware;
    }

    @Override
    protected void bindItem(View view, WareListResponse.WareItem item, int position) {
        ((TextView) view.findViewById(com.lyt.addons.R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(com.lyt.addons.R.id.tv_price)).setText(item.getPrice());
        view.setSelected(position == selectedPosition);
    }
}
