/*
 * Binds the text_info view to IntroActivity.mText_info and clears that field on unbind;
 * findRequiredView fails at bind time if the layout lacks the id.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class IntroActivity$$ViewBinder<T extends kr.co.norlanex.tayoyoutubeworld.IntroActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_info, "field 'mText_info'");
    target.mText_info = finder.castView(view, R.id.text_info, "field 'mText_info'");
  }

  @Override public void unbind(T target) {
    target.mText_info = null;
  }
}
