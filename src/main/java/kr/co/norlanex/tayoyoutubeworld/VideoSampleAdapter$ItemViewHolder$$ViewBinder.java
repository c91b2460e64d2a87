package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Binds a video row holder's thumbnail ImageView and title TextView to the views with those ids
 * under a source view, and nulls both fields again on unbind.
 */
public class VideoSampleAdapter$ItemViewHolder$$ViewBinder<T extends VideoSampleAdapter.ItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking either id fails at bind time rather than
    // leaving a null field.
    view = finder.findRequiredView(source, R.id.image_thumbnail, "field 'mImage_thumbnail'");
    target.mImage_thumbnail = finder.castView(view, R.id.image_thumbnail, "field 'mImage_thumbnail'");
    view = finder.findRequiredView(source, R.id.text_title, "field 'mText_title'");
    target.mText_title = finder.castView(view, R.id.text_title, "field 'mText_title'");
  }

  @Override
  public void unbind(T target) {
    target.mImage_thumbnail = null;
    target.mText_title = null;
  }
}
