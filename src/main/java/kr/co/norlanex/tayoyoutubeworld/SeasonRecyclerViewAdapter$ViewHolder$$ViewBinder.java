/*
 * Binds a season row: finds text_season and layout_season in the row view and stores them in
 * mText_season and mLayout_season, raising an error if either id is absent. unbind sets both
 * fields back to null.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class SeasonRecyclerViewAdapter$ViewHolder$$ViewBinder<T extends SeasonRecyclerViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_season, "field 'mText_season'");
    target.mText_season = finder.castView(view, R.id.text_season, "field 'mText_season'");
    view = finder.findRequiredView(source, R.id.layout_season, "field 'mLayout_season'");
    target.mLayout_season = finder.castView(view, R.id.layout_season, "field 'mLayout_season'");
  }

  @Override public void unbind(T target) {
    target.mText_season = null;
    target.mLayout_season = null;
  }
}
