/*
 * Abstract RecyclerView adapter that shows the data items followed by one footer row; subclasses
 * build the item and footer holders and fetch items through getItem.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class HFRecyclerView<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<T> data;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    static final int TYPE_FOOTER = 2;

    private boolean mWithFooter;
    private boolean mWithHeader;

    private int itemCount = 0;
    private int footerPosition = 0;

    /**
     * The count is always data.size() + 1 with the footer at the last position, whatever flags are
     * passed, e.g. 5 items give a count of 6 and a footer at position 5. The size is read once, so
     * later changes to data do not change the count.
     */
    public HFRecyclerView(List<T> data, boolean withHeader, boolean withFooter) {
        this.data = data;
        itemCount = data.size() + 1;

        footerPosition = itemCount - 1;
        mWithFooter  = true;
    }

    protected abstract RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent);
    protected abstract RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        if (viewType == TYPE_ITEM) {
            holder = getItemView(layoutInflater, parent);
        } else if (viewType == TYPE_FOOTER) {
            holder = getFooterView(layoutInflater, parent);
        } else {
            throw new RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly");
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == footerPosition) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * This is valid only for positions below the footer position, since the footer position is one
     * past the end of data.
     */
    protected T getItem(int position) {
        return data.get(position);
    }
}
