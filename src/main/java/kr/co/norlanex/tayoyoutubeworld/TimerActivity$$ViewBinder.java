/*
 * Connects TimerActivity to its layout: stores text_time, btn_confirm and btn_cancel in the
 * activity's fields and routes clicks on btn_confirm, btn_cancel, btn_left, btn_right and
 * btn_close to btnConfirm, btnCancel, leftClick, rightClick and btnClose. Each id must exist in
 * the layout or binding fails.
 */
package kr.co.norlanex.tayoyoutubeworld;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class TimerActivity$$ViewBinder<T extends TimerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'mText_time'");
    target.mText_time = finder.castView(view, R.id.text_time, "field 'mText_time'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtn_confrim' and method 'btnConfirm'");
    target.mBtn_confrim = finder.castView(view, R.id.btn_confirm, "field 'mBtn_confrim'");
    // A debouncing listener, so a quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnConfirm();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtn_cancel' and method 'btnCancel'");
    target.mBtn_cancel = finder.castView(view, R.id.btn_cancel, "field 'mBtn_cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnCancel();
      }
    });
    // The arrow and close buttons get handlers but no fields, so the activity never refers to them
    // directly.
    view = finder.findRequiredView(source, R.id.btn_left, "method 'leftClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.leftClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "method 'rightClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close, "method 'btnClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnClose();
      }
    });
  }

  /**
   * Only the three fields are cleared; the click listeners stay on the views.
   */
  @Override public void unbind(T target) {
    target.mText_time = null;
    target.mBtn_confrim = null;
    target.mBtn_cancel = null;
  }
}
