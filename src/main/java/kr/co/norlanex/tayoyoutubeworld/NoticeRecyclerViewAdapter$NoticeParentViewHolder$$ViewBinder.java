/*
 * Wires a notice parent row: finds text_title, text_date and image_more in the inflated row and
 * stores them in the holder's three fields, failing with an error if any id is missing from the
 * layout. unbind nulls the same three fields so the holder no longer refers to the views.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class NoticeRecyclerViewAdapter$NoticeParentViewHolder$$ViewBinder<T extends NoticeRecyclerViewAdapter.NoticeParentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'mText_title'");
    target.mText_title = finder.castView(view, R.id.text_title, "field 'mText_title'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'mText_date'");
    target.mText_date = finder.castView(view, R.id.text_date, "field 'mText_date'");
    view = finder.findRequiredView(source, R.id.image_more, "field 'mImage_more'");
    target.mImage_more = finder.castView(view, R.id.image_more, "field 'mImage_more'");
  }

  @Override public void unbind(T target) {
    target.mText_title = null;
    target.mText_date = null;
    target.mImage_more = null;
  }
}
