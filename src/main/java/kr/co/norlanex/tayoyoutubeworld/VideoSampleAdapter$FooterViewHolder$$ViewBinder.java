/*
 * Binds the footer holder's season title and copy TextViews to the views with those ids under a
 * source view, and nulls them on unbind; the adapter writes text into them only after this
 * binding.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class VideoSampleAdapter$FooterViewHolder$$ViewBinder<T extends VideoSampleAdapter.FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name labels that error.
    view = finder.findRequiredView(source, R.id.text_season_title, "field 'mText_season_title'");
    target.mText_season_title = finder.castView(view, R.id.text_season_title, "field 'mText_season_title'");
    view = finder.findRequiredView(source, R.id.text_season_ccopy, "field 'mText_season_ccopy'");
    target.mText_season_ccopy = finder.castView(view, R.id.text_season_ccopy, "field 'mText_season_ccopy'");
  }

  @Override
  public void unbind(T target) {
    target.mText_season_title = null;
    target.mText_season_ccopy = null;
  }
}
