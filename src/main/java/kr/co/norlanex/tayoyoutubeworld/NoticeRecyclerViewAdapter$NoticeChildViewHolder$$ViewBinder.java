/*
 * Finds the text_detail view in a notice child row and assigns it to mText_detail, failing if the
 * row layout lacks that id. unbind clears the field again.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NoticeRecyclerViewAdapter$NoticeChildViewHolder$$ViewBinder<T extends NoticeRecyclerViewAdapter.NoticeChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_detail, "field 'mText_detail'");
    target.mText_detail = finder.castView(view, R.id.text_detail, "field 'mText_detail'");
  }

  @Override public void unbind(T target) {
    target.mText_detail = null;
  }
}
