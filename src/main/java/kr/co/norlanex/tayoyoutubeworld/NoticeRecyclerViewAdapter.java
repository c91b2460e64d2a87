/*
 * Adapter for the expandable notice list: parents are ExpNotice items showing title and date, and
 * children are ExpNoticeDetail items showing the body. The ExpandableRecyclerAdapter base turns
 * parents and visible children into rows and calls the create and bind methods below, which only
 * inflate layouts and fill text. Expansion is driven by a click listener in
 * NoticeParentViewHolder, which also swaps the icon. Binding re-derives that icon from isExpanded,
 * so recycled rows stay consistent.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.List;

import kr.co.norlanex.tayoyoutubeworld.model.ExpNotice;
import kr.co.norlanex.tayoyoutubeworld.model.ExpNoticeDetail;

public class NoticeRecyclerViewAdapter extends ExpandableRecyclerAdapter<NoticeRecyclerViewAdapter.NoticeParentViewHolder, NoticeRecyclerViewAdapter.NoticeChildViewHolder> {
    private LayoutInflater mInflater;

    /**
     * itemList must hold ExpNotice parents whose children are ExpNoticeDetail, since the bind
     * methods cast to those types. One inflater is created from the context and reused for every
     * row.
     */
    public NoticeRecyclerViewAdapter(Context context, List<ParentListItem> itemList) {
        super(itemList);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public NoticeParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        View contactView = mInflater.inflate(R.layout.fragment_notice, viewGroup, false);
        return new NoticeParentViewHolder(contactView);
    }

    @Override
    public NoticeRecyclerViewAdapter.NoticeChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        View contactView = mInflater.inflate(R.layout.fragment_notice_child, viewGroup, false);
        return new NoticeChildViewHolder(contactView);
    }

    @Override
    public void onBindParentViewHolder(NoticeParentViewHolder noticeParentViewHolder, int i, ParentListItem parentListItem) {
        ExpNotice noticeContent = (ExpNotice) parentListItem;
        noticeParentViewHolder.mText_title.setText(noticeContent.title);
        noticeParentViewHolder.mText_date.setText(noticeContent.regdate);
        // Chosen from the holder's current state because a recycled holder may still show the icon
        // of a previous row.
        noticeParentViewHolder.mImage_more.setBackgroundResource(noticeParentViewHolder.isExpanded() ? R.drawable.icon_pororo_detail : R.drawable.icon_pororo_more);
    }

    @Override
    public void onBindChildViewHolder(NoticeChildViewHolder noticeChildViewHolder, int i, Object childListItem) {
        // Each child carries only the description, whose escaped line breaks NoticeFragment has
        // already turned into real ones.
        ExpNoticeDetail noticeContent = (ExpNoticeDetail) childListItem;
        noticeChildViewHolder.mText_detail.setText(noticeContent.desc);
    }

    /**
     * Notice title row; a click toggles expansion and swaps the more/detail icon.
     */
    public class NoticeParentViewHolder extends ParentViewHolder {

        @Bind(R.id.text_title)
        TextView mText_title;

        @Bind(R.id.text_date)
        TextView mText_date;

        @Bind(R.id.image_more)
        ImageView mImage_more;

        public NoticeParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The icon shows "more" when collapsed and "detail" when expanded, as set on
                    // bind.
                    if (isExpanded()) {
                        collapseView();
                        mImage_more.setBackgroundResource(R.drawable.icon_pororo_more);
                    } else {
                        expandView();
                        mImage_more.setBackgroundResource(R.drawable.icon_pororo_detail);
                    }
                }
            });
        }

        /**
         * Returning false keeps the base class from toggling on item clicks. That leaves the
         * constructor's listener as the single place that expands, collapses and updates the icon.
         */
        @Override
        public boolean shouldItemViewClickToggleExpansion() {
            return false;
        }
    }

    /**
     * Notice body text row.
     */
    public class NoticeChildViewHolder extends ChildViewHolder {

        @Bind(R.id.text_detail)
        TextView mText_detail;

        public NoticeChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
