/*
 * Lists seasons as selectable rows, showing each Season's category and highlighting one row. A tap
 * reports the season and its position to the listener, records it as selected and rebinds every
 * row, so the old highlight is cleared and the new one drawn. The selection lives only in this
 * adapter and starts at position 0.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.List;

import kr.co.norlanex.tayoyoutubeworld.model.Season;

public class SeasonRecyclerViewAdapter extends RecyclerView.Adapter<SeasonRecyclerViewAdapter.ViewHolder> {

    private final List<Season> mValues;
    private final SeasonFragment.OnSeasonFragmentInteractionListener mListener;
    /**
     * Index of the highlighted row; 0 means the first row is highlighted before any tap.
     */
    private int mSelectPosition = 0;

    public SeasonRecyclerViewAdapter(List<Season> items, SeasonFragment.OnSeasonFragmentInteractionListener listener) {
        mValues = items;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_season, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mItem = mValues.get(position);
        holder.mText_season.setText(mValues.get(position).category);
        // Stored at bind time so the click handler reports this row's position; the full rebind
        // after each click keeps it current.
        holder.mPosition = position;
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing, not even moving the highlight.
                if (null != mListener) {
                    // Notify the active callbacks interface (the activity, if the
                    // fragment is attached to one) that an item has been selected.
                    mListener.onSeasonFragmentInteractionListener(holder.mItem, holder.mPosition);
                    mSelectPosition = holder.mPosition;
                    // Rebinding all rows is what repaints both the previously selected row and the
                    // new one.
                    notifyDataSetChanged();
                }
            }
        });
        // Every bind sets both colors, so a recycled view never keeps a stale highlight.
        if (mSelectPosition == position) {
            holder.mLayout_season.setBackgroundColor(Color.parseColor("#fee300"));
            holder.mText_season.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.mLayout_season.setBackgroundColor(Color.parseColor("#eeeeee"));
            holder.mText_season.setTextColor(Color.parseColor("#666666"));
        }
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;

        @Bind(R.id.text_season)
        TextView mText_season;

        @Bind(R.id.layout_season)
        FrameLayout mLayout_season;

        public Season mItem;
        public int mPosition;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mView = view;
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mText_season.getText() + "'";
        }
    }
}
