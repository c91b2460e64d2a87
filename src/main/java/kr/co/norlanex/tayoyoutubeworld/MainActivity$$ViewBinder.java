/*
 * Wires MainActivity's layout: binds the tayo and proro buttons and the progress bar to their
 * fields and routes clicks on five views to tayoList, proroList, goNotice, goPororoTV and
 * openTimer. Each listener is a DebouncingOnClickListener, which drops a second click that arrives
 * before the first has been handled, so a fast double tap does not start two loads or two
 * activities. findRequiredView fails at bind time if any of these ids is missing.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends kr.co.norlanex.tayoyoutubeworld.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_tayo, "field 'mBtn_tayo' and method 'tayoList'");
    target.mBtn_tayo = finder.castView(view, R.id.btn_tayo, "field 'mBtn_tayo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.tayoList();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_proro, "field 'mBtn_proro' and method 'proroList'");
    target.mBtn_proro = finder.castView(view, R.id.btn_proro, "field 'mBtn_proro'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.proroList();
        }
      });
    view = finder.findRequiredView(source, R.id.loding_progress, "field 'mLoding_progress'");
    target.mLoding_progress = finder.castView(view, R.id.loding_progress, "field 'mLoding_progress'");
    // The notice, TV and timer views need only a click handler, so they get no field.
    view = finder.findRequiredView(source, R.id.btn_notice, "method 'goNotice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goNotice();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_prorotv, "method 'goPororoTV'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.goPororoTV();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_timer, "method 'openTimer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openTimer();
        }
      });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mBtn_tayo = null;
    target.mBtn_proro = null;
    target.mLoding_progress = null;
  }
}
